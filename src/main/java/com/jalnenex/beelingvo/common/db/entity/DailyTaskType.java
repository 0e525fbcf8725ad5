/*
 * Enumerates nine daily task kinds. Each has a start and an end color resource, an icon drawable,
 * a label string resource and a cards-per-word count. DailyTask saves a constant's name and reads
 * it back with valueOf, so the names must stay stable while the order can change. The count scales
 * DailyTask.averageLeadTimeMinute.
 */
package com.jalnenex.beelingvo.common.db.entity;

import com.jalnenex.beelingvo.common.R;

public enum DailyTaskType {
    LEARN_NEW_WORDS(R.color.butterscotch, R.color.pale_orange, R.drawable.ic_daily_task_1, R.string.label_daily_task_1,
            3),
    IMPROVE_YOUR_SPELLING(R.color.periwinkle_blue, R.color.cornflower, R.drawable.ic_daily_task_2,
            R.string.label_daily_task_2, 1),
    REPEAT_WORDS(R.color.lavender, R.color.light_indigo, R.drawable.ic_daily_task_3, R.string.label_daily_task_3, 2),
    FINISH_SPRINT_TRAINING(R.color.light_teal_two, R.color.water_blue, R.drawable.ic_daily_task_4,
            R.string.label_daily_task_4, 2),
    IMPROVE_YOUR_LISTENING_AUDIO(R.color.light_salmon, R.color.darkish_pink, R.drawable.ic_daily_task_5,
            R.string.label_daily_task_5, 1),
    IMPROVE_YOUR_LISTENING_KEYBOARD(R.color.light_salmon, R.color.darkish_pink, R.drawable.ic_daily_task_6,
            R.string.label_daily_task_6, 1),
    TRANSLATE_WORDS_KEYBOARD(R.color.blush, R.color.pinkish_orange, R.drawable.ic_daily_task_7,
            R.string.label_daily_task_7, 1),
    TRANSLATE_WORDS_SYMBOLS(R.color.blush, R.color.pinkish_orange, R.drawable.ic_daily_task_8,
            R.string.label_daily_task_8, 1),
    /**
     * Uses its own drawable name and label_daily_task_9, unlike the numbered ic_daily_task_N icons
     * of the other constants.
     */
    TEST_YOU_VOCABULARY(R.color.light_teal, R.color.topaz, R.drawable.ic_test_you_vocabulary,
            R.string.label_daily_task_9, 1);
    @androidx.annotation.ColorRes()
    private final int startColor;
    @androidx.annotation.ColorRes()
    private final int endColor;
    @androidx.annotation.DrawableRes()
    private final int image;
    @androidx.annotation.StringRes()
    private final int label;
    /**
     * Cards shown per word: 3 for LEARN_NEW_WORDS, 2 for REPEAT_WORDS and FINISH_SPRINT_TRAINING,
     * and 1 for the rest. The time estimate grows in direct proportion to it, so doubling it
     * doubles the minutes before rounding.
     */
    private final int cardPerWordCount;
    
    private DailyTaskType(int startColor, int endColor, int image, int label, int cardPerWordCount) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.image = image;
        this.label = label;
        this.cardPerWordCount = cardPerWordCount;
    }
    
    public final int getStartColor() {
        return startColor;
    }
    
    public final int getEndColor() {
        return endColor;
    }
    
    public final int getImage() {
        return image;
    }
    
    public final int getLabel() {
        return label;
    }
    
    public final int getCardPerWordCount() {
        return cardPerWordCount;
    }
}
