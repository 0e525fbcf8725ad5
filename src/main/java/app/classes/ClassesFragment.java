/*
 * Shows the list of classes with an overall progress label and ring, a premium button and a
 * tooltip frame. onCreate queries every Class from the view model's Realm, registers the view
 * model's change listener, seeds the progress and builds the adapter with adapterListener.
 * onViewCreated attaches that adapter and subscribes to the view model's showTooltip and
 * progressPercent LiveData. Row actions go through adapterListener to the router, a Realm
 * transaction or the selling screen. Button clicks go through ClassesClickListener back to
 * setTooltipVisible and showClassDialog. The binding is only set in onCreateView, so any method
 * touching it needs a live view.
 */
package app.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ButtonListBinding;
import classlist.ClassListAdapter;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.classes.ClassesViewModel;
import com.brariro.beelingvo.widgets.RoundProgressBarView;
import com.jalnenex.beelingvo.common.db.entity.Class;
import com.google.android.material.button.MaterialButton;

import app.navigation.screens.ClassIdScreen;
import app.data.db.RealmProvider;
import io.realm.RealmResults;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import selling.SellingFragment;

import util.ViewUtils;

public final
class ClassesFragment extends HiltBaseFragment {

    /**
     * Assigned in onCreateView and read by onResume, onViewCreated, both observers and
     * setTooltipVisible.
     */
    public ButtonListBinding binding;
    /**
     * Resolves the ClassesViewModel on the first getValue call; the constructor sets its scope.
     */
    public final Lazy viewModelLazy;

    /**
     * Built in onCreate, so it is created before any view and is attached to each new RecyclerView
     * in onViewCreated.
     */
    public ClassListAdapter adapter;

    public final static int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * The store comes from this fragment itself, so the view model is scoped to this fragment.
     * Passing null as the factory producer makes the lazy use getDefaultViewModelProviderFactory,
     * which HiltBaseFragment replaces with the Hilt factory.
     */
    public ClassesFragment() {
        Function0<Fragment> fragmentProvider = (
                new Function0<Fragment>() {
                    @Override
                    public Fragment invoke() {

                        return ClassesFragment.this;
                    }

                }
        );
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy((
                        (Fragment) this
                ),
                Reflection.getOrCreateKotlinClass(ClassesViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {

                        Fragment owner = (
                                fragmentProvider.invoke()
                        );
                        ViewModelStore viewModelStore = (
                                (ViewModelStoreOwner) owner
                        ).getViewModelStore();

                        return viewModelStore;
                    }

                }, this::getDefaultViewModelCreationExtras,
                null
        );
    }

    public final
    ClassesViewModel getViewModel() {
        // The cast holds because the lazy was created for ClassesViewModel.class.
        return (ClassesViewModel) viewModelLazy.getValue();
    }

    /**
     * Callbacks the adapter invokes for a row's start, restart and stop actions.
     */
    public final
    ClassListAdapter.ClassActionListener adapterListener = new ClassListAdapter.ClassActionListener() {
        @Override
        public void onStart(Class aClass) {
            ClassesFragment fragment = ClassesFragment.this;
            int ZERO = ClassesFragment.ZERO;

            ClassesViewModel classesViewModel = fragment.getViewModel();
            // Both screens use the class id; a class ready for test gets 0 as the second argument,
            // any other class gets 1.
            boolean readyForTest = aClass.readyForTest();
            classesViewModel.router.navigateTo(readyForTest
                    ? new ClassIdScreen(aClass.getId(), 0)
                    : new ClassIdScreen(aClass.getId(), 1));
        }

        @Override
        public void onRestart(Class aClass) {
            ClassesFragment fragment = ClassesFragment.this;
            int ZERO = ClassesFragment.ZERO;

            // Runs a Realm transaction built from the clicked class on the view model's Realm. Any
            // change it makes to Class objects reaches the change listener registered in onCreate.
            ClassesViewModel classesViewModel = fragment.getViewModel();
            ((RealmProvider) classesViewModel.interactor.realmProvider).realm
                    .executeTransaction(new androidx.core.view.a_2(aClass));
        }

        @Override
        public void onStop() {
            ClassesFragment fragment = ClassesFragment.this;
            int ZERO = ClassesFragment.ZERO;

            // Stopping a row opens the selling screen, the same path the positiveButton takes.
            fragment.showClassDialog();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState
        );
        ClassesViewModel viewModel = getViewModel();
        // The query has no filter or sort, and the results are live, so this one object feeds both
        // the progress calculation and the adapter.
        RealmResults<Class> realmResults = ((RealmProvider) viewModel.interactor.realmProvider).realm
                .where(Class.class)
                .findAll();
        viewModel.classes = realmResults;
        // Later writes to any Class trigger the view model's listener, which recomputes progress.
        realmResults.addChangeListener(viewModel.changeListener);

        RealmResults<Class> classes = viewModel.classes;
        // The listener only reacts to later changes, so progress is computed once here to fill
        // progressPercent before the view observes it.
        viewModel.calculateProgress(classes);

        RealmResults<Class> classes1 = viewModel.classes;
        // The adapter gets the live results and adapterListener; its unlockAll flag is set later,
        // in onResume.
        adapter = (
                new ClassListAdapter(classes1, adapterListener
                )
        );
    }

