/*
 * Gives a fragment Hilt injection: on attach it wraps the host context through
 * FragmentComponentManager, checks that the fragment is not reattached to a different activity,
 * and injects the fragment once through DailyTasksComponent. getContext, the layout inflater and
 * the default ViewModel factory all go through the same Hilt wrapping, so inflated views and view
 * models see the component's context and Hilt's factory.
 */
package dailytasks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import base.BaseFragment;

public abstract class HiltBaseFragment
	extends BaseFragment
	implements GeneratedComponentManager {
	/**
	 * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
	 * without taking the lock on every call.
	 */
	public volatile FragmentComponentManager componentManager;
	public ContextWrapper componentContext;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	public final void ensureContextWrapper() {
		if (componentContext == null) {
			// super.getContext is used because this class's getContext returns componentContext
			// and would call back into this method.
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(
				context,
				this
			);
		}
	}

	/**
	 * 生成带有定制化属性的片段内部的布局解析器(Create the inner view's LayoutInflater with customized
	 * attributes)
	 *
	 * @param bundle A fragment's bundled information(片段的捆绑信息).
	 */
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return LayoutInflater.from(
			FragmentComponentManager.createContextWrapper(
				inflater,
				this
			)
		);
	}

	/**
	 * injected is set before inject runs, so the second onAttach overload in the same attach does
	 * not inject again; the cast means only a DailyTasksFragment can be injected.
	 */
	public void injectOnce() {
		if (!injected) {
			injected = true;
			((DailyTasksComponent) generatedComponent())
				.inject((DailyTasksFragment) this);
		}
	}

	@Override
	public Context getContext() {
		// Returns null whenever there is no base context, so a detached fragment reports no
		// context even if a wrapper was built earlier.
		if (super.getContext() == null) {
			return null;
		}
		ensureContextWrapper();
		return componentContext;
	}

	/**
	 * 获取默认的 ViewModelProvider.Factory
	 *
	 * @return 返回值（ViewModelProvider.Factory）：默认的 ViewModelProvider.Factory
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
			this,
			super.getDefaultViewModelProviderFactory()
		);
	}

	/**
	 * 将组件附加到宿主活动上
	 *
	 * @param activity 宿主活动
	 */
	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentContext;
		// Passes on first attach, when no wrapper exists yet, or when the existing wrapper's
		// activity is this one; otherwise it throws IllegalStateException.
		Preconditions.checkState(
			(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
			"onAttach called multiple times with different Context! " +
			"Hilt Fragments should not be retained."
		);
		ensureContextWrapper();
		injectOnce();
	}

	/**
	 * 将组件附加到宿主上下文上
	 *
	 * @param context 宿主上下文
	 */
	@Override
	@CallSuper
	public void onAttach(Context context) {
		// Fragment's onAttach(Context) also calls onAttach(Activity) when the host has an
		// activity, so both overloads run; the second ensureContextWrapper and injectOnce calls
		// then do nothing, because each is guarded.
		super.onAttach(context);
		ensureContextWrapper();
		injectOnce();
	}
}
