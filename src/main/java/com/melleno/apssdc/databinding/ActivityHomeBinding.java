/*
 * Exposes the activity_home views that have ids (the button, the logout text and the toolbar) and
 * holds the HomeActivityViewModel that the layout's expressions read. ActivityHomeBindingImpl does
 * the binding work, and the static inflate and bind methods reach it through the app's
 * DataBinderMapperImpl.
 */
package com.melleno.apssdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;
import com.melleno.apssdc.viewModel.HomeActivityViewModel;

/**
 * Binding for the activity_home layout; its toolbar text shows viewModel.activityTitle and
 * btnRegistration calls viewModel.registrationForm().
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegistration;

  @NonNull
  public final TextView logout;

  @NonNull
  public final Toolbar toolbarPlainAct;

  /**
   * Null until setViewModel runs; the subclass reads it both when binding and at click time.
   */
  @Bindable
  protected HomeActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks: one, for the title
   * LiveData.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegistration, TextView logout, Toolbar toolbarPlainAct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistration = btnRegistration;
    this.logout = logout;
    this.toolbarPlainAct = toolbarPlainAct;
  }

  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

  @Nullable
  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an activity_home layout tagged "layout/activity_home_0", or the
   * mapper throws.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return (ActivityHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
  }
}
