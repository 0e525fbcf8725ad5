/*
 * Shows the words of one vocabulary topic as a stack of lesson task cards. A LessonTopicViewModel
 * scoped to this fragment holds the topic id, filter, task list and title across recreation. In
 * onCreate the fragment copies its arguments into the view model and, only when no tasks exist
 * yet, loads the topic's words filtered by status, turns each into a task and stores the list,
 * title and counts. After the view exists, each result emitted by the view model is posted to the
 * card stack and added to the task adapter.
 */
package app.lesson;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.data.tasks.ReviewScheduler;
import app.db.model.Word2;
import app.exercise.task.LessonCardBinder;
import app.exercise.ui.TaskAdapter;

import kotlin.collections.CollectionsKt;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.daily.lesson.LessonTopicViewModel;
import com.brariro.beelingvo.presentation.main.vocabulary.models.FilterVocabulary;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LessonTopicFragment extends HiltAltFragmentBase {

  /**
   * Lazy holder that creates the view model on first getValue and returns the same instance
   * afterwards.
   */
  public final Lazy viewModelDelegate;

  public LessonTopicFragment() {
    // Supplies this fragment as the ViewModelStoreOwner, so the view model lives as long as this
    // fragment rather than its activity.
    Function0<Object> ownerProducer = new Function0<Object>() {
      @Override
      public final Object invoke() {
        return LessonTopicFragment.this;
      }
    };

    // The null factory producer leaves the fragment's default factory in use, with extras from
    // getDefaultViewModelCreationExtras.
    viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(LessonTopicViewModel.class),
      new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
          ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
          return viewModelStore;
        }
      }, this::getDefaultViewModelCreationExtras, null);
  }

  @Override
  public LessonTopicViewModel getLessonViewModel() {
    return (LessonTopicViewModel) viewModelDelegate.getValue();
  }

  @Override
  public LessonTopicViewModel getViewModel() {
    // Same lazily created instance as getLessonViewModel.
    return getLessonViewModel();
  }

  @Override
  public int getStartColor2() { return R.color.light_teal_two; }

  /**
   * Starts from the same color that getStartColor2 returns.
   */
  @Override
  public Drawable getBackgroundDrawable() { return createBackgroundDrawable(R.color.light_teal_two, R.color.water_blue); }

  /**
   * Empty until onCreate has filled in the topic name.
   */
  @Override
  public String getTitle() { return getLessonViewModel().query; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Screens$MainInnerScreens innerScreen = getInnerScreen();
    LessonTopicViewModel vm = getLessonViewModel();
    int topicId = requireArguments().getInt("arg_topic_id");
    // A missing filter argument yields an empty string, which FilterVocabulary.valueOf rejects
    // with IllegalArgumentException.
    String tmpFilterVocabulary = requireArguments().getString("arg_filter_vocabulary", "");
    FilterVocabulary filterVocabulary = FilterVocabulary.valueOf(tmpFilterVocabulary);
    // These fields are set on every call, before the early return below, so they always match the
    // current arguments.
    vm.innerScreen = innerScreen;
    vm.filterVocabulary = filterVocabulary;
    vm.topicId = topicId;
    // onCreate runs again after recreation; the retained view model's tasks are kept as they are.
    if (vm.taskCards.getValue() != null) return;
    ReviewScheduler repository = vm.repository;
    // The words are loaded synchronously on the calling thread.
    List<Word2> words = repository.getWordsByStatus(topicId, filterVocabulary);
    ArrayList items = new ArrayList<>();
    for (Word2 word : words) {
      // Each word becomes one task; the null second argument is passed as is to createTask.
      items.add(repository.createTask(word, null));
    }
    // Copied into a mutable list so later changes to the task list can be made on the stored copy.
    List tasks = CollectionsKt.toMutableList(items);
    vm.taskCards.setValue(tasks);
    // Sets the topic's original name that getTitle returns.
    vm.query = vm.repository.realmDataSource.findWordList(topicId).getOriginalName();
    // Both counts start equal to the number of tasks built, e.g. 12 words give taskCount and
    // wordCount of 12.
    vm.taskCount = vm.wordCount = tasks.size();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
    // attached again on a new view; each emitted value is cast to LessonCardBinder.
    getLessonViewModel().resultLiveData.observe(getViewLifecycleOwner(), new Observer() {
      @Override
      public final void onChanged(Object obj) {
        LessonCardBinder task = (LessonCardBinder)obj;
        // Adds the task once the view has been laid out
        getBinding().stack.post(new Runnable() {
          @Override
          public final void run() {
            // The adapter is fetched inside the runnable, so the task goes to whichever adapter
            // exists when the post runs.
            TaskAdapter adapter = getTaskAdapter();
            adapter.addTask(task);
          }
        });
      }
    });
  }
}
