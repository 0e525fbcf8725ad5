/*
 * Models each screen of the onboarding flow as a subclass that fixes its own StepTitle in the
 * constructor. That title is DefaultTitle, BlankTitle, a single string resource, or a title plus a
 * description resource. Steps without data expose a shared INSTANCE and keep Object's identity
 * equality. The four steps that carry data (like-most options, genre options, topic options and a
 * grammar question) compare and hash by that data only. The title never takes part in equality,
 * because each subclass always passes the same title.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model.StepTitle.BlankTitle;
import app.model.StepTitle.DefaultTitle;
import app.model.StepTitle.TitleRes;
import app.model.StepTitle.TitleWithDescription;

import com.brariro.beelingvo.ob.R;
import com.brariro.beelingvo.ob.data.entity.Question;
import com.brariro.beelingvo.ob.entity.LikeMostOption;
import com.brariro.beelingvo.ob.entity.PreferOption;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class OnboardingStep {
    /**
     * Set once by the subclass constructor. DefaultTitle.INSTANCE and BlankTitle.INSTANCE are
     * shared by every step that passes them.
     */
    public final StepTitle title;

    public OnboardingStep(StepTitle title) {
        this.title = title;
    }

    @StabilityInferred(parameters = 0)
    public static final class SplashStep extends OnboardingStep {
        /**
         * The constructor is public, but equality is identity, so a new SplashStep() is not equal
         * to INSTANCE. Code that compares steps should use the singleton.
         */
        public static final SplashStep INSTANCE = new SplashStep();

        public SplashStep() {
            super(DefaultTitle.INSTANCE);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class StartStep extends OnboardingStep {
        public static final StartStep INSTANCE = new StartStep();

        public StartStep() {
            super(DefaultTitle.INSTANCE);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LanguageStep extends OnboardingStep {
        public static final LanguageStep INSTANCE = new LanguageStep();

        public LanguageStep() {
            // A new TitleRes is built for each LanguageStep, but TitleRes has value equality, so
            // the titles of two LanguageStep objects still compare equal.
            super(new TitleRes(R.string.ob_language_title));
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LearningGoalStep extends OnboardingStep {
        public static final LearningGoalStep INSTANCE = new LearningGoalStep();

        public LearningGoalStep() {
            super(new TitleWithDescription(
                    R.string.ob_learning_goal_title,
                    R.string.ob_learning_goal_subtitle
            ));
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LikeMostStep extends OnboardingStep {
        /**
         * Kept by reference, not copied. Later changes the caller makes to the list are seen here
         * and alter equals and hashCode.
         */
        public final List<LikeMostOption> options;

        @SuppressWarnings("unchecked")
        public LikeMostStep(List<? extends LikeMostOption> options) {
            super(new TitleWithDescription(
                    R.string.ob_wha_you_like_header,
                    R.string.ob_wha_you_like_subheader
            ));
            // The cast only changes the wildcard type for reading, and every element read is still
            // a LikeMostOption.
            this.options = (List<LikeMostOption>) options;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LikeMostStep)) {
                return false;
            }
            LikeMostStep other = (LikeMostStep) o;
            if (!Intrinsics.areEqual(options, other.options)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the list's hashCode, which depends on element order. The same options
            // in a different order therefore hash and compare differently.
            return options.hashCode();
        }

        @Override
        public String toString() {
            // The printed prefix is LikeMost, not the class name.
            return new StringBuilder("LikeMost(options=").append(options).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PreferGenresStep extends OnboardingStep {
        public final List<PreferOption> options;

        @SuppressWarnings("unchecked")
        public PreferGenresStep(List<? extends PreferOption> options) {
            super(new TitleRes(R.string.ob_genres_title));
            // A null list throws here, after the title is built, because the super call has to run
            // first.
            Intrinsics.checkNotNullParameter(options, "options");
            // Uses the same by-reference storage and read-only cast as LikeMostStep.
            this.options = (List<PreferOption>) options;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreferGenresStep)) {
                return false;
            }
            PreferGenresStep other = (PreferGenresStep) o;
            if (!Intrinsics.areEqual(options, other.options)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return options.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("PreferGenres(options=").append(options).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PreferTopicsStep extends OnboardingStep {
        /**
         * Only the title resource and the toString prefix differ from PreferGenresStep. A genres
         * step and a topics step with equal lists are still unequal, because each equals checks
         * its own class first.
         */
        public final List<PreferOption> options;

        @SuppressWarnings("unchecked")
        public PreferTopicsStep(List<? extends PreferOption> options) {
            super(new TitleRes(R.string.ob_topics_title));
            Intrinsics.checkNotNullParameter(options, "options");
            this.options = (List<PreferOption>) options;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreferTopicsStep)) {
                return false;
            }
            PreferTopicsStep other = (PreferTopicsStep) o;
            if (!Intrinsics.areEqual(options, other.options)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return options.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("PreferTopics(options=").append(options).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LevelStep extends OnboardingStep {
        public static final LevelStep INSTANCE = new LevelStep();

        public LevelStep() {
            super(new TitleWithDescription(
                    R.string.ob_level_title,
                    R.string.ob_learning_goal_subtitle
            ));
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GrammarTestIntroStep extends OnboardingStep {
        public static final GrammarTestIntroStep INSTANCE = new GrammarTestIntroStep();

        public GrammarTestIntroStep() {
            super(new TitleRes(R.string.ob_grammar_test_title));
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GrammarTestStep extends OnboardingStep {
        public final Question question;

        public GrammarTestStep(Question question) {
            // BlankTitle is a different title object from DefaultTitle. The question is the only
            // content this step compares.
            super(BlankTitle.INSTANCE);

            Intrinsics.checkNotNullParameter(question, "question");
            this.question = question;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GrammarTestStep)) {
                return false;
            }
            GrammarTestStep other = (GrammarTestStep) o;
            if (!Intrinsics.areEqual(question, other.question)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash and equality follow the Question's own equals and hashCode, so steps built for
            // equal questions act as the same map key.
            return question.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("GrammarTest(question=").append(question).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TimeStep extends OnboardingStep {
        public static final TimeStep INSTANCE = new TimeStep();

        public TimeStep() {
            super(new TitleRes(R.string.ob_time_header));
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class HowMuchStep extends OnboardingStep {
        public static final HowMuchStep INSTANCE = new HowMuchStep();

        public HowMuchStep() {
            super(new TitleRes(R.string.ob_how_much_header));
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SummaryStep extends OnboardingStep {
        public static final SummaryStep INSTANCE = new SummaryStep();

        public SummaryStep() {
            super(DefaultTitle.INSTANCE);
        }
    }

    /**
     * SummaryStep and DoneStep both carry DefaultTitle, so the title alone cannot tell them apart;
     * only the class or instance identity can.
     */
    @StabilityInferred(parameters = 0)
    public static final class DoneStep extends OnboardingStep {
        public static final DoneStep INSTANCE = new DoneStep();

        public DoneStep() {
            super(DefaultTitle.INSTANCE);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PaywallStep extends OnboardingStep {
        public static final PaywallStep INSTANCE = new PaywallStep();

        public PaywallStep() {
            super(DefaultTitle.INSTANCE);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LoadingStep extends OnboardingStep {
        /**
         * Like every data-free step, LoadingStep depends on its INSTANCE for comparisons, because
         * equals is Object's identity check.
         */
        public static final LoadingStep INSTANCE = new LoadingStep();

        public LoadingStep() {
            super(DefaultTitle.INSTANCE);
        }
    }
}
