/*
 * Parcelable tally of a lesson's correct, mistaken and skipped answers, with value equality and a
 * total. The three ints are written and read in one fixed order, so the creator rebuilds the same
 * counts on the other side.
 */
package app.exercise.task;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticLesson implements Parcelable {
    public static final Parcelable.Creator<StatisticLesson> CREATOR;
    public int correct;
    public int mistake;
    public int skipped;

    static {
        final class ParcelCreator implements Parcelable.Creator {
            @Override public Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Java evaluates arguments left to right, so the three readInt calls match
                // writeToParcel's order of correct, mistake, skipped. Reordering either side swaps
                // the counts.
                return new StatisticLesson(in.readInt(), in.readInt(), in.readInt());
            }
            @Override public Object[] newArray(int size) {
                return new StatisticLesson[size];
            }
        }
        CREATOR = new ParcelCreator();
    }

    public StatisticLesson(int correct, int mistake, int skipped) {
        this.correct = correct; this.mistake = mistake; this.skipped = skipped;
    }

    // Each set bit of defaultsMask replaces the matching value with 0.
    public StatisticLesson(int correct, int mistake, int skipped, int defaultsMask) {
        // Bit 1 zeroes correct, bit 2 zeroes mistake and bit 4 zeroes skipped. For example, (3, 4,
        // 5) with mask 0b101 gives correct 0, mistake 4, skipped 0.
        int correctValue = (defaultsMask & 1) != 0 ? 0 : correct;
        int mistakeValue = (defaultsMask & 2) != 0 ? 0 : mistake;
        int skippedValue = (defaultsMask & 4) != 0 ? 0 : skipped;
        this.correct = correctValue; this.mistake = mistakeValue; this.skipped = skippedValue;
    }

    /**
     * Mask 0b111 zeroes all three, so a new tally starts at 0/0/0.
     */
    public StatisticLesson() { this(0,0,0,0b111); }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative value.
     */
    public final int getTotal() { return correct + mistake + skipped; }

    @Override public int describeContents() { return 0; }

    @Override public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof StatisticLesson)) {
            return false;
        }
        StatisticLesson statisticLesson = (StatisticLesson) other;
        if (correct != statisticLesson.correct) {
            return false;
        }
        if (mistake != statisticLesson.mistake) {
            return false;
        }
        return skipped == statisticLesson.skipped;
    }

    @Override public int hashCode() {
        // Example: counts (1, 2, 3) hash to ((1*31 + 2)*31) + 3 = 1026.
        return (((correct * 31) + mistake)*31) + skipped;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatisticLesson(correct=");
        sb.append(correct);
        sb.append(", mistake=");
        sb.append(mistake);
        sb.append(", skipped=");
        sb.append(skipped);
        sb.append(')');
        return sb.toString();
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(correct);
        out.writeInt(mistake);
        out.writeInt(skipped);
    }
}
