/*
 * Shows the daily task's new words as a card stack and lets the user mark each card either to
 * learn or as known, with a running learn counter. onCreate reads the task id and inner screen
 * from the arguments, loads the task into NewWordsViewModel, and builds the adapter, layout
 * manager and sound player once per fragment instance. onCreateView and onViewCreated then bind
 * the views and attach those objects to each new view. Adapter callbacks drive the flow: a learn
 * choice records the word and swipes the card right, and a known choice swipes it left. Each swipe
 * reported by the card listener rebinds the cards now on top, and the back button is routed to the
 * view model.
 */
package app.newwords;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.binding.StackButtonBinding;
import app.data.db.RealmProvider;
import app.db.model.Word2;
import app.ui.SoundPlayer;
import app.vocab.ui.WordChooserAdapter;

import kotlin.Lazy;
import kotlin.Unit;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.daily.new_words.NewWordsViewModel;
import com.google.android.material.button.MaterialButton;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.StackFrom;

import java.util.List;

import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * binding is replaced on every onCreateView, while the objects built in onCreate outlive each view
 * and are reattached to the next one.
 */
public final class InnerScreenListFragment extends HiltFragmentAlt {


    /**
     * Resolves NewWordsViewModel lazily: the first getValue call, made through getViewModel,
     * fetches or creates it in the store that ViewModelStoreProvider takes from the owner
     * FragmentProvider yields. It uses this fragment's default creation extras, and the null
     * factory argument keeps the default factory.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NewWordsViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    /**
     * Null until onCreateView succeeds; every guarded access below throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public StackButtonBinding binding;
    /**
     * Created in onCreate together with adapter and exoPlayerWrapper; all three stay the same
     * across view recreations, which is why onDestroyView detaches this manager from the old view.
     */
    public CardStackLayoutManager layoutManager;
    public WordChooserAdapter adapter;
    public SoundPlayer exoPlayerWrapper;

