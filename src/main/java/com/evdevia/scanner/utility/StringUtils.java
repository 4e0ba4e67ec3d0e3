/*
 * Checks strings for null, empty or whitespace-only content, and for the literal text "null", with
 * each check built on the one before: isBlank calls isEmpty, which calls isNull, and each "not"
 * method negates its partner.
 */
package com.evdevia.scanner.utility;

public class StringUtils {
    /**
     * 判断字符串是否为空
     */
    public static boolean isNull(String paramStr) {
        if (paramStr == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断字符串是否不为空
     */
    public static boolean isNotNull(String paramStr) {
        if (paramStr != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断字符串是否为空字符串
     */
    public static boolean isEmpty(String paramStr) {
        // isNull is tested first, so trim is never called on null; a whitespace-only string such
        // as "  " also counts as empty.
        if (isNull(paramStr) || "".equals(paramStr) || paramStr.trim().length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断字符串是否不为空字符串
     */
    public static boolean isNotEmpty(String paramStr) {
        return !isEmpty(paramStr);
    }

    /**
     * 判断字符串是否为空（含 "null"）
     */
    public static boolean isBlank(String paramStr) {
        // equalsIgnoreCase returns false for null, so null falls through to isEmpty; "NULL" and
        // "Null" count as blank.
        if ("null".equalsIgnoreCase(paramStr) || isEmpty(paramStr)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断字符串是否不为空
     */
    public static boolean isNotBlank(String paramStr) {
        return !isBlank(paramStr);
    }
}
