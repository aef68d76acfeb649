#!/usr/bin/env bash
# Android resource/AAR step for a plain-Maven build (called by exec-maven-plugin
# in generate-sources, after maven-dependency-plugin copied the AARs).
#
#   android-res.sh <basedir> <build-dir> <app-package>
#
# 1. unzips every AAR in <build>/aar/{main,test}/ into <build>/aar-exploded/...
#    and puts its classes.jar (+ libs/*.jar) into <build>/classes (main AARs)
#    or <build>/test-classes (test-only AARs such as androidx.test:monitor);
# 2. runs aapt (v1) over src/main/res + every AAR res dir against
#    framework-res.apk: R.java for the app package and for every AAR package
#    that has resources (R.txt not empty) -> <build>/generated-sources/aapt,
#    and the binary resource APK -> <build>/android/resources.ap_;
# 3. writes com/android/tools/test_config.properties into <build>/test-classes
#    so that Robolectric (binary resources mode) loads that APK.
set -euo pipefail

basedir=$1
build=$2
app_pkg=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

exploded=$build/aar-exploded
gen=$build/generated-sources/aapt
apkdir=$build/android
mkdir -p "$exploded" "$gen" "$apkdir" "$build/classes" "$build/test-classes"

# --- 1. explode AARs, put their jars on the class path --------------------------
explode() { # <scope-dir-name> <classes-dest>
  local scope=$1 dest=$2 aar dir jar
  rm -rf "$exploded/$scope"
  shopt -s nullglob
  for aar in "$build/aar/$scope"/*.aar; do
    dir=$exploded/$scope/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      unzip -q -o "$jar" -d "$dest"
    done
  done
  shopt -u nullglob
}
explode main "$build/classes"
explode test "$build/test-classes"

# --- 2. aapt ----------------------------------------------------------------------
res_args=(-S "$basedir/src/main/res")
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args+=(-A "$basedir/src/main/assets")
extra_pkgs=()
for dir in "$exploded"/main/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  # aapt v1 takes only one -A; AAR assets would need merging (none in support 28)
  [ -n "$(ls -A "$dir/assets" 2>/dev/null)" ] && echo "android-res.sh: warning: ignoring assets of $(basename "$dir")" >&2
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && extra_pkgs+=("$pkg")
  fi
done
extra_args=()
if [ ${#extra_pkgs[@]} -gt 0 ]; then
  extra=$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd: -)
  extra_args=(--extra-packages "$extra")
fi

rm -rf "$gen" && mkdir -p "$gen"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" \
  "${extra_args[@]}" \
  -J "$gen" \
  -F "$apkdir/resources.ap_"

# --- 3. tell Robolectric where the APK is --------------------------------------------
cfg=$build/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_resource_apk=$apkdir/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-res.sh: $(( ${#res_args[@]} / 2 )) res dirs; R.java for $app_pkg ${extra_args[*]:-}"
