package app.progress;

/** The user's skill levels, as ReminderSettings reads them from the preferences. */
public final class ProgressState {
    public final int spelling;
    public final int listening;
    public final int learnWords;
    public final int translate;

    public ProgressState(int spelling, int listening, int learnWords, int translate) {
        this.spelling = spelling;
        this.listening = listening;
        this.learnWords = learnWords;
        this.translate = translate;
    }
}
