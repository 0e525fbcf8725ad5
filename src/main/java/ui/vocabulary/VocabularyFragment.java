/*
 * Shows the vocabulary list filtered by a segmented control and wires its actions: playing word
 * sounds, a per-word popup menu, opening a topic filter, dismissing a tooltip and starting today's
 * word task. onCreate builds the adapter and sound player. onCreateView inflates and binds the
 * layout. onViewCreated attaches the adapter, listeners and LiveData observers, then requests the
 * first load. The segmented group's position is the only record of the current filter: it selects
 * the FilterVocabulary constant that supplies the empty label, the popup menu and the argument to
 * applyFilter. Each LiveData update replaces the adapter's items wholesale and recomputes the
 * empty placeholder.
 */
package ui.vocabulary;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.RecyclerLayoutBinding;
import app.db.model.Topic2;
import app.navigation.screens.VocabularyFilterScreen;
import app.ui.SoundPlayer;
import app.utils.ViewUtils;

import kotlin.Lazy;

import co.ceryle.segmentedbutton.SegmentedButton;
import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.vocabulary.VocabularyViewModel;
import com.brariro.beelingvo.presentation.main.vocabulary.models.FilterVocabulary;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.adapter.ItemActions;
import ui.binding.WordCardBinder;

public final class VocabularyFragment extends BaseHiltFragment {
    public static final int DEFAULT_ARG = 0;
    /**
     * Created once in onCreate and reused across view recreations. The observers and
     * WordMenuItemClickListener change its items list directly.
     */
    public ItemActions adapter;
    /**
     * Assigned only in onCreateView. Every reader throws an uninitialized property exception for
     * "binding" while it is still null.
     */
    public RecyclerLayoutBinding binding;
    /**
     * Created in onCreate from the fragment context. Sound clicks throw if it has not been set.
     */
    public SoundPlayer exoPlayerWrapper;
    /**
     * Resolves the view model lazily from this fragment's own ViewModelStore, using the default
     * creation extras. The factory producer is null, so the default factory is used, which the
     * base class routes through Hilt.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VocabularyViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    public final VocabularyViewModel getViewModel() {
        return (VocabularyViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Sets the placeholder label from the current filter, then hides the buttonRow placeholder
     * when the adapter has at least one item. For example, 0 items leaves it visible and 3 items
     * hide it. It is static so that listener classes can call it with the fragment; it needs both
     * binding and adapter.
     */
    public static final void updateEmptyState(VocabularyFragment vocabularyFragment) {
        RecyclerLayoutBinding recyclerLayoutBinding = vocabularyFragment.binding;
        if (recyclerLayoutBinding != null) {
            LinearLayout linearLayout = recyclerLayoutBinding.buttonRow;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.emptyHolder");
            ItemActions itemActions = vocabularyFragment.adapter;
            if (itemActions != null) {
                recyclerLayoutBinding.titleText.setText(vocabularyFragment.currentFilter().getEmptyLabel());
                ViewUtils.setGone(linearLayout, itemActions.getItemCount() > 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * One listener instance is created with the fragment and passed to the adapter in onCreate.
     * Its callbacks read the filter at click time, so they follow the segment that is currently
     * selected.
     */
    public final ItemActions.Listener adapterListener = new ItemActions.Listener() {

        @Override
        public void onWordMenuClick(View view, WordCardBinder wordCardBinder) {
            // Every tap builds a new popup anchored to the tapped view. The menu resource comes
            // from the current filter, and the item handler receives both the fragment and the
            // tapped word card.
            PopupMenu popupMenu = new PopupMenu(VocabularyFragment.this.requireContext(), view);
            popupMenu.inflate(VocabularyFragment.this.currentFilter().getMenu());
            popupMenu.setOnMenuItemClickListener(new WordMenuItemClickListener(VocabularyFragment.this, wordCardBinder));
            popupMenu.show();
        }

        @Override
        public void onSoundClick(Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "sound");
            // Throws if a sound is clicked before onCreate has created the player.
            SoundPlayer soundPlayer = VocabularyFragment.this.exoPlayerWrapper;
            if (soundPlayer != null) {
                soundPlayer.playSound(uri);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayerWrapper");
                throw null;
            }
        }

        @Override
        public void onTopicClick(Topic2 topic2) {
            Intrinsics.checkNotNullParameter(topic2, "topic");
            VocabularyViewModel viewModel = VocabularyFragment.this.getViewModel();
            FilterVocabulary filterVocabulary = VocabularyFragment.this.currentFilter();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(filterVocabulary, "filterVocabulary");
            // Navigates with the topic id, the current filter and the vocabulary tab as origin.
            viewModel.router.navigateTo(new VocabularyFilterScreen(topic2.getId(), filterVocabulary, Screens$MainInnerScreens.VOCABULARY));
        }
    };

    /**
     * Maps the segmented group's position directly to an enum ordinal, so position 0 gives
     * values()[0] and position 2 gives values()[2]. The segment order in the layout must therefore
     * match the enum's declaration order. A position outside the enum's range throws
     * ArrayIndexOutOfBoundsException, and a missing binding throws first.
     */
    public final FilterVocabulary currentFilter() {
        FilterVocabulary.FilterVocabularyMarker companion = FilterVocabulary.Companion;
        RecyclerLayoutBinding recyclerLayoutBinding = this.binding;
        if (recyclerLayoutBinding != null) {
            int position = recyclerLayoutBinding.segmentedGroup.getPosition();
            Objects.requireNonNull(companion);
            return FilterVocabulary.values()[position];
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_vocabulary, viewGroup, false);
        // missingId is updated before each lookup, so when a lookup returns null the exception
        // names the absent view.
        int missingId = R.id.btnStartTraining;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnStartTraining);
        if (materialButton != null) {
            missingId = R.id.btnTooltip;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnTooltip);
            if (materialButton2 != null) {
                missingId = R.id.emptyHolder;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.emptyHolder);
                if (linearLayout != null) {
                    missingId = R.id.frameGroup;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameGroup);
                    if (frameLayout != null) {
                        missingId = R.id.labelHolderEmptyVocabulary;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelHolderEmptyVocabulary);
                        if (textView != null) {
                            missingId = R.id.labelVocabulary;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelVocabulary);
                            if (textView2 != null) {
                                missingId = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                if (recyclerView != null) {
                                    missingId = R.id.toggleAll;
                                    SegmentedButton segmentedButton = (SegmentedButton) ViewBindings.findChildViewById(inflate, R.id.toggleAll);
                                    if (segmentedButton != null) {
                                        missingId = R.id.toggleInProgress;
                                        SegmentedButton segmentedButton2 = (SegmentedButton) ViewBindings.findChildViewById(inflate, R.id.toggleInProgress);
                                        if (segmentedButton2 != null) {
                                            missingId = R.id.toggleLearned;
                                            SegmentedButton segmentedButton3 = (SegmentedButton) ViewBindings.findChildViewById(inflate, R.id.toggleLearned);
                                            if (segmentedButton3 != null) {
                                                missingId = R.id.tooltipFrame;
                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.tooltipFrame);
                                                if (frameLayout2 != null) {
                                                    missingId = R.id.vocabularyGroup;
                                                    SegmentedButtonGroup segmentedButtonGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(inflate, R.id.vocabularyGroup);
                                                    if (segmentedButtonGroup != null) {
                                                        // Reached only when all twelve child views exist.
                                                        // The root must be a ConstraintLayout, and the
                                                        // argument order must match the
                                                        // RecyclerLayoutBinding constructor.
                                                        this.binding = new RecyclerLayoutBinding((ConstraintLayout) inflate, materialButton, materialButton2, linearLayout, frameLayout, textView, textView2, recyclerView, segmentedButton, segmentedButton2, segmentedButton3, frameLayout2, segmentedButtonGroup);
                                                        return inflate;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view aborts view creation, and the message carries that id's resource name,
        // for example the recyclerView id if the layout lacks it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerLayoutBinding recyclerLayoutBinding = this.binding;
        if (recyclerLayoutBinding != null) {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            recyclerLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            RecyclerLayoutBinding recyclerLayoutBinding2 = this.binding;
            if (recyclerLayoutBinding2 != null) {
                RecyclerView recyclerView = recyclerLayoutBinding2.recyclerView;
                ItemActions itemActions = this.adapter;
                // The adapter comes from onCreate, which runs before onViewCreated, so this check
                // only fails if onCreate was bypassed.
                if (itemActions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerView.setAdapter(itemActions);
                RecyclerLayoutBinding recyclerLayoutBinding3 = this.binding;
                if (recyclerLayoutBinding3 != null) {
                    // Action 0 makes this button hide the tooltip frame.
                    recyclerLayoutBinding3.rightButton.setOnClickListener(new VocabularyClickListener(this, 0));
                    RecyclerLayoutBinding recyclerLayoutBinding4 = this.binding;
                    if (recyclerLayoutBinding4 != null) {
                        // Each segment change rereads the filter from the group and asks the view
                        // model to reload. The position passed to the lambda is not used.
                        recyclerLayoutBinding4.segmentedGroup.setOnPositionChangedListener(position -> getViewModel().applyFilter(currentFilter()));
                        RecyclerLayoutBinding recyclerLayoutBinding5 = this.binding;
                        if (recyclerLayoutBinding5 != null) {
                            // Action 1 makes this button start today's learn-new-words task.
                            recyclerLayoutBinding5.leftButton.setOnClickListener(new VocabularyClickListener(this, 1));
                            LiveData tooltipVisible = getViewModel().tooltipVisible;
                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                            // Both observers are bound to the view lifecycle, so they stop with
                            // the view and are registered again on the next onViewCreated.
                            tooltipVisible.observe(viewLifecycleOwner, new Observer() {
                                @Override
                                public final void onChanged(Object obj) {
                                    Boolean visible = (Boolean) obj;
                                    RecyclerLayoutBinding currentBinding = VocabularyFragment.this.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FrameLayout frameLayout = currentBinding.container;
                                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.tooltipFrame");
                                    // true shows the tooltip frame and false hides it. A null
                                    // value throws while unboxing.
                                    ViewUtils.setGone(frameLayout, !visible);
                                }
                            });
                            LiveData vocabularyItems = getViewModel().vocabularyItems;
                            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                            vocabularyItems.observe(viewLifecycleOwner2, new Observer() {
                                @Override
                                public final void onChanged(Object obj) {
                                    List list = (List) obj;
                                    ItemActions currentAdapter = VocabularyFragment.this.adapter;
                                    if (currentAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    Intrinsics.checkNotNullExpressionValue(list, "items");
                                    // Replaces the whole list and redraws every row. The empty
                                    // placeholder is then recomputed from the new item count.
                                    currentAdapter.items.clear();
                                    currentAdapter.items.addAll(list);
                                    currentAdapter.notifyDataSetChanged();
                                    VocabularyFragment.updateEmptyState(VocabularyFragment.this);
                                }
                            });
                            // Starts the initial load for the segment that is selected when the
                            // view is created.
                            getViewModel().applyFilter(currentFilter());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built here, not with the view, so the adapter and its items outlive view recreation;
        // onViewCreated attaches it again to each new RecyclerView.
        this.adapter = new ItemActions(this.adapterListener);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext succeeds here because onCreate runs after the fragment is attached.
        this.exoPlayerWrapper = new SoundPlayer(requireContext);
    }
}
