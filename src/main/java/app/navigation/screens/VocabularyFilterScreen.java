/*
 * Opens LessonTopicFragment for one topic, filtered by a vocabulary filter, within a given inner
 * screen. Each call builds a new fragment with all three values as arguments.
 */
package app.navigation.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.lesson.LessonTopicFragment;

import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.vocabulary.models.FilterVocabulary;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class VocabularyFilterScreen extends SupportAppScreen {
    public final int topicId;
    public final FilterVocabulary filterVocabulary;
    public final Screens$MainInnerScreens innerScreen;

    public VocabularyFilterScreen(int topicId, FilterVocabulary filterVocabulary, Screens$MainInnerScreens innerScreen) {
        super();
        this.topicId = topicId;
        this.filterVocabulary = filterVocabulary;
        this.innerScreen = innerScreen;
    }

    @Override
    public Fragment getFragment() {
        int topicId = this.topicId;
        FilterVocabulary filterVocabulary = this.filterVocabulary;
        Screens$MainInnerScreens innerScreen = this.innerScreen;
        Bundle bundle = new Bundle();
        // Both enums are stored by name(), so filterVocabulary and innerScreen must be non-null;
        // the topic id is stored as a plain int under "arg_topic_id".
        bundle.putString("arg_filter_vocabulary", filterVocabulary.name());
        bundle.putInt("arg_topic_id", topicId);
        bundle.putString("arg_inner_screen", innerScreen.name());
        Fragment fragment = new LessonTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
