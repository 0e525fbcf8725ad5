/*
 * Screen where the user picks vocabulary topics, backed by a PickTopicsViewModel scoped to this
 * fragment. The adapter is made in onCreate. onCreateView binds the layout, and onViewCreated
 * wires the list, the image click and a back-press callback, then mirrors topicsData into the
 * adapter. Pressing back does not pop the screen. It calls submitSelectedTopics, which stores the
 * topics in a Realm transaction when any is selected and then always navigates to the statistic
 * inner screen.
 */
package app.ui.topics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.TopicsAdapter;
import app.binding.LinearRecyclerBinding;
import app.data.tasks.TaskTransaction;
import app.data.tasks.VocabularyRepository;
import app.navigation.screens.InnerScreenScreen;
import app.topics.TopicState;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.statistic.PickTopicsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.Unit;
import ui.lesson.result.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class PickTopicsFragment extends HiltFragmentBase {

    public static final int DEFAULT_FLAGS = 0;

    public TopicsAdapter adapter;
    public LinearRecyclerBinding binding;
    /**
     * Resolved on first getValue, so it is only read after attach has injected and set up the Hilt
     * factory.
     */
    public final Lazy viewModel;

    public PickTopicsFragment() {
        Function0 fragmentProvider = new Function0() {
            @Override
            public Object invoke() {
                return PickTopicsFragment.this;
            }
        };
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PickTopicsViewModel.class),
                new Function0() {
                    @Override
                    public Object invoke() {
                        // The store comes from this fragment, so the view model lives as long as
                        // the fragment and not the activity.
                        ViewModelStore vs = ((ViewModelStoreOwner)fragmentProvider.invoke())
                                .getViewModelStore();
                        return vs;
                    }
                },
                this::getDefaultViewModelCreationExtras,
                null
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate and not in onCreateView, so the same adapter survives when the view
        // is rebuilt. onViewCreated needs it to exist already.
        adapter = new TopicsAdapter();
    }

    /**
     * Stores the topics when at least one of them is selected, then opens the statistic screen.
     */
    public final void submitSelectedTopics() {
        PickTopicsViewModel pickTopicsViewModel = (PickTopicsViewModel) viewModel.getValue();
        VocabularyRepository repository = pickTopicsViewModel.vocabularyRepository;
        Iterable items = pickTopicsViewModel.topics;
        ArrayList topics = new ArrayList<>();
        // First keeps only Topic2 entries. Other TopicState kinds are ignored.
        for (Object item : items) {
            if (item instanceof TopicState.Topic2) {
                topics.add(item);
            }
        }
        ArrayList selectedTopics = new ArrayList<>();
        for (Object topic : topics) {
            if (((TopicState.Topic2) topic).selected) {
                selectedTopics.add(topic);
            }
        }
        // Selection only gates the write, and the transaction still gets every Topic2. With three
        // topics and one selected, all three are passed; with none selected, nothing is stored.
        if (!selectedTopics.isEmpty()) {
            repository.realmDataSource.realm.executeTransaction(new TaskTransaction(topics, repository));
        }
        // Runs whether or not anything was stored.
        pickTopicsViewModel.router.navigateTo(new InnerScreenScreen(Screens$MainInnerScreens.STATISTIC));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pick_topics, container, false);
        // id always holds the last id looked up, so the exception names the first view that was
        // missing.
        int id = R.id.btnBack;
        ImageView img = (ImageView) ViewBindings.findChildViewById(root, id);
        if (img != null) {
            id = R.id.recyclerView;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recycler != null) {
                id = R.id.titleTopics;
                TextView tv = (TextView) ViewBindings.findChildViewById(root, id);
                if (tv != null) {
                    // The layout root must be a LinearLayout, or this cast throws.
                    LinearLayout layout = (LinearLayout) root;
                    binding = new LinearRecyclerBinding(layout, img, recycler, tv);
                    return layout;
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        OnBackPressedDispatcher dispatcher = this.requireActivity()
                .getOnBackPressedDispatcher();
        final class BackPressedAction extends Lambda implements Function1 {

            @Override
            public Object invoke(Object o) {
                PickTopicsFragment.this.submitSelectedTopics();
                return Unit.INSTANCE;
            }

            public BackPressedAction() {
                super(1);
            }
        }

        // Tied to the view lifecycle and enabled, so while this view exists, back submits topics
        // and navigates in place of the default back behaviour.
        OnBackPressedDispatcherKt.addCallback(
                dispatcher,
                this.getViewLifecycleOwner(),
                true,
                new BackPressedAction()
        );

        binding.image.setOnClickListener(new ClickDispatcher(this));
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(
                new LinearLayoutManager(
                        this.requireContext()
                )
        );
        ((PickTopicsViewModel)viewModel.getValue())
                .topicsData
                .observe(this.getViewLifecycleOwner(), new Observer() {
                    @Override
                    public final void onChanged(Object it) {
                        List topics = (List) it;
                        // Each emission replaces the whole list, and notifyDataSetChanged redraws
                        // every row.
                        adapter.items.clear();
                        adapter.items.addAll(topics);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
