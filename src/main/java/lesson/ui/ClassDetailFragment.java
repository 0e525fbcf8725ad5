/*
 * Shows a stack of up to eight new words from one class's topic as swipeable cards, with a
 * position counter above them. onCreate loads the class by the "arg_class_id" argument, picks and
 * shuffles the words, and builds the adapter, sound player and card layout manager. onCreateView
 * then fills binding, and onViewCreated wires all three into the view, so that order of calls is
 * required. Each swipe updates the counter and rebinds the cards on top. Once the last card is
 * gone, the word list is stored against the class's current lesson and the class screen replaces
 * this one.
 */
package lesson.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import app.binding.StackTextBinding;

import kotlin.collections.CollectionsKt;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.classes.lesson.LessonWordsViewModel;
import com.jalnenex.beelingvo.common.db.entity.Class;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;
import com.jalnenex.beelingvo.common.entity.LevelLanguage;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;

import source.RealmSource;

import app.data.db.RealmProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.db.model.Lesson;
import app.db.model.Topic2;
import app.db.model.Word2;

import app.prefs.ReminderSettings;

import ui.lesson.result.ClickDispatcher;

import app.navigation.screens.ClassIdScreen;
import app.navigation.screens.InnerScreenScreen;

import app.data.tasks.TaskTransaction;

import app.ui.FragmentUtils;
import app.ui.SoundPlayer;

import app.exercise.click.WordAdapter;

public final class ClassDetailFragment extends HiltSupportFragmentBase {

	public static final int ZERO_INDEX = 0;

	/**
	 * Supplies the LessonWordsViewModel, created on first getValue and shared by every step below
	 * through getViewModel.
	 */
	public final kotlin.Lazy viewModelLazy;
	public StackTextBinding binding;

	public WordAdapter adapter;
	public CardStackLayoutManager layoutManager;
	public SoundPlayer soundPlayer;


