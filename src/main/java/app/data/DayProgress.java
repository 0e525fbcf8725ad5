package app.data;

/**
 * One point of the weekly chart: the day's index on the axis and the running count of learned
 * words up to that day.
 */
public final class DayProgress {
    public final int day;
    public final int wordCount;

    public DayProgress(int day, int wordCount) {
        this.day = day;
        this.wordCount = wordCount;
    }
}
