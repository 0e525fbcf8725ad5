/*
 * Supplies lazily built shared tables of the ordinals 1 to 7 and 1 to 4, copies of them, a
 * one-based to zero-based conversion, and the names of reason codes 1 to 6.
 */
package com.jalnenex.billing.billing_google;

public class ReasonTables
{
    public static int[] sevenOrdinals;
    public static int[] fourOrdinals;

    /**
     * Synchronized so the table is built only once even when first calls run concurrently; the
     * public field stays null until a getter has run.
     */
    public static synchronized int[] getSevenOrdinals()
    {
        if (sevenOrdinals == null) {
            sevenOrdinals = ReasonTables.identityArray(7);
        }

        return sevenOrdinals;
    }

    public static synchronized int[] getFourOrdinals()
    {
        if (fourOrdinals == null) {
            fourOrdinals = ReasonTables.identityArray(4);
        }

        return fourOrdinals;
    }

    // Converts a one-based ordinal to a zero-based index; zero is not a valid ordinal.
    public static int toZeroBased(int ordinal)
    {
        if (ordinal != 0)
            return ordinal - 1;

        // throw null raises a NullPointerException, which is how an ordinal of 0 fails.
        throw null;
    }

    /**
     * Returns a clone so a caller can change its array without altering the shared table.
     */
    public static int[] sevenOrdinalsCopy()
    {
        return (int[]) getSevenOrdinals().clone();
    }

    // Returns {1, 2, ..., size}.
    public static int[] identityArray(int size)
    {
        int[] values = new int[size];
        
        for (int index = 0; index < size; ++index) {
            values[index] = index + 1;
        }

        return values;
    }

    public static String reasonName(int reason)
    {
        if (reason == 1)
            return "EXPLICIT";

        if (reason == 2)
            return "TIMER";

        if (reason == 3)
            return "SESSION_CHANGE";

        if (reason == 4)
            return "PERSISTED_EVENTS";

        if (reason == 5)
            return "EVENT_THRESHOLD";

        if (reason == 6)
            return "EAGER_FLUSHING_EVENT";

        // Any other code, including 0 and 7, fails with a NullPointerException.
        throw null;
    }

    public static int[] fourOrdinalsCopy()
    {
        return (int[]) getFourOrdinals().clone();
    }
}
