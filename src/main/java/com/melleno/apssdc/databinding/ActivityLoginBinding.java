/*
 * Exposes the activity_login toolbar and the frame that hosts its content, plus the
 * LoginActivityViewModel the layout reads for its title. ActivityLoginBindingImpl does the binding
 * work, and inflate and bind go through the app's DataBinderMapperImpl to create it.
 */
package com.melleno.apssdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;
import com.melleno.apssdc.viewModel.LoginActivityViewModel;

/** Binding for the activity_login layout; its toolbar text shows viewModel.activityTitle. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final Toolbar toolbarPlain;

  /**
   * Stays null until setViewModel is called; the subclass reads it on each binding pass.
   */
  @Bindable
  protected LoginActivityViewModel mViewModel;

  /**
   * _localFieldCount is one here, for the title LiveData the subclass observes.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loginContainer, Toolbar toolbarPlain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginContainer = loginContainer;
    this.toolbarPlain = toolbarPlain;
  }

  public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);

  @Nullable
  public LoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works only on a view inflated from activity_login whose tag is "layout/activity_login_0"; any
   * other tag makes the mapper throw.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