    /**
     * Stored on the manager for the swipe after a learn choice; the accelerating interpolator
     * starts the card slowly and speeds it up as it leaves to the right.
     */
    public final SwipeAnimationSetting rightSwipeSetting = new SwipeAnimationSetting.Builder().setDirection(Direction.Right).setDuration(Duration.Slow.duration).setInterpolator(new AccelerateInterpolator()).build();
    /**
     * Counterpart of rightSwipeSetting for a known choice, sending the card off to the left.
     */
    public final SwipeAnimationSetting leftSwipeSetting = new SwipeAnimationSetting.Builder().setDirection(Direction.Left).setDuration(Duration.Slow.duration).setInterpolator(new AccelerateInterpolator()).build();
    /**
     * Only onCardSwiped acts; the other callbacks just check that their parameters are non-null.
     */
    public final CardStackListener cardStackListener = new CardStackListener() {
        @Override
        public void onCardRewound() {
        }

        @Override
        public void onCardCanceled() {
        }

        @Override
        public void onCardAppeared(View view, int position) {
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override
        public void onCardSwiped(Direction direction) {
            Intrinsics.checkNotNullParameter(direction, "direction");
            CardStackLayoutManager manager = InnerScreenListFragment.this.layoutManager;
            if (manager != null) {
                // getTopPosition gives the card now on top after the swipe, which is the first
                // card to rebind.
                int topPosition = manager.getTopPosition();
                WordChooserAdapter wordAdapter = InnerScreenListFragment.this.adapter;
                if (wordAdapter != null) {
                    // Refresh the new top card and the ones stacked behind it
                    wordAdapter.anchorPosition = topPosition;
                    // After a swipe that leaves card 4 on top, items 4, 5 and 6 are rebound. This
                    // is the same 3 that onCreate passes to setVisibleCount.
                    int itemCount = 3;
                    wordAdapter.notifyItemRangeChanged(topPosition, itemCount);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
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
    };

    /**
     * Receives the adapter's card actions; each branch reads fields set in onCreate or
     * onCreateView, so these callbacks need the view to exist.
     */
    public final WordChooserAdapter.Listener soundButtonListener = new WordChooserAdapter.Listener() {
        @Override
        public void onPlaySound(Uri sound) {
            Intrinsics.checkNotNullParameter(sound, "sound");
            SoundPlayer player = InnerScreenListFragment.this.exoPlayerWrapper;
            if (player != null) {
                // One player made in onCreate serves every card's sound.
                player.playSound(sound);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayerWrapper");
                throw null;
            }
        }

        @Override
        public void onAddLearnWord(Word2 word) {
            NewWordsViewModel viewModel = InnerScreenListFragment.this.getViewModel();
            // The word is added before the change is reported, so confirmSelection sees it.
            viewModel.selectedWords.add(word);
            viewModel.confirmSelection();
            CardStackLayoutManager manager = InnerScreenListFragment.this.layoutManager;
            if (manager != null) {
                // rightSwipeSetting is stored on the manager before recyclerView.swipe() runs;
                // onKnowWord stores leftSwipeSetting at this point instead.
                manager.setSwipeAnimationSetting(InnerScreenListFragment.this.rightSwipeSetting);
                StackButtonBinding currentBinding = InnerScreenListFragment.this.binding;
                if (currentBinding != null) {
                    currentBinding.stack.swipe();
                    currentBinding = InnerScreenListFragment.this.binding;
                    if (currentBinding != null) {
                        CardStackView stack = currentBinding.stack;
                        // The runnable runs 500 ms later on the main thread, queued through the
                        // stack view.
                        stack.postDelayed(CleanupRunnable.NEW_WORDS, 500L);
                        // Refreshes the title right away so the count includes the word just
                        // added, e.g. 3 selected with a limit of 10 shows 3/10.
                        InnerScreenListFragment.this.updateCounter();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
        }

        @Override
        public void onKnowWord(Word2 word) {
            // A known word is never put into selectedWords, so the learn counter is left unchanged
            // here.
            CardStackLayoutManager manager = InnerScreenListFragment.this.layoutManager;
            if (manager != null) {
                manager.setSwipeAnimationSetting(InnerScreenListFragment.this.leftSwipeSetting);
                StackButtonBinding currentBinding = InnerScreenListFragment.this.binding;
                if (currentBinding != null) {
                    currentBinding.stack.swipe();
                    currentBinding = InnerScreenListFragment.this.binding;
                    if (currentBinding != null) {
                        CardStackView stack = currentBinding.stack;
                        // Same 500 ms delay as after a learn choice, but with a different runnable
                        // and no counter refresh.
                        stack.postDelayed(SchedulerRunnable.NEW_WORDS, 500L);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
        }
    };

    /**
     * Runs once per fragment instance, before onCreateView; it must set adapter, layoutManager and
     * exoPlayerWrapper, because onViewCreated and the callbacks throw if any of them is still
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // arg_daily_task_id is required: checkNotNull throws NullPointerException when it is
        // absent, before anything is loaded.
        String taskId = this.requireArguments().getString("arg_daily_task_id");
        Intrinsics.checkNotNull(taskId);
        // Falls back to the DAILY_TASKS name when the argument is missing; valueOf throws
        // IllegalArgumentException for a string that names no constant.
        String screenName = this.requireArguments().getString("arg_inner_screen", Screens$MainInnerScreens.DAILY_TASKS.name());
        Intrinsics.checkNotNullExpressionValue(screenName, "requireArguments().getSt…_TASKS.name\n            )");
        Screens$MainInnerScreens innerScreen = Screens$MainInnerScreens.valueOf(screenName);
        NewWordsViewModel viewModel = this.getViewModel();
        // The task is loaded into the view model before the adapter reads displayedWords below.
        viewModel.dailyTask = ((RealmProvider) viewModel.core.first).findDailyTask(taskId);
        viewModel.innerScreen = innerScreen;
        List<Word2> list = this.getViewModel().displayedWords;
        WordChooserAdapter.Listener listener = this.soundButtonListener;
        // The adapter gets the view model's displayedWords list and soundButtonListener, so its
        // card actions come back to this fragment.
        this.adapter = new WordChooserAdapter(list, listener);
        // Passing cardStackListener here makes onCardSwiped fire for this manager's swipes.
        CardStackLayoutManager manager = new CardStackLayoutManager(this.requireContext(), this.cardStackListener);
        this.layoutManager = manager;
        // Cards behind the top one are offset to the right, and three are laid out at once.
        manager.setStackFrom(StackFrom.Right);
        manager.setVisibleCount(3);
        CardStackLayoutManager currentManager = this.layoutManager;
        if (currentManager != null) {
            // Dragging is off in both axes, so cards are moved by the swipe() calls in
            // soundButtonListener rather than by the user's finger.
            currentManager.setCanScrollHorizontal(false);
            currentManager.setCanScrollVertical(false);
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // requireContext throws if the fragment is not attached; the player belongs to the
            // fragment, not the view, so one instance serves every view it creates.
            this.exoPlayerWrapper = new SoundPlayer(context);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
    }

    /**
     * Writes the selected-word count over the view model's selectionLimit into the title, e.g. 2
     * with a limit of 5 gives "2/5"; it needs binding, so it is called only once a view exists.
     */
    public final void updateCounter() {
        int learnCount = this.getViewModel().selectedWords.size();
        int totalCount = this.getViewModel().selectionLimit;
        StackButtonBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.title.setText(learnCount + "/" + totalCount);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Binds the layout by hand. Each required child is looked up in turn, and missingId is moved
     * ahead before each lookup, so the exception names the first view not found, e.g. btnSelectAll
     * when btnClose exists but btnSelectAll does not.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_new_words, container, false);
        int missingId = R.id.btnClose;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(root, R.id.btnClose);
        if (btnClose != null) {
            missingId = R.id.btnSelectAll;
            MaterialButton btnSelectAll = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnSelectAll);
            if (btnSelectAll != null) {
                missingId = R.id.labelCurrentCard;
                TextView labelCurrentCard = (TextView) ViewBindings.findChildViewById(root, R.id.labelCurrentCard);
                if (labelCurrentCard != null) {
                    missingId = R.id.recyclerView;
                    CardStackView recyclerView = (CardStackView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = com.facebook.R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(root, com.facebook.R.id.title);
                        if (title != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one or a ClassCastException follows.
                            ConstraintLayout layout = (ConstraintLayout) root;
                            // The new binding replaces any binding from an earlier view, so later
                            // callbacks reach the views of this latest inflation.
                            this.binding = new StackButtonBinding(layout, btnClose, btnSelectAll, labelCurrentCard, recyclerView, title);
                            return layout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Each call goes through the lazy: the first creates or fetches the view model, and later
     * calls return that same object.
     */
    public final NewWordsViewModel getViewModel() {
        return (NewWordsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        // binding can still be null if onCreateView threw before assigning it, and then there is
        // nothing to detach.
        StackButtonBinding currentBinding = this.binding;
        if (currentBinding != null) {
            // CardStackView accepts only a CardStackLayoutManager, so a spare one takes the place
            // of the shared manager, which can then be attached to the next view.
            currentBinding.stack.setLayoutManager(new CardStackLayoutManager(this.requireContext()));
        }
        super.onDestroyView();
    }

    /**
     * Attaches the onCreate-built adapter and manager to the new stack view, wires the two click
     * listeners and back handling, then shows the counter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        StackButtonBinding currentBinding = this.binding;
        if (currentBinding != null) {
            CardStackView stack = currentBinding.stack;
            WordChooserAdapter wordAdapter = this.adapter;
            if (wordAdapter != null) {
                stack.setAdapter(wordAdapter);
                currentBinding = this.binding;
                if (currentBinding != null) {
                    stack = currentBinding.stack;
                    CardStackLayoutManager manager = this.layoutManager;
                    if (manager != null) {
                        stack.setLayoutManager(manager);
                        currentBinding = this.binding;
                        if (currentBinding != null) {
                            // With no item animator, notifyItemRangeChanged in onCardSwiped
                            // rebinds cards in place without RecyclerView's change animation.
                            currentBinding.stack.setItemAnimator(null);
                            currentBinding = this.binding;
                            if (currentBinding != null) {
                                // The second CardClickListener argument selects its action: 0 here
                                // for this view, and 1 for the button below.
                                currentBinding.image.setOnClickListener(new CardClickListener(this, 0));
                                OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
                                Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
                                // Function1 called with the OnBackPressedCallback as its argument;
                                // apart from the null check it ignores the callback and returns
                                // Unit.
                                final class BackPressedHandler extends Lambda implements Function1 {
                                    BackPressedHandler() {
                                        super(1);
                                    }

                                    @Override
                                    public Object invoke(Object callback) {
                                        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
                                        InnerScreenListFragment.this.getViewModel().replaceWithInnerScreen();
                                        return Unit.INSTANCE;
                                    }
                                }
                                // Tied to the view's lifecycle owner, the callback is removed when
                                // the view is destroyed, so a recreated view does not add a second
                                // handler; while enabled, it replaces the default back action.
                                OnBackPressedDispatcherKt.addCallback(dispatcher, this.getViewLifecycleOwner(), true, new BackPressedHandler());
                                currentBinding = this.binding;
                                if (currentBinding != null) {
                                    currentBinding.button.setOnClickListener(new CardClickListener(this, 1));
                                    // Sets the counter on every new view, which also restores the
                                    // count when words were already selected before the view was
                                    // recreated.
                                    this.updateCounter();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
