/*
 * Represents a billing period as a base class holding a count, with Day, Week, Month and Year
 * carrying a period value plus Zero and Unlimited singletons. parse turns a period string into one
 * of these. The four unit classes compare and hash by period. Zero and Unlimited rely on identity,
 * which holds for values from parse because it returns their INSTANCE.
 */
package billing2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class SubscriptionPeriod {
    /**
     * Number of units: equal to period for the four unit classes, 0 for Zero and Integer.MAX_VALUE
     * for Unlimited.
     */
    public final int count;

    public SubscriptionPeriod(int count, String tag) {
        this.count = count;
    }

    // The last character gives the unit (D, W, M or Y), the text before it the count
    public static final SubscriptionPeriod parse(String tag) {
        // A null tag gives Zero, whereas an empty tag gives Unlimited.
        if (tag == null) {
            return Zero.INSTANCE;
        }
        if (Intrinsics.areEqual(tag, "")) {
            return Unlimited.INSTANCE;
        }
        int length = tag.length();
        // For a non-empty tag the min(1, length) guard makes this the last character.
        String unit = tag.substring(length - (1 > length ? length : 1));
        // The count is the text between the first and last characters: for "P1M", rest is "1M",
        // end is 1 and take yields "1", giving Month(1); "P12W" gives Week(12).
        String rest = StringsKt.drop(tag, 1);
        int end = rest.length() - 1;
        // parseInt runs before the unit is checked, so a tag shorter than three characters such as
        // "M" or "1M" leaves an empty string and throws NumberFormatException, as does a
        // non-numeric middle like "PxD", whatever the unit.
        int count = Integer.parseInt(StringsKt.take(rest, end >= 0 ? end : 0));
        switch (unit) {
            case "D":
                return new Day(count);
            case "W":
                return new Week(count);
            case "M":
                return new Month(count);
            case "Y":
                return new Year(count);
            // Units are case-sensitive: "P1d" parses the count 1 and then returns Zero.
            default:
                return Zero.INSTANCE;
        }
    }

    public static final class Day extends SubscriptionPeriod {
        public final int period;

        public Day(int period) {
            super(period, period <= 1 ? "day" : "days");
            this.period = period;
        }

        @Override
        public String toString() {
            return new StringBuilder("DAY(period=").append(period).append(')').toString();
        }

        @Override
        public int hashCode() {
            // The hash is the bare period, so Day(1) and Week(1) share a hash, yet they are
            // unequal because equals checks the subclass.
            return period;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Day)) {
                return false;
            }
            return period == ((Day) other).period;
        }
    }

    public static final class Month extends SubscriptionPeriod {
        public final int period;

        public Month(int period) {
            super(period, "month");
            this.period = period;
        }

        @Override
        public String toString() {
            return new StringBuilder("MONTH(period=").append(period).append(')').toString();
        }

        @Override
        public int hashCode() {
            return period;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Month)) {
                return false;
            }
            return period == ((Month) other).period;
        }
    }

    public static final class Unlimited extends SubscriptionPeriod {
        public static final Unlimited INSTANCE = new Unlimited();

        public Unlimited() {
            super(Integer.MAX_VALUE, "");
        }
    }

    public static final class Week extends SubscriptionPeriod {
        public final int period;

        public Week(int period) {
            super(period, "week");
            this.period = period;
        }

        @Override
        public String toString() {
            return new StringBuilder("WEEK(period=").append(period).append(')').toString();
        }

        @Override
        public int hashCode() {
            return period;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Week)) {
                return false;
            }
            return period == ((Week) other).period;
        }
    }

    public static final class Year extends SubscriptionPeriod {
        public final int period;

        public Year(int period) {
            super(period, period <= 1 ? "year" : "years");
            this.period = period;
        }

        @Override
        public String toString() {
            return new StringBuilder("YEAR(period=").append(period).append(')').toString();
        }

        @Override
        public int hashCode() {
            return period;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Year)) {
                return false;
            }
            return period == ((Year) other).period;
        }
    }

    public static final class Zero extends SubscriptionPeriod {
        public static final Zero INSTANCE = new Zero();

        public Zero() {
            super(0, "");
        }
    }
}
