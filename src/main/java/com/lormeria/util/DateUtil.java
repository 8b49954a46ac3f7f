package com.lormeria.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * Formats a duration in milliseconds with the given pattern, e.g. 75000 with "mm:ss" gives
     * "01:15". UTC is used so that the local time zone adds no offset.
     */
    public static String convertTimeMillsToDateStr(long timeMills, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(timeMills));
    }
}