	/**
	 * Card callbacks from the adapter: one plays a word's sound through soundPlayer, the other
	 * swipes the top card away in code, which then reaches swipeListener.onCardSwiped like any
	 * other swipe.
	 */
	public final WordAdapter.WordListener adapterListener = new WordAdapter.WordListener() {
		@Override
		public void onPlaySound(Uri sound) {
			Intrinsics.checkNotNullParameter(sound, "sound");
			SoundPlayer player = soundPlayer;
			if (player != null) {
				player.playSound(sound);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("exoPlayerWrapper");
				throw null;
			}
		}

		@Override
		public void onRemember() {
			StackTextBinding stackTextBinding = binding;
			if (stackTextBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// With manual scrolling turned off in onCreate, this programmatic swipe is how a card
			// leaves the stack.
			stackTextBinding.stack.swipe();
		}
	};

	public final CardStackListener swipeListener = new CardStackListener() {
		@Override
		public void onCardAppeared(View view, int position) {
			Intrinsics.checkNotNullParameter(view, "view");
		}

		@Override
		public void onCardRewound() {
		}

		// Runs after each swipe: refreshes the counter, rebinds the cards now on top, and finishes
		// the lesson when no card is left.
		@Override
		public void onCardSwiped(Direction direction) {
			int recyclerViewCount;
			Intrinsics.checkNotNullParameter(direction, "direction");
			updateCounter();
			CardStackLayoutManager cardLayoutManager = layoutManager;
			if (cardLayoutManager != null) {
				// The top position is the index of the next card not yet swiped, so after swiping
				// card 0 it is 1.
				int pos = cardLayoutManager.getTopPosition();
				WordAdapter tmpAdapter = adapter;
				if (tmpAdapter != null) {
					// The adapter gets the new top index before the rebind below, so the rebound
					// cards see which one is in front.
					tmpAdapter.focusPosition = pos;
					// Rebinds at most the three visible cards, fewer near the end; with 8 words
					// and pos 6 the range is 8 - 6 = 2 cards, with pos 3 it is 3.
					if (pos + 3 > tmpAdapter.getItemCount()) {
						WordAdapter wordAdapter = adapter;
						if (wordAdapter == null) {
							Intrinsics.throwUninitializedPropertyAccessException("adapter");
							throw null;
						}
						recyclerViewCount = wordAdapter.getItemCount() - pos;
					} else {
						recyclerViewCount = 3;
					}
					WordAdapter wordAdapter2 = adapter;
					if (wordAdapter2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
					wordAdapter2.notifyItemRangeChanged(pos, recyclerViewCount);
					boolean isReady = false;
					StackTextBinding stackTextBinding = binding;
					if (stackTextBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					RecyclerView.Adapter<?> recyclerView = stackTextBinding.stack.getAdapter();
					if (recyclerView != null) {
						int itemCount = recyclerView.getItemCount();
						CardStackLayoutManager currentManager = layoutManager;
						if (currentManager == null) {
							Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
							throw null;
						}
						// The top position equals the item count only once every card has been
						// swiped, for example top 8 of 8.
						if (itemCount == currentManager.getTopPosition()) {
							isReady = true;
						}
					}
					if (isReady) {
						LessonWordsViewModel viewModel = getViewModel();
						RealmSource realmSource = viewModel.interactor;
						Class classItem = viewModel.classItem;
						if (classItem == null) {
							Intrinsics.throwUninitializedPropertyAccessException("classItem");
							throw null;
						}
						List words = viewModel.words;
						if (words == null) {
							Intrinsics.throwUninitializedPropertyAccessException("words");
							throw null;
						}
						Objects.requireNonNull(realmSource);
						// Nothing is written when the class has no current lesson, but the screen
						// is still replaced below.
						Lesson nextLesson = classItem.getCurrentLesson();
						if (nextLesson != null) {
							((RealmProvider) realmSource.realmProvider).realm.executeTransaction(new TaskTransaction(nextLesson, words));
						}
						routing.Router router = viewModel.router;
						Class classItem2 = viewModel.classItem;
						if (classItem2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("classItem");
							throw null;
						}
						// Replaces this screen with the class screen for the same class id, with 0
						// as its second argument, so back no longer returns to the finished stack.
						router.replaceScreen(new ClassIdScreen(classItem2.getId(), 0));
						return;
					}
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
				throw null;
			}
		}

		@Override
		public void onCardDragging(Direction direction, float ratio) {
			Intrinsics.checkNotNullParameter(direction, "direction");
		}

		@Override
		public void onCardDisappeared(View view, int position) {
			Intrinsics.checkNotNullParameter(view, "view");
		}

		@Override
		public void onCardCanceled() {
		}
	};

	/**
	 * Scopes the view model to this fragment: FragmentProvider yields the fragment and
	 * ViewModelStoreProvider takes its store, with creation extras from
	 * getDefaultViewModelCreationExtras.
	 */
	public ClassDetailFragment() {
		FragmentProvider fragmentProvider = new FragmentProvider(this);
		viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
			this,
			Reflection.getOrCreateKotlinClass(LessonWordsViewModel.class),
			new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras,
			null
		);
	}

	/**
	 * Inflates the layout and binds its views.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View rootView = inflater.inflate(R.layout.fragment_lesson_words, container, false);

		// Holds the id of the view being looked up, so the exception below names the first one
		// that is missing.
		int i = R.id.btnClose;
		ImageView image = ViewBindings.findChildViewById(rootView, R.id.btnClose);
		if (image != null) {
			i = R.id.labelCurrentCard;
			TextView title = ViewBindings.findChildViewById(rootView, R.id.labelCurrentCard);
			if (title != null) {
				i = R.id.recyclerView;
				CardStackView stack = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
				if (stack != null) {
					i = R.id.subTitle;
					TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
					if (subtitle != null) {
						i = com.facebook.R.id.title;
						TextView title2 = ViewBindings.findChildViewById(rootView, com.facebook.R.id.title);
						if (title2 != null) {
							// Binds only if all five child views exist, and it relies on the root
							// view being a ConstraintLayout.
							ConstraintLayout rootView2 = (ConstraintLayout) rootView;
							binding = new StackTextBinding(rootView2, image, title, stack, subtitle, title2);
							return rootView2;
						}
					}
				}
			}
		}

		// Reached as soon as any lookup returns null, and it always throws.
		String detailAttrs = rootView.getResources().getResourceName(i);
		String detailMessageString = "Missing required view with ID: ".concat(detailAttrs);
		throw new NullPointerException(detailMessageString);
	}

	/**
	 * Called immediately after onCreateView has finished, and before any saved state has been restored in to the view.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		FragmentUtils.setStatusBarColor(this, R.color.carolina_blue);
		StackTextBinding stackTextBinding = binding;
		if (stackTextBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView textView = stackTextBinding.secondSubtitle;
		// Needs the class item that onCreate placed in the view model.
		Class classItem = getViewModel().classItem;
		if (classItem == null) {
			Intrinsics.throwUninitializedPropertyAccessException("classItem");
			throw null;
		}
		textView.setText(classItem.getName());
		StackTextBinding stackTextBinding2 = binding;
		if (stackTextBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView textView2 = stackTextBinding2.subtitle;
		Class classItem2 = getViewModel().classItem;
		if (classItem2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("classItem");
			throw null;
		}
		int lessonNo = classItem2.getCurrentLessonNumber();
		int lessonRes = R.string.label_lesson_1;
		// Lesson numbers 0, 1 and 2 map to the lesson 1, 2 and 3 labels, and any other number also
		// shows the lesson 1 label.
		textView2.setText(lessonNo != 0 ? lessonNo != 1 ? lessonNo != 2 ? lessonRes : R.string.label_lesson_3 : R.string.label_lesson_2 : R.string.label_lesson_1);
		StackTextBinding stackTextBinding3 = binding;
		if (stackTextBinding3 != null) {
			CardStackLayoutManager cardLayoutManager = layoutManager;
			if (cardLayoutManager != null) {
				// The layout manager and adapter used here are built in onCreate and must exist
				// before the view is made.
				stackTextBinding3.stack.setLayoutManager(cardLayoutManager);
				StackTextBinding stackTextBinding4 = binding;
				if (stackTextBinding4 != null) {
					CardStackView cardStackView = stackTextBinding4.stack;
					WordAdapter wordAdapter = adapter;
					if (wordAdapter != null) {
						cardStackView.setAdapter(wordAdapter);
						StackTextBinding stackTextBinding5 = binding;
						if (stackTextBinding5 != null) {
							// Turns off item animations, so each rebind of the top cards on a
							// swipe shows no change animation.
							stackTextBinding5.stack.setItemAnimator(null);
							StackTextBinding stackTextBinding6 = binding;
							if (stackTextBinding6 != null) {
								stackTextBinding6.image.setOnClickListener(new ClickDispatcher(this));
								OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
								Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
								// The back callback is tied to the view lifecycle and starts
								// enabled, so it is removed when the view is destroyed.
								OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedHandler());
								// Sets the first counter value, "1/N", before any swipe has
								// happened.
								updateCounter();
								return;
							}
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	/**
	 * Returns the lazily created view model of this fragment.
	 *
	 * @return The view model of this fragment.
	 */
	public final LessonWordsViewModel getViewModel() {
		return (LessonWordsViewModel) viewModelLazy.getValue();
	}

	/**
	 * Returns to the classes screen when back is pressed.
	 */
	private final class BackPressedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
		public BackPressedHandler() {
			super(1);
		}

		/**
		 * Call the lambda with the given arguments.
		 */
		@Override
		public Object invoke(Object o) {
			OnBackPressedCallback addCallback = (OnBackPressedCallback) o;
			Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
			LessonWordsViewModel viewModel = getViewModel();
			// Goes back to the classes screen, and the view model's store is then told to show its
			// rate prompt.
			viewModel.router.backTo(new InnerScreenScreen(Screens$MainInnerScreens.CLASSES));
			viewModel.store.showRatePrompt(true);
			return Unit.INSTANCE;
		}
	}


	/**
	 * Writes "top+1/size" to the title, for example "1/8" at top 0. It writes nothing once top
	 * equals size, so after the last swipe the label keeps its last value, such as "8/8".
	 */
	public final void updateCounter() {
		CardStackLayoutManager cardLayoutManager = layoutManager;
		if (cardLayoutManager != null) {
			int top = cardLayoutManager.getTopPosition();
			WordAdapter wordAdapter = adapter;
			if (wordAdapter != null) {
				int size = wordAdapter.getItemCount();
				if (top != size) {
					StackTextBinding stackTextBinding = binding;
					if (stackTextBinding != null) {
						stackTextBinding.title.setText((top + 1) + "/" + size);
						return;
					}
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
		throw null;
	}


	/**
	 * Called when the fragment is created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<Word2> minLesson;
		int classId = requireArguments().getInt("arg_class_id");
		LessonWordsViewModel viewModel = getViewModel();
		// Looks up the class by the id passed in the fragment's arguments and keeps it on the view
		// model, where the swipe handler and onViewCreated read it again.
		Class h = viewModel.interactor.getClassById(classId);
		viewModel.classItem = h;

		LessonWordsViewModel viewModel2 = getViewModel();
		RealmSource realmSource = viewModel2.interactor;
		Class classItem = viewModel2.classItem;
		if (classItem != null) {
			Objects.requireNonNull(realmSource);
			Intrinsics.checkNotNullParameter(classItem, "item");
			Topic2 topic = classItem.getTopic();
			// A class without a topic fails here, before any word is picked.
			Intrinsics.checkNotNull(topic);
			LevelLanguage language = ((ReminderSettings) realmSource.settings).getLevelLanguage();
			// Accepts word levels within one step of the chosen level's ordinal; an ordinal of 2
			// accepts levels 1 to 3.
			int min = language.ordinal() - 1;
			int max = language.ordinal() + 1;
			// New words whose level is at most one step away from the chosen level
			ArrayList filtered = new ArrayList();
			Iterable topicWords = topic.getWords();
			Iterator iterator = topicWords.iterator();
			while (iterator.hasNext()) {
				Object next = iterator.next();
				Word2 word = (Word2) next;
				int level = word.getLevel();
				if (min <= level && level <= max && word.getStatusType() == WordStatus.NEW) {
					filtered.add(next);
				}
			}
			minLesson = new ArrayList<>();
			// Caps the lesson at eight words, so 5 matching words give 5 cards and 12 give 8.
			int limit = filtered.size() >= 8 ? 8 : filtered.size();
			// Draws random words until the lesson holds enough distinct ones
			int picked = 1;
			// A pick only counts when the word is not already in the lesson, so the loop keeps
			// drawing until it has limit distinct words; with no matching words the limit is 0 and
			// nothing is drawn.
			while (picked <= limit) {
				Word2 randomWord = (Word2) CollectionsKt.random(filtered, kotlin.random.Random.Default);
				if (!minLesson.contains(randomWord)) {
					Intrinsics.checkNotNullExpressionValue(randomWord, "word");
					minLesson.add(randomWord);
					picked++;
				}
			}
			// The shuffled list is shared by the view model and the adapter, so the words saved at
			// the end match the order shown.
			List wordsResults = CollectionsKt.shuffled(minLesson);
			viewModel2.words = wordsResults;

			adapter = new WordAdapter(wordsResults, adapterListener);
			Context requireContext = requireContext();
			Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
			soundPlayer = new SoundPlayer(requireContext);

			// The layout manager reports every swipe to swipeListener, which keeps the counter and
			// lesson ending in step.
			CardStackLayoutManager manager = new CardStackLayoutManager(requireContext(), swipeListener);
			layoutManager = manager;
			// Cards stack from the right, three are visible at once, and hand dragging is off in
			// both directions.
			manager.setStackFrom(StackFrom.Right);
			manager.setVisibleCount(3);
			CardStackLayoutManager cardLayoutManager = layoutManager;
			if (cardLayoutManager != null) {
				cardLayoutManager.setCanScrollHorizontal(false);
				cardLayoutManager.setCanScrollVertical(false);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("classItem");
			throw null;
		}
	}
}
