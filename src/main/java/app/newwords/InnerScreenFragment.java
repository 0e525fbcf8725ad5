/*
 * Shows the words of one daily task as a vertical list with sound playback, and sends close, back
 * and start actions to ListNewWordsViewModel. onCreate reads the task ID and inner-screen name
 * from the arguments, stores them on the view model, picks the word collection, and builds the
 * adapter and player. onCreateView inflates the layout and binds its four views. onViewCreated
 * attaches the adapter, layout manager and listeners. The view model is scoped to this fragment
 * through a lazy set up in the constructor.
 */
package app.newwords;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ButtonRecyclerBinding;
import app.data.tasks.ReviewScheduler;
import app.ui.SoundPlayer;
import app.vocab.ui.NewWordAdapter;

import kotlin.Lazy;
import kotlin.Unit;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.daily.new_words.ListNewWordsViewModel;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;
import com.google.android.material.button.MaterialButton;

import io.realm.OrderedRealmCollection;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InnerScreenFragment extends HiltFragment {

    public ButtonRecyclerBinding binding;
    public NewWordAdapter adapter;
    public SoundPlayer player;
    public final Lazy viewModel;
    public final NewWordAdapter.Listener soundListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dailyTaskID = requireArguments().getString("arg_daily_task_id");
        // A missing task ID fails here with NullPointerException, before the view model or adapter
        // is touched.
        Objects.requireNonNull(dailyTaskID);
        // Without this argument DAILY_TASKS is used. An unrecognized name makes valueOf throw
        // IllegalArgumentException.
        String stringScreens = requireArguments().getString("arg_inner_screen", Screens$MainInnerScreens.DAILY_TASKS.name());
        Screens$MainInnerScreens innerScreens = Screens$MainInnerScreens.valueOf(stringScreens);
        ListNewWordsViewModel viewModel = this.getViewModel();
        // These must be set before anything reads them: the lookup below and ClickListener both
        // use dailyTaskID, and the screens it builds take innerScreens.
        viewModel.dailyTaskID = dailyTaskID;
        viewModel.innerScreens = innerScreens;
        ReviewScheduler repository = viewModel.reviewScheduler;
        DailyTask task = repository.realmDataSource.findDailyTask(viewModel.dailyTaskID);
        // REPEAT_WORDS tasks list the data source's words due for repetition. Every other type
        // lists the task's own words.
        OrderedRealmCollection words = task.getType() == DailyTaskType.REPEAT_WORDS
                ? repository.realmDataSource.getWordsToRepeat() : task.getWords();
        this.adapter = new NewWordAdapter(words, this.soundListener);
        // requireContext needs an attached fragment, which holds in onCreate. The player is
        // assigned after the adapter, but the adapter only reaches it through soundListener at
        // play time.
        this.player = new SoundPlayer(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_new_words, parent, false);
        int id = R.id.btnClose;
        // Each required view is checked in turn, and id keeps the last ID tried. If one is
        // missing, the exception names that first missing view and skips the rest.
        ImageView btnClose = ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.btnStart;
            MaterialButton btnStart = ViewBindings.findChildViewById(view, id);
            if (btnStart != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = com.facebook.R.id.title;
                    TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ButtonRecyclerBinding(root, btnClose, btnStart, recyclerView, title);
                        return root;
                    }
                }
            }
        }
        String missingNoMapping = "Missing required view with ID: ";
        throw new NullPointerException(missingNoMapping.concat(view.getResources().getResourceName(id)));
    }

    public InnerScreenFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // Creation waits until the first getValue. The store comes from this fragment through
        // FragmentProvider and ViewModelStoreProducer, so the view model is kept in the fragment's
        // own ViewModelStore.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ListNewWordsViewModel.class),
                new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, null);
        // Reads player when a sound is requested rather than capturing it, so this can be built in
        // the constructor before onCreate assigns the player.
        soundListener = new NewWordAdapter.Listener() {
            @Override
            public void onPlaySound(Uri sound) {
                player.playSound(sound);
            }
        };
    }

    public final ListNewWordsViewModel getViewModel() {
        return (ListNewWordsViewModel) this.viewModel.getValue();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding.recycler.setAdapter(this.adapter);
        this.binding.recycler.setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false));
        this.binding.image.setOnClickListener(new ClickListener(this, 0));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        final class BackPressedHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object callback) {
                getViewModel().openInnerScreen();
                return Unit.INSTANCE;
            }

            BackPressedHandler() {
                super(1);
            }
        }
        // Bound to the view lifecycle owner so the callback goes away with the view. It starts
        // enabled and runs the same openInnerScreen action as the close button.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true,
                new BackPressedHandler());
        this.binding.button.setOnClickListener(new ClickListener(this, 1));
    }
}
