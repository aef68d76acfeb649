/*
 * Validates mainland mobile numbers by pattern alone. 18-character ID numbers must match the
 * pattern and also carry the right mod-11 check character. Null input returns false in both cases.
 */
package com.belvivia.www.pharmacist.common.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$";
    /**
     * Weight i multiplies the i-th of the first 17 digits. The weighted sum mod 11 indexes
     * ID_CHECK_CODES to give the expected last character: for example, sum 100 gives 100 % 11 = 1,
     * which is '0'.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 大陆手机号(精确)
     */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    /**
     * 18 位身份证号(含校验位)
     */
    public static boolean isIDCard18(CharSequence input) {
        if (input == null || !Pattern.matches(REGEX_ID_CARD18, input)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex has already guaranteed the first 17 characters are digits, so subtracting
            // '0' gives each digit's value.
            sum += (input.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Upper-casing the last character lets a lowercase x match the 'X' in the table.
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(input.charAt(17));
    }
}
