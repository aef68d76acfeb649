// Stand-in for PictureSelector 2.x (com.luck.picture.lib.anim.OptAnimationLoader), not served by any registry.
package com.luck.picture.lib.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class OptAnimationLoader {
    /** Loads an anim resource; a <set> comes back as an AnimationSet. */
    public static Animation loadAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }
}
