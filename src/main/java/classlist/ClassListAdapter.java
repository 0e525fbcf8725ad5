/*
 * Shows a Realm-backed list of classes as cards, each with a gradient header, a title, start and
 * restart buttons, a medal, three lesson rows and a test row. onCreateViewHolder inflates the card
 * and looks up each child view by id to build the binding; it fails with the id of the first
 * missing view. onBindViewHolder passes the row's Class, the shared listener and the unlockAll
 * flag to ClassViewHolder.bind. A row is drawn as activated only when it is at adapter position 0
 * or unlockAll is set. Activation drives the header colours, the icons, the text styles and which
 * listener call a start click makes.
 */
package classlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemClassBinding;

import app.db.model.ClassTest;
import app.db.model.Lesson;
import app.db.model.Topic2;

import com.brariro.beelingvo.R;
import com.jalnenex.beelingvo.common.db.entity.Class;
import com.jalnenex.beelingvo.common.db.entity.ClassType;
import com.jalnenex.beelingvo.common.db.entity.StateClass;
import com.google.android.material.button.MaterialButton;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import app.utils.ViewUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both buttons on every card report to the one ClassActionListener given to the constructor.
 */
public final class ClassListAdapter extends RealmRecyclerViewAdapter<Class,
                                    ClassListAdapter.ClassViewHolder> {

    public final ClassActionListener listener;

    /**
     * When true, every row is drawn as activated, not only the first. Nothing here rebinds rows
     * when it changes, so a new value shows only on rows bound afterwards.
     */
    public boolean unlockAll;

    public ClassListAdapter(@Nullable OrderedRealmCollection<Class> data,
                            @NotNull ClassActionListener listener) {
        // Passing true turns on auto-update, so the adapter refreshes itself when the Realm
        // collection changes.
        super(data, true);
        this.listener = listener;
    }

    @Override public @NotNull ClassViewHolder onCreateViewHolder(@NotNull ViewGroup parent,
                                                                 int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_class, parent, false);
        //
        // look up every child view; the first missing one is reported
        //
        int id;
        // Each lookup stores its id before it tries to find the view. A break skips the return and
        // leaves id naming the missing view: if classImage is absent, for example, id stays
        // R.id.classImage and the exception names that resource.
        missingId: {
            id = R.id.btnRestart;
            MaterialButton btnRestart = ViewBindings.findChildViewById(view, id);
            if (btnRestart == null) {
                break missingId;
            }
            id = R.id.btnStart;
            MaterialButton btnStart = ViewBindings.findChildViewById(view, id);
            if (btnStart == null) {
                break missingId;
            }
            id = R.id.classImage;
            ImageView classImage = ViewBindings.findChildViewById(view, id);
            if (classImage == null) {
                break missingId;
            }
            id = R.id.firstDivider;
            View firstDivider = ViewBindings.findChildViewById(view, id);
            if (firstDivider == null) {
                break missingId;
            }
            id = R.id.headerView;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.imageMedal;
            ImageView imageMedal = ViewBindings.findChildViewById(view, id);
            if (imageMedal == null) {
                break missingId;
            }
            id = R.id.labelClass;
            TextView labelClass = ViewBindings.findChildViewById(view, id);
            if (labelClass == null) {
                break missingId;
            }
            id = R.id.secondDivider;
            View secondDivider = ViewBindings.findChildViewById(view, id);
            if (secondDivider == null) {
                break missingId;
            }
            id = R.id.stateImageLesson1;
            ImageView stateImageLesson1 = ViewBindings.findChildViewById(view, id);
            if (stateImageLesson1 == null) {
                break missingId;
            }
            id = R.id.stateImageLesson2;
            ImageView stateImageLesson2 = ViewBindings.findChildViewById(view, id);
            if (stateImageLesson2 == null) {
                break missingId;
            }
            id = R.id.stateImageLesson3;
            ImageView stateImageLesson3 = ViewBindings.findChildViewById(view, id);
            if (stateImageLesson3 == null) {
                break missingId;
            }
            id = R.id.stateImageTest;
            ImageView stateImageTest = ViewBindings.findChildViewById(view, id);
            if (stateImageTest == null) {
                break missingId;
            }
            id = R.id.statisticLesson1;
            TextView statisticLesson1 = ViewBindings.findChildViewById(view, id);
            if (statisticLesson1 == null) {
                break missingId;
            }
            id = R.id.statisticLesson2;
            TextView statisticLesson2 = ViewBindings.findChildViewById(view, id);
            if (statisticLesson2 == null) {
                break missingId;
            }
            id = R.id.statisticLesson3;
            TextView statisticLesson3 = ViewBindings.findChildViewById(view, id);
            if (statisticLesson3 == null) {
                break missingId;
            }
            id = R.id.statisticTest;
            TextView statisticTest = ViewBindings.findChildViewById(view, id);
            if (statisticTest == null) {
                break missingId;
            }
            id = R.id.thirdDivider;
            View thirdDivider = ViewBindings.findChildViewById(view, id);
            if (thirdDivider == null) {
                break missingId;
            }
            id = R.id.titleLesson1;
            TextView titleLesson1 = ViewBindings.findChildViewById(view, id);
            if (titleLesson1 == null) {
                break missingId;
            }
            id = R.id.titleLesson2;
            TextView titleLesson2 = ViewBindings.findChildViewById(view, id);
            if (titleLesson2 == null) {
                break missingId;
            }
            id = R.id.titleLesson3;
            TextView titleLesson3 = ViewBindings.findChildViewById(view, id);
            if (titleLesson3 == null) {
                break missingId;
            }
            id = R.id.titleTest;
            TextView titleTest = ViewBindings.findChildViewById(view, id);
            if (titleTest == null) {
                break missingId;
            }
            // The inflated root is cast to CardView, so the item_class layout must have a CardView
            // as its root, or a ClassCastException is thrown here.
            return new ClassViewHolder(new ItemClassBinding((CardView) view, btnRestart,
                    btnStart, classImage, firstDivider, headerView, imageMedal,
                    labelClass, secondDivider, stateImageLesson1, stateImageLesson2,
                    stateImageLesson3, stateImageTest, statisticLesson1, statisticLesson2,
                    statisticLesson3, statisticTest, thirdDivider, titleLesson1,
                    titleLesson2, titleLesson3, titleTest));
        }
        // This point is reached only through a break out of the labelled block.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public void onBindViewHolder(@NotNull ClassViewHolder holder, int position) {
        ClassViewHolder _holder = (ClassViewHolder) holder;
        // If the item is null, the holder is not bound, so the recycled row keeps whatever it
        // showed before.
        Class _item = getItem(position);
        if (_item != null) {
            //
            // we will check all conditions (lock items etc) from here
            //
            _holder.bind(_item, listener, unlockAll);
        }
    }

    /**
     * Called by ButtonClickListener: a click on the start button gives onStart or onStop, and a
     * click on the restart button gives onRestart.
     */
    public interface ClassActionListener {
        /**
         * Call-back that informa us about start
         */
        void onStart(Class item);
        /**
         * Call-back that informs us about stop
         */
        void onStop();
        /**
         * Call-back that informs us about restart
         */
        void onRestart(Class item);
    }

    /**
     * The holder is reused across positions, so bind must set or clear every view it touches;
     * otherwise values from an earlier item would show through.
     */
    public static final class ClassViewHolder extends RecyclerView.ViewHolder {

        public final ItemClassBinding binding;

        public ClassViewHolder(@NotNull ItemClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Method displays information about class
         */
        public void bind(@NotNull Class item,
                         @NotNull ClassActionListener listener,
                         boolean unlockAll) {

            ClassType type = item.getType();
            binding.classImage.setImageResource(type.getImage());

            // Uses the position at bind time, so only the row currently at index 0 is always
            // activated. With unlockAll false, the second class shows greyed even if its lessons
            // are open.
            final boolean firstItem = getAdapterPosition() == 0;
            // An activated row gets the class type's start-to-end gradient. Any other row gets a
            // flat gradient built from cloudyBlue twice.
            final boolean isActivated = firstItem || unlockAll;
            //
            // header background setup
            //
            binding.headerView.setBackground(isActivated ?
                createGradient(binding.getRoot().getContext(),
                    type.getStartColor(), type.getEndColor()) :
                createGradient(binding.getRoot().getContext(),
                    com.jalnenex.beelingvo.common.R.color.cloudyBlue,
                    com.jalnenex.beelingvo.common.R.color.cloudyBlue));
            //
            // title
            //
            Topic2 topic = item.getTopic();
            // If the class has no topic, the label is cleared rather than left with a recycled
            // title.
            binding.labelClass.setText(topic == null ? null : topic.getOriginalName());
            //
            // class button setup
            //
            binding.btnStart.setOnClickListener(new ButtonClickListener(listener, item, 0));
            // A selected start button means the row is not activated. ButtonClickListener then
            // turns a click into onStop instead of onStart(item).
            binding.btnStart.setSelected(!isActivated);
            // A finished class hides the start button; the restart button and medal shown below
            // take its place.
            ViewUtils.setVisible(binding.btnStart, item.getStateClass() != StateClass.FINISHED);
            // The label reads "take test" once the class reports it is ready for a test, and
            // "start" otherwise.
            binding.btnStart.setText(item.readyForTest() ? R.string.btn_take_test :
                                     R.string.btn_start);
            //
            // medal setup
            //
            final boolean completed = item.getStateClass() == StateClass.FINISHED;
            binding.btnRestart.setOnClickListener(new ButtonClickListener(listener, item, 1));
            ViewUtils.setVisible(binding.btnRestart, completed);
            ViewUtils.setVisible(binding.imageMedal, completed);
            if (completed) {
                // The result picks the medal by band: [0, 0.3) gives bronze, [0.3, 0.6) gives
                // silver and 0.6 or more gives gold. For example, 0.45 gives silver. A negative
                // result or NaN fails every comparison and keeps the bronze default.
                float result = item.getResult();
                int drawable = R.drawable.ic_bronze_medal;
                if (result >= 0f && result < 0.3f) {
                    drawable = R.drawable.ic_bronze_medal;
                }
                else if (result >= 0.3f && result < 0.6f) {
                    drawable = R.drawable.ic_silver_medal;
                }
                else if (result >= 0.6f) {
                    drawable = R.drawable.ic_gold_medal;
                }
                binding.imageMedal.setImageResource(drawable);
            }
            //
            // lesson 1
            //
            Lesson lesson1 = item.getFirstLesson();
            // Every lesson row uses the row's activation, so a non-activated class shows all
            // lessons disabled whatever their stored state.
            bindLesson(lesson1, binding.stateImageLesson1,
                binding.titleLesson1, binding.statisticLesson1, isActivated);
            //
            // lesson 2
            //
            Lesson lesson2 = item.getSecondLesson();
            bindLesson(lesson2, binding.stateImageLesson2,
                binding.titleLesson2, binding.statisticLesson2, isActivated);
            //
            // lesson 3
            //
            Lesson lesson3 = item.getThirdLesson();
            bindLesson(lesson3, binding.stateImageLesson3,
                binding.titleLesson3, binding.statisticLesson3, isActivated);
            //
            // test
            //
            ClassTest test = item.getTest();
            assert test != null;
            ImageView imageState = binding.stateImageTest;
            TextView title = binding.titleTest;
            TextView statistic = binding.statisticTest;
            //
            // image icon setup
            //
            int drawable = R.drawable.ic_test_disable;
            // A non-activated row keeps the disabled icon. A CLOSE test also keeps it, while OPEN
            // and FINISHED switch to the active and completed icons.
            if (isActivated) {
                switch (test.getState()) {
                    case CLOSE: // do nothing
                        break;
                    case OPEN:
                        drawable = R.drawable.ic_test_active;
                        break;
                    case FINISHED:
                        drawable = R.drawable.ic_test_completed;
                        break;
                }
            }
            imageState.setImageResource(drawable);
            //
            // style setup
            //
            boolean inactive = (test.getState() != StateClass.OPEN &&
                                test.getState() != StateClass.FINISHED) || !isActivated;
            // Selected text means inactive. It is false only when the test is OPEN or FINISHED and
            // the row is activated. A FINISHED test on a non-activated row is styled inactive, but
            // it still shows its result text below.
            title.setSelected(inactive);
            statistic.setSelected(inactive);
            //
            // statistic
            //
            if (test.getState() == StateClass.FINISHED) {
                // Text is set only for a finished test. Otherwise the view is cleared.
                String stat = statistic.getContext().getString(R.string.label_result_task,
                        test.getCorrect(), test.getTotalAttempts());
                // The result text is formatted from the test's correct count and total attempts,
                // in that order.
                statistic.setText(stat);
            } else {
                // The text is cleared explicitly because the view may hold another item's result
                // from an earlier bind.
                statistic.setText(null);
            }
        }

        /**
         * Binds the state icon, title and statistic of a lesson row
         */
        public void bindLesson(@NotNull Lesson lesson, @NotNull ImageView image,
                                @NotNull TextView title,
                                @NotNull TextView statistic,
                                boolean enabled) {

            // Follows the same rules as the test row in bind: the disabled icon unless enabled,
            // and then chosen by the lesson's state.
            int drawable = R.drawable.ic_disable_lesson;
            // image icon setup
            if (enabled) {
                switch (lesson.getState()) {
                    case CLOSE: // do nothing
                        break;
                    case OPEN:
                        drawable = R.drawable.ic_current_lesson;
                        break;
                    case FINISHED:
                        drawable = R.drawable.ic_lesson_completed;
                        break;
                }
            }
            image.setImageResource(drawable);
            // style setup
            boolean inactive = (lesson.getState() != StateClass.OPEN &&
                                lesson.getState() != StateClass.FINISHED) || !enabled;
            // Title and statistic share one selected flag: inactive unless the lesson is OPEN or
            // FINISHED and the row is enabled.
            title.setSelected(inactive);
            statistic.setSelected(inactive);
            // statistic
            if (lesson.getState() == StateClass.FINISHED) {
                // Set only for a finished lesson. Other states clear the text.
                String stat = statistic.getContext().getString(R.string.label_result_task,
                        lesson.getCorrect(), lesson.getTotalAttempts());
                // The result text uses the same correct-of-total format as the test row.
                statistic.setText(stat);
            } else {
                // The text is cleared for every state other than FINISHED, so a recycled row never
                // keeps an old result.
                statistic.setText(null);
            }
        }

        public Drawable createGradient(Context context, @ColorRes int startColor,
                                        @ColorRes int endColor) {

            // Both colour resource ids are resolved against the given context and blended left to
            // right. Passing the same id twice, as bind does for inactive rows, gives a solid
            // fill.
            return new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[] {
                            ContextCompat.getColor(context, startColor),
                            ContextCompat.getColor(context, endColor)
                    }
            );
        }
    }
}