    @Override
    public
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_classes,
                container,
                false
        );
        // id2 always holds the id currently being looked up, so when a lookup returns null the
        // nested ifs fall through with id2 naming the missing view.
        int id2 = R.id.btnPremium;
        View findChildViewById = ViewBindings.findChildViewById(inflate,
                id2
        );
        if (findChildViewById != null) {
            MaterialButton materialButton = (MaterialButton) findChildViewById;
            id2 = R.id.btnTooltip;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(inflate,
                    id2
            );
            if (materialButton2 != null) {
                id2 = R.id.labelClasses;
                TextView textView = ViewBindings.findChildViewById(inflate,
                        id2
                );
                if (textView != null) {
                    id2 = R.id.labelClassesProgress;
                    TextView textView2 = ViewBindings.findChildViewById(inflate,
                            id2
                    );
                    if (textView2 != null) {
                        id2 = R.id.progressClasses;
                        RoundProgressBarView roundProgressBarView = ViewBindings.findChildViewById(inflate,
                                id2
                        );
                        if (roundProgressBarView != null) {
                            id2 = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate,
                                    id2
                            );
                            if (recyclerView != null) {
                                id2 = R.id.tooltipFrame;
                                FrameLayout frameLayout = ViewBindings.findChildViewById(inflate,
                                        id2
                                );
                                if (frameLayout != null) {
                                    // Every required view was found; the layout root must be a
                                    // ConstraintLayout or this cast fails.
                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                    ButtonListBinding binding = new ButtonListBinding(
                                            root,
                                            materialButton,
                                            materialButton2,
                                            textView,
                                            textView2,
                                            roundProgressBarView,
                                            recyclerView,
                                            frameLayout
                                    );
                                    this.binding = binding;

                                    return (
                                            (View) root
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if tooltipFrame is missing, id2 is still R.id.tooltipFrame and the exception
        // message ends with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(id2
        );

        throw new NullPointerException("Missing required view with ID: ".concat((
                resourceName
        )));
    }

    @Override
    public void onResume() {
        super.onResume();
        ClassListAdapter classListAdapter = adapter;
        // Premium access is read again on every resume, so the rows reflect any change in access
        // made while the fragment was paused.
        classListAdapter.unlockAll = getViewModel().preferences.hasPremiumAccess();
        // Every row is redrawn because a change to unlockAll can affect all of them at once.
        classListAdapter.notifyDataSetChanged();

        // The premium button is visible only while the user lacks premium access.
        MaterialButton materialButton = binding.positiveButton;
        ViewUtils.setVisible(materialButton,
                !getViewModel().preferences.hasPremiumAccess()
        );
    }

    @Override
    public
    void onViewCreated(View view, Bundle savedInstanceState) {
        // Orientation 1 is vertical, and false means the list is not reversed.
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(),
                1,
                false
        ));
        // The same adapter instance from onCreate is reused for each new view.
        RecyclerView recyclerView = binding.recycler;
        ClassListAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);

        // Index 0 makes this button hide the tooltip frame.
        binding.negativeButton.setOnClickListener(new ClassesClickListener(this, 0));

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are not registered twice when the view is recreated.
        LiveData<Boolean> showTooltipData = getViewModel().showTooltip;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        showTooltipData.observe(viewLifecycleOwner,
                new Observer() {
                    @Override
                    public final void onChanged(Object o) {
                        Boolean it = (Boolean) o;
                        ClassesFragment classesFragment = ClassesFragment.this;
                        int ZERO = ClassesFragment.ZERO;

                        boolean value = it
                                .booleanValue();
                        classesFragment.setTooltipVisible(value
                        );
                    }

                }
        );

        LiveData<Integer> progressPercentData = getViewModel().progressPercent;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        progressPercentData.observe(viewLifecycleOwner1,
                new Observer() {
                    @Override
                    public final void onChanged(Object o) {
                        // Example: a value of 40 formats label_classes_progress with 40 for the
                        // title and sets the ring to 40 percent.
                        Integer percentCompleted = (Integer) o;
                        binding.title.setText((
                                getString(R.string.label_classes_progress,
                                        percentCompleted
                                )
                        ));
                        RoundProgressBarView roundProgressBarView = binding.progress;
                        roundProgressBarView.setProgressPercent(percentCompleted.intValue());
                    }

                }
        );

        MaterialButton materialButton = binding.positiveButton;
        // Index 1 makes the positiveButton open the selling screen.
        materialButton.setOnClickListener(new ClassesClickListener(this, 1));
    }

    public final
    void showClassDialog() {
        // Adds SellingFragment with no container and no tag. commitAllowingStateLoss avoids an
        // exception if state was already saved, but the transaction can then be lost on restore.
        getParentFragmentManager().beginTransaction().add(new SellingFragment(), null).commitAllowingStateLoss();
    }

    public final
    void setTooltipVisible(boolean isShown) {
        // This reads binding, so it must only run while the view exists; the click listener and
        // the showTooltip observer only run then.
        FrameLayout frameLayout = binding.container;
        ViewUtils.setVisible(frameLayout, isShown);
    }
}
