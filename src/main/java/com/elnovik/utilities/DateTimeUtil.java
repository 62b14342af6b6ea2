package com.elnovik.utilities;

public class DateTimeUtil {
    /** Whole minutes since a System.currentTimeMillis() time. */
    public static long minsSince(long time) {
        return (System.currentTimeMillis() - time) / 60000;
    }
}
