/*
 * Reports whether a string is non-null and has at least one character.
 */
package com.lormeria.util;

public class StringUtil {

    public static boolean chkNotNull(String in) {
        boolean isNotNull = true;
        if (in == null || "".equals(in) || in.length() < 1) {
            isNotNull = false;
        }
        return isNotNull;
    }
}
