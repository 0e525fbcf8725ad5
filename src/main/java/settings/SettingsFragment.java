/*
 * Builds the settings screen from its layout, wires each control to a listener, and keeps the
 * controls in step with a SettingsViewModel scoped to this fragment. onCreateView must run first
 * because it fills binding, which onViewCreated and onResume read and which throws an
 * uninitialized-property exception while still null. onViewCreated registers the back-press
 * callback, the click and switch listeners, and four observers tied to the view lifecycle, so none
 * of them outlives the view. onResume rechecks premium access each time the screen resumes and
 * sets the upgrade entry and the language-level background to match.
 */
package settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;

import billing2.BillingResult;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.statistic.settings.SettingsViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.SettingsBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.navigation.screens.InnerScreenScreen;

import app.ui.FragmentUtils;
import livedata.SingleLiveEvent;

import app.utils.ViewUtils;

public final class SettingsFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the views found in onCreateView and stays null until that runs; each reader checks it
     * and throws an uninitialized-property exception rather than a plain NullPointerException.
     */
    public SettingsBinding binding;
    /**
     * Built once in the constructor and resolved on first use through getViewModel.
     */
    public final Lazy viewModelLazy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container adds the returned view itself; here the inflated
        // tree is only searched.
        View view = inflater.inflate(R.layout.fragment_settings, group, false);
        // id2 is moved to each ID just before that view is looked up, so when a lookup fails it
        // still names the missing view; a layout lacking btnRateUs, for example, leaves id2 at
        // R.id.btnRateUs when control falls through to the throw.
        int id2 = R.id.btnBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (imageView != null) {
            id2 = R.id.btnContactUs;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnContactUs);
            if (textView != null) {
                id2 = R.id.btnLanguageLevel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnLanguageLevel);
                if (textView2 != null) {
                    id2 = R.id.btnPracticeReminder;
                    SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.btnPracticeReminder);
                    if (switchMaterial != null) {
                        id2 = R.id.btnPrivacyPolicy;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.btnPrivacyPolicy);
                        if (textView3 != null) {
                            id2 = R.id.btnRateUs;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.btnRateUs);
                            if (textView4 != null) {
                                id2 = R.id.btnReminderTime;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btnReminderTime);
                                if (frameLayout != null) {
                                    id2 = R.id.btnRestorePurchases;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.btnRestorePurchases);
                                    if (textView5 != null) {
                                        id2 = R.id.btnTermsConditions;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.btnTermsConditions);
                                        if (textView6 != null) {
                                            id2 = R.id.btnUpgradePro;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.btnUpgradePro);
                                            if (textView7 != null) {
                                                id2 = R.id.labelReminderTime;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.labelReminderTime);
                                                if (textView8 != null) {
                                                    id2 = R.id.titleSetting;
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.titleSetting);
                                                    if (textView9 != null) {
                                                        // The layout root itself must be a LinearLayout, or
                                                        // this cast throws ClassCastException even after all
                                                        // twelve lookups have passed.
                                                        LinearLayout linearLayout = (LinearLayout) view;
                                                        this.binding = new SettingsBinding(linearLayout, imageView, textView, textView2, switchMaterial, textView3, textView4, frameLayout, textView5, textView6, textView7, textView8, textView9);
                                                        return linearLayout;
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
        // Reached only when one of the nested lookups returned null; getResourceName turns id2
        // into its package:type/name form for the message.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id2));
        throw new NullPointerException(concat);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Premium access is read from the view model's preferences on every resume, so a change in
        // access is reflected the next time the screen comes back to the foreground.
        if (!getViewModel().preferences.hasPremiumAccess()) {
            SettingsBinding settingsBinding = binding;
            if (settingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView = settingsBinding.btnUpgradePro;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnUpgradePro");
            // Without premium the upgrade entry is shown and the language-level item takes the
            // single-item background.
            ViewUtils.setVisible(textView, true);
            SettingsBinding settingsBinding2 = binding;
            if (settingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            settingsBinding2.btnLanguageLevel.setBackgroundResource(R.drawable.bg_setting_item_single);
            return;
        }
        SettingsBinding settingsBinding4 = binding;
        if (settingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView2 = settingsBinding4.btnUpgradePro;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnUpgradePro");
        // With premium the upgrade entry is hidden and the language-level item takes the
        // bottom-item background instead.
        ViewUtils.setVisible(textView2, false);
        SettingsBinding settingsBinding5 = binding;
        if (settingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        settingsBinding5.btnLanguageLevel.setBackgroundResource(R.drawable.bg_setting_item_bottom);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Back press returns to the statistic screen
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new Function1() {
            @Override
            public Object invoke(Object callback) {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
                // The callback is registered enabled and against the view lifecycle owner, so it
                // takes over back presses only while this view exists and is removed with it; the
                // press goes to router.navigateTo with a new statistic screen instead of the
                // activity's default handling.
                getViewModel().router.navigateTo(new InnerScreenScreen(Screens$MainInnerScreens.STATISTIC));
                return Unit.INSTANCE;
            }
        });
        SettingsBinding settingsBinding = binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Each button gets its own SettingsClickListener built from this fragment and a distinct
        // index from 0 to 8; the index is the only argument that differs between them, so indexes
        // must not be swapped between buttons.
        settingsBinding.btnBack.setOnClickListener(new SettingsClickListener(this, 0));
        SettingsBinding settingsBinding3 = binding;
        if (settingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        settingsBinding3.btnUpgradePro.setOnClickListener(new SettingsClickListener(this, 1));
        SettingsBinding settingsBinding4 = binding;
        if (settingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        settingsBinding4.btnLanguageLevel.setOnClickListener(new SettingsClickListener(this, 2));
        SettingsBinding settingsBinding5 = binding;
        if (settingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        settingsBinding5.btnContactUs.setOnClickListener(new SettingsClickListener(this, 3));
        SettingsBinding settingsBinding6 = binding;
        if (settingsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        settingsBinding6.btnRateUs.setOnClickListener(new SettingsClickListener(this, 4));
        SettingsBinding settingsBinding7 = binding;
        if (settingsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        settingsBinding7.btnTermsConditions.setOnClickListener(new SettingsClickListener(this, 5));
        SettingsBinding settingsBinding8 = binding;
        if (settingsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        settingsBinding8.btnPrivacyPolicy.setOnClickListener(new SettingsClickListener(this, 6));
        SettingsBinding settingsBinding9 = binding;
        if (settingsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        settingsBinding9.btnRestorePurchases.setOnClickListener(new SettingsClickListener(this, 7));
        SettingsBinding settingsBinding10 = binding;
        if (settingsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The reminder switch uses a separate checked-change listener instead of an indexed click
        // listener, so it sees every change of its checked state.
        settingsBinding10.btnPracticeReminder.setOnCheckedChangeListener(new PracticeReminderSwitchListener(this));
        SettingsBinding settingsBinding11 = binding;
        if (settingsBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        settingsBinding11.btnReminderTime.setOnClickListener(new SettingsClickListener(this, 8));
        // The observers below use the view lifecycle owner, so they receive values only while the
        // view is at least started and are dropped when it is destroyed.
        LiveData enabledLiveData = getViewModel().enabledLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        enabledLiveData.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Boolean enable = (Boolean) obj;
                SettingsBinding settingsBinding = SettingsFragment.this.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                SwitchCompat switchCompat = settingsBinding.btnPracticeReminder;
                // A null value fails this check, so enabledLiveData must carry only non-null
                // Booleans.
                Intrinsics.checkNotNullExpressionValue(enable, "enable");
                // setChecked on a CompoundButton calls the listener set above whenever the state
                // actually flips, so values pushed from the view model also reach
                // PracticeReminderSwitchListener.
                switchCompat.setChecked(enable.booleanValue());
            }
        });
        LiveData languageLiveData = getViewModel().languageLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        languageLiveData.observe(viewLifecycleOwner2, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String text = (String) obj;
                SettingsBinding settingsBinding = SettingsFragment.this.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // languageLiveData is filled by SettingsObserver with a time formatted by
                // TimeUtils.TIME_FORMAT, which is shown here in labelReminderTime.
                settingsBinding.labelReminderTime.setText(text);
            }
        });
        SingleLiveEvent navigationEvents = getViewModel().navigationEvents;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        navigationEvents.observe(viewLifecycleOwner3, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // The cast assumes navigationEvents carries only BillingResult values; anything
                // else would throw ClassCastException here.
                BillingResult value = (BillingResult) obj;
                // Purchased maps to the restore-success message and Restored to the
                // nothing-to-restore message. Any other result, including null, maps to the
                // purchase error message.
                FragmentUtils.showToast(SettingsFragment.this, Intrinsics.areEqual(value, BillingResult.Purchased.INSTANCE) ? R.string.message_success_restore_purchases : Intrinsics.areEqual(value, BillingResult.Restored.INSTANCE) ? R.string.messages_nothing_restore : R.string.message_error_purchases);
            }
        });
        SingleLiveEvent messageEvents = getViewModel().messageEvents;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        messageEvents.observe(viewLifecycleOwner4, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // The emitted value is ignored; any event on messageEvents shows the same
                // connection message.
                FragmentUtils.showToast(SettingsFragment.this, R.string.message_check_internet_connection);
            }
        });
    }

    public SettingsFragment() {
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                // The owner producer returns this fragment, so the view model lives in the
                // fragment's own ViewModelStore and is scoped to it rather than to the activity.
                return SettingsFragment.this;
            }
        };
        // createViewModelLazy defers creation until the first getViewModel call, when the store,
        // default creation extras and factory are consulted; passing null as the factory producer
        // leaves the choice to the fragment's default factory.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, this::getDefaultViewModelCreationExtras, (Function0) null);
    }

    public final SettingsViewModel getViewModel() {
        // The first call creates or fetches the view model from the fragment's store; later calls
        // return the same instance.
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }
}
