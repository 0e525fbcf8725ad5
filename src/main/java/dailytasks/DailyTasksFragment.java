/*
 * Shows the days of the current week and today's daily tasks in two lists, with tooltip,
 * more-tasks and premium buttons whose clicks go to DailyTaskClickListener. onCreate runs first:
 * it reads the Realm data through the view model's planner, creates days or tasks when none are
 * stored, and builds both adapters. onCreateView then binds the views into binding, and
 * onViewCreated attaches adapters, layout managers, click listeners and LiveData observers.
 * onResume refreshes button visibility from the view model each time the fragment returns. Every
 * step after onCreate reads binding or the adapters, and throws when they are not set yet.
 */
package dailytasks;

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

import app.binding.FragmentDailyTasksBinding;
import app.data.db.RealmProvider;
import app.data.tasks.DailyPlanner;
import app.data.tasks.DbTask;
import app.prefs.TimeUtils;
import app.tasks.DailyTaskAdapter;
import app.tasks.DayAdapter;
import app.utils.ViewUtils;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.daily.DailyTaskViewModel;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.Day;
import com.google.android.material.button.MaterialButton;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;

import java.util.Date;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DailyTasksFragment extends HiltBaseFragment {

	public static final int DEFAULT_INDEX = 0;
	/**
	 * Set only in onCreateView; every other method checks it and throws
	 * UninitializedPropertyAccessException when the view has not been created.
	 */
	public FragmentDailyTasksBinding binding;
	/**
	 * Resolved on the first getViewModel call, not at construction.
	 */
	public final Lazy viewModelDelegate;
	public DayAdapter daysOfWeekAdapter;
	public DailyTaskAdapter dailyTaskAdapter;
	/**
	 * Built once in the constructor and handed to dailyTaskAdapter; its callbacks reach the view
	 * model through getViewModel at click time.
	 */
	public final DailyTaskAdapter.DailyTaskListener taskListener;

	public DailyTasksFragment() {
		super();
		// Supplies this fragment as the store owner, so the view model lives in the fragment's own
		// ViewModelStore rather than in the activity's.
		FragmentProvider fragmentProvider = new FragmentProvider(this);
		// The null factory argument makes the lazy use this fragment's default
		// ViewModelProvider.Factory, which HiltBaseFragment overrides with Hilt's fragment
		// factory.
		viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
			this,
			Reflection.getOrCreateKotlinClass(DailyTaskViewModel.class),
			new ViewModelStoreProvider(fragmentProvider),
			this::getDefaultViewModelCreationExtras,
			null
		);
		taskListener =
			new DailyTaskAdapter.DailyTaskListener() {
				@Override
				public void onRefreshClick(DailyTask task) {
					DailyPlanner planner = getViewModel().dailyTaskInteractor;
					// A refresh is dropped silently when there is no Day for today.
					Day day = planner.findToday();
					if (day != null) {
						planner.realmDataSource.realm.executeTransaction(
							new DbTask(day, task, planner)
						);
					}
				}

				@Override
				public void onStartClick(DailyTask task) {
					getViewModel().openTask(task);
				}

				@Override
				public void onRestartClick(DailyTask task) {
					// Restart behaves exactly like start: both only call openTask.
					getViewModel().openTask(task);
				}
			};
	}

	/**
	 * A Function0 that returns the fragment it was given; ViewModelStoreProvider invokes it to
	 * find the store owner.
	 */
	public static final class FragmentProvider extends Lambda implements Function0 {

		public final Fragment fragment;

		public FragmentProvider(Fragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public Object invoke() {
			return this.fragment;
		}
	}

	public static final class ViewModelStoreProvider
		extends Lambda
		implements Function0 {

		public final Function0 ownerProducer;

		public ViewModelStoreProvider(Function0 function0) {
			super(0);
			this.ownerProducer = function0;
		}

		@Override
		public Object invoke() {
			// The producer's result is cast to ViewModelStoreOwner, so it must return an owner; a
			// null store fails the check below with a NullPointerException.
			ViewModelStore viewModelStore =
				((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
			Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
			return viewModelStore;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DailyPlanner planner = getViewModel().dailyTaskInteractor;
		TimeUtils timeUtils = TimeUtils.INSTANCE;
		// Days are matched from the start of the current week as TimeUtils computes it, and sorted
		// by date in ascending order.
		Date firstDayOfWeek = timeUtils.startOfWeek();
		RealmProvider realmProvider = planner.realmDataSource;
		// Days from the start of the current week onwards
		RealmResults<Day> weekDays = realmProvider.realm
			.where(Day.class)
			.greaterThanOrEqualTo("date", firstDayOfWeek)
			.sort("date")
			.findAll();
		// When no day from this week is stored yet, createDays is asked to add them; weekDays is a
		// live RealmResults, so the adapter gets this query and it is not run again here.
		if (weekDays.size() == 0) {
			planner.createDays();
		}
		daysOfWeekAdapter = new DayAdapter(weekDays);
		DailyPlanner taskPlanner = getViewModel().dailyTaskInteractor;
		Date today = timeUtils.startOfToday();
		OrderedRealmCollection<DailyTask> tasks = taskPlanner.realmDataSource.getTasks(today);
		// A missing or empty list makes addDailyTasks(false) add tasks, then the lookup is
		// repeated; checkNotNull throws a NullPointerException if the lookup still returns null.
		if (tasks == null || tasks.isEmpty()) {
			taskPlanner.addDailyTasks(false);
			tasks = taskPlanner.realmDataSource.getTasks(today);
			Intrinsics.checkNotNull(tasks);
		}
		dailyTaskAdapter = new DailyTaskAdapter(tasks, taskListener);
	}

	/**
	 * Inflates the layout and checks the seven required child views one by one, stopping at the
	 * first missing one.
	 */
	@Override
	public View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState
	) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself; here container only supplies layout parameters.
		View root = inflater.inflate(
			R.layout.fragment_daily_tasks,
			container,
			false
		);
		// i holds the ID of the most recent lookup, so when a lookup returns null the code falls
		// out of the nesting with that ID still in i.
		int i = R.id.btnMoreTasks;
		MaterialButton btnMoreTasks = ViewBindings.findChildViewById(root, i);
		if (btnMoreTasks != null) {
			i = R.id.btnPremium;
			MaterialButton btnPremium = ViewBindings.findChildViewById(root, i);
			if (btnPremium != null) {
				i = R.id.btnTooltip;
				MaterialButton btnTooltip = ViewBindings.findChildViewById(
					root,
					i
				);
				if (btnTooltip != null) {
					i = R.id.labelDailyTask;
					TextView labelDailyTask = ViewBindings.findChildViewById(
						root,
						i
					);
					if (labelDailyTask != null) {
						i = R.id.recyclerTasks;
						RecyclerView recyclerTasks =
							ViewBindings.findChildViewById(root, i);
						if (recyclerTasks != null) {
							i = R.id.recyclerWeekDays;
							RecyclerView recyclerWeekDays =
								ViewBindings.findChildViewById(root, i);
							if (recyclerWeekDays != null) {
								i = R.id.tooltipFrame;
								FrameLayout tooltipFrame =
									ViewBindings.findChildViewById(root, i); // 提示框
								if (tooltipFrame != null) {
									// The root view must be a ConstraintLayout, otherwise the cast
									// throws ClassCastException.
									ConstraintLayout view = (ConstraintLayout) root;
									binding =
										new FragmentDailyTasksBinding(
											(ConstraintLayout) root,
											btnMoreTasks,
											btnPremium,
											btnTooltip,
											labelDailyTask,
											recyclerTasks,
											recyclerWeekDays,
											tooltipFrame
										);
									return view;
								}
							}
						}
					}
				}
			}
		}
		// Example: if btnMoreTasks and btnPremium are found but btnTooltip is absent, i is
		// R.id.btnTooltip and the message ends with that ID's full resource name.
		String missingId = root.getResources().getResourceName(i);
		throw new NullPointerException(
			"Missing required view with ID: ".concat(missingId)
		);
	}

	/**
	 * Runs on every return to the foreground, so changes made while the fragment was paused are
	 * picked up.
	 */
	@Override
	public void onResume() {
		super.onResume();
		FragmentDailyTasksBinding fragmentDailyTasksBinding = binding;
		if (fragmentDailyTasksBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		MaterialButton btnPremium = fragmentDailyTasksBinding.btnPremium;
		Intrinsics.checkNotNullExpressionValue(btnPremium, "binding.btnPremium");
		// setVisible gets the negation of hasPremiumAccess, so btnPremium's visibility follows the
		// absence of premium access.
		boolean premium = getViewModel().preferences.hasPremiumAccess();
		ViewUtils.setVisible(btnPremium, !premium);
		fragmentDailyTasksBinding = binding;
		if (fragmentDailyTasksBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		MaterialButton btnMoreTasks = fragmentDailyTasksBinding.btnMoreTasks;
		Intrinsics.checkNotNullExpressionValue(btnMoreTasks, "binding.btnMoreTasks");
		// btnMoreTasks visibility follows canAddTasks(); its enabled state is driven separately by
		// the tasksAvailable observer in onViewCreated.
		ViewUtils.setVisible(btnMoreTasks, getViewModel().canAddTasks());
	}

	/**
	 * Requires onCreate to have built both adapters and onCreateView to have set binding; each
	 * missing piece throws UninitializedPropertyAccessException naming it.
	 */
	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		FragmentDailyTasksBinding fragmentDailyTasksBinding = binding;
		if (fragmentDailyTasksBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		fragmentDailyTasksBinding.btnTooltip.setOnClickListener(
			new DailyTaskClickListener(this, 0)
		);
		LiveData<Boolean> showTooltip = getViewModel().showTooltip;
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
		// Observers are tied to the view lifecycle, so they stop with the view and are registered
		// again for each new view instead of writing into an old binding.
		showTooltip.observe(
			viewLifecycleOwner,
			new Observer() {
				@Override
				public final void onChanged(Object o) {
					DailyTasksFragment.this.setTooltipVisible(
						((Boolean) o).booleanValue()
					);
				}
			}
		);
		fragmentDailyTasksBinding = binding;
		if (fragmentDailyTasksBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView recyclerView =
			fragmentDailyTasksBinding.recyclerWeekDays;
		DayAdapter dayAdapter = daysOfWeekAdapter;
		// daysOfWeekAdapter is checked before dailyTaskAdapter, so when both are missing the
		// exception names daysOfWeekAdapter.
		if (dayAdapter != null) {
			recyclerView.setAdapter(dayAdapter);
			fragmentDailyTasksBinding = binding;
			if (fragmentDailyTasksBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// Orientation 0 is LinearLayoutManager.HORIZONTAL with reverseLayout false, so the
			// week days lie in one horizontal row in the adapter's date order.
			fragmentDailyTasksBinding.recyclerWeekDays.setLayoutManager(
				new LinearLayoutManager(requireContext(), 0, false)
			);
			fragmentDailyTasksBinding = binding;
			if (fragmentDailyTasksBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			RecyclerView recyclerTasks =
				fragmentDailyTasksBinding.recyclerTasks;
			DailyTaskAdapter taskAdapter = dailyTaskAdapter;
			if (taskAdapter != null) {
				recyclerTasks.setAdapter(taskAdapter);
				fragmentDailyTasksBinding = binding;
				if (fragmentDailyTasksBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				fragmentDailyTasksBinding.recyclerTasks.setLayoutManager(
					new LinearLayoutManager(requireContext())
				);
				fragmentDailyTasksBinding = binding;
				if (fragmentDailyTasksBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// Kind 1 runs today's task transaction and sets tasksAvailable to false, which the
				// observer below then applies to this button.
				fragmentDailyTasksBinding.btnMoreTasks.setOnClickListener(
					new DailyTaskClickListener(this, 1)
				);
				LiveData<Boolean> tasksAvailable = getViewModel().tasksAvailable;
				viewLifecycleOwner = getViewLifecycleOwner();
				Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
				tasksAvailable.observe(
					viewLifecycleOwner,
					new Observer() {
						@Override
						public final void onChanged(Object obj) {
							DailyTasksFragment fragment = DailyTasksFragment.this;
							Boolean bool = (Boolean) obj;

							FragmentDailyTasksBinding fragmentBinding = fragment.binding;
							if (fragmentBinding == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							View view = fragmentBinding.btnMoreTasks;
							Intrinsics.checkNotNullExpressionValue(view, "binding.btnMoreTasks");
							// Enabled while more tasks can be added; a null value would throw on
							// unboxing.
							ViewUtils.setEnabled(view, bool);
						}
					}
				);
				fragmentDailyTasksBinding = binding;
				if (fragmentDailyTasksBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				fragmentDailyTasksBinding.btnPremium.setOnClickListener(
					new DailyTaskClickListener(this, 2)
				);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("dailyTaskAdapter");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("daysOfWeekAdapter");
			throw null;
		}
	}

	/**
	 * The first call creates or fetches the view model through viewModelDelegate, and later calls
	 * return the same instance; calling it before the fragment is attached fails, since the store
	 * comes from the fragment itself.
	 */
	public final DailyTaskViewModel getViewModel() {
		return (DailyTaskViewModel) viewModelDelegate.getValue();
	}

	/**
	 * Shows or hides tooltipFrame according to global; both the showTooltip observer and the
	 * tooltip button's listener call it, the listener passing false.
	 */
	public final void setTooltipVisible(boolean global) {
		FragmentDailyTasksBinding fragmentDailyTasksBinding = binding;
		if (fragmentDailyTasksBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		FrameLayout frameLayout = fragmentDailyTasksBinding.tooltipFrame;
		Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.tooltipFrame");
		ViewUtils.setVisible(frameLayout, global);
	}
}
