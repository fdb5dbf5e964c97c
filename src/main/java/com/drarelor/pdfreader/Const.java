package com.drarelor.pdfreader;

/**
 * NEW_FILE_TIME_RANGE_IN_MS works out to 259,200,000 ms, computed in long arithmetic.
 */
public class Const {
    /**
     * Order value of a merge item that is not selected. It must stay above the merge cap of 20 so
     * unselected items sort after every selected one.
     */
    public static final int MAX_FILES = 100;
    /**
     * A PDF modified less than this long before a scan counts as new (3 days).
     */
    public static final long NEW_FILE_TIME_RANGE_IN_MS = 3L * 24 * 60 * 60 * 1000;
}
