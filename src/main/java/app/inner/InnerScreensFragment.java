package app.inner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BottomNavBinding;
import app.books.BooksFragment;
import app.classes.ClassesFragment;
import app.ui.topics.StatisticFragment;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.MainScreenViewModel;

import dailytasks.DailyTasksFragment;

import ui.vocabulary.VocabularyFragment;

/**
 * The main screen: the bottom navigation and, above it, the tab its selected item names. It opens
 * on the tab given under "arg_inner_screen" (a Screens$MainInnerScreens name).
 */
public final class InnerScreensFragment extends Hilt_InnerScreensFragment {
    public BottomNavBinding binding;
    public MainScreenViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MainScreenViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_inner_screens, container, false);
        binding = new BottomNavBinding((ConstraintLayout) root, root.findViewById(R.id.navigation),
                root.findViewById(R.id.host));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.navigation.setOnItemSelectedListener(item -> openScreen(item.getItemId()));
        if (savedInstanceState == null) {
            Screens$MainInnerScreens screen =
                    Screens$MainInnerScreens.valueOf(requireArguments().getString("arg_inner_screen"));
            binding.navigation.setSelectedItemId(screen.getButtonNavigationID());
        }
    }

    /**
     * Puts the tab of the menu item into the host frame; false (item not selected) when the item
     * names no tab.
     */
    public boolean openScreen(int itemId) {
        Fragment fragment = null;
        for (Screens$MainInnerScreens screen : Screens$MainInnerScreens.values()) {
            if (screen.getButtonNavigationID() == itemId) {
                fragment = createScreen(screen);
                // Kept, so the tab shown comes back when the view is rebuilt from the back stack.
                requireArguments().putString("arg_inner_screen", screen.name());
            }
        }
        if (fragment == null) {
            return false;
        }
        getChildFragmentManager().beginTransaction().replace(R.id.host, fragment).commit();
        return true;
    }

    private static Fragment createScreen(Screens$MainInnerScreens screen) {
        switch (screen) {
            case DAILY_TASKS:
                return new DailyTasksFragment();
            case CLASSES:
                return new ClassesFragment();
            case BOOKS:
                return new BooksFragment();
            case VOCABULARY:
                return new VocabularyFragment();
            case STATISTIC:
                return new StatisticFragment();
            default:
                return null;
        }
    }
}
