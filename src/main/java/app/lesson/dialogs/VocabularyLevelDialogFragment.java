/*
 * Shows the reached vocabulary level in a dialog. It binds the required views, reads an integer
 * level from the arguments and maps it to a LevelLanguage, whose label fills the message text. It
 * then plays the animation up to a frame chosen by the level. The action button ends up with a
 * DialogClickListener of type 1, which dismisses the dialog and uses the lazily created
 * VocabularyLevelViewModel to navigate and request the rate prompt. onStart gives the dialog
 * window a transparent background.
 */
package app.lesson.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.binding.LottieButtonBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.daily.lesson.dialogs.VocabularyLevelViewModel;
import com.jalnenex.beelingvo.common.entity.LevelLanguage;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class VocabularyLevelDialogFragment extends HiltBaseDialogFragment {

    /**
     * Created on the first getValue, which here happens in DialogClickListener. Because no factory
     * producer is passed, the Hilt factory from HiltBaseDialogFragment is used.
     */
    public final Lazy<VocabularyLevelViewModel> viewModel;

    /**
     * Assigned only when onCreateView succeeds; onViewCreated and DialogClickListener rely on it
     * being set.
     */
    public LottieButtonBinding binding;

    public VocabularyLevelDialogFragment() {
        VocabularyFragmentProvider ownerProducer = new VocabularyFragmentProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VocabularyLevelViewModel.class),
                new VocabularyStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vocabulary_level, container, false);
        // Each view is looked up in turn; `id` holds the one reported if it is missing.
        int id = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
        if (animationView != null) {
            id = R.id.btnKeepLearning;
            MaterialButton keepLearningButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnKeepLearning);
            if (keepLearningButton != null) {
                id = R.id.labelInfoLevel;
                TextView labelInfoLevel = (TextView) ViewBindings.findChildViewById(view, R.id.labelInfoLevel);
                if (labelInfoLevel != null) {
                    id = R.id.labelLevel;
                    TextView labelLevel = (TextView) ViewBindings.findChildViewById(view, R.id.labelLevel);
                    if (labelLevel != null) {
                        id = R.id.labelStatistic;
                        TextView labelStatistic = (TextView) ViewBindings.findChildViewById(view, R.id.labelStatistic);
                        if (labelStatistic != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new LottieButtonBinding(root, animationView, keepLearningButton, labelInfoLevel,
                                    labelLevel, labelStatistic);
                            return root;
                        }
                    }
                }
            }
        }
        // Names the first view that was not found. For example, if labelLevel is absent, id was
        // last set to R.id.labelLevel, so that resource appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, and so can the dialog's window, so both are checked before the
        // background is changed.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.actionButton.setOnClickListener(new DialogClickListener(this, 0));

        // requireArguments throws IllegalStateException if no arguments were set. A missing key
        // gives 0, which maps to BEGINNER and frame 170.
        int level = requireArguments().getInt(EXTRA_LEVEL);
        // Levels 4 and 5 are advanced, 2 and 3 intermediate, the rest beginner.
        LevelLanguage levelInfo = 4 <= level && level <= 5 ? LevelLanguage.ADVANCE
                : 2 <= level && level <= 4 ? LevelLanguage.INTERMEDIATE : LevelLanguage.BEGINNER;
        binding.messageText.setText(levelInfo.getLabel());

        // The animation stops at a frame that matches the level.
        int lastFrame;
        // For example, level 3 gives INTERMEDIATE and stops at frame 120. Any level outside 1 to 5
        // falls to the default of 170, the same as level 5.
        switch (level) {
            case 1:
                lastFrame = 65;
                break;
            case 2:
                lastFrame = 85;
                break;
            case 3:
                lastFrame = 120;
                break;
            case 4:
                lastFrame = 145;
                break;
            case 5:
                lastFrame = 170;
                break;
            default:
                lastFrame = 170;
                break;
        }

        // The frame limit is set before playAnimation, so even the first run stops at the chosen
        // frame.
        binding.animationView.setMaxFrame(lastFrame);
        binding.animationView.playAnimation();

        // Replaces the listener set above.
        binding.actionButton.setOnClickListener(new DialogClickListener(this, 1));
    }

    /**
     * The argument key for the level; the caller must store an int under it for onViewCreated to
     * read.
     */
    private static final String EXTRA_LEVEL = "arg_level_word";
}
