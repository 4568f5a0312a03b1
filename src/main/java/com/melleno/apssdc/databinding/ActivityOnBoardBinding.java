/*
 * Exposes the onboarding screen's login button and holds the OnBoardViewModel its click reaches.
 * ActivityOnBoardBindingImpl wires the click, and inflate and bind reach that class through the
 * app's DataBinderMapperImpl.
 */
package com.melleno.apssdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;
import com.melleno.apssdc.viewModel.OnBoardViewModel;

/** Binding for the activity_on_board layout; btnLogin calls viewModel.loginClick(). */
public abstract class ActivityOnBoardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * Null until setViewModel; read at each click, not at bind time.
   */
  @Bindable
  protected OnBoardViewModel mViewModel;

  /**
   * The subclass passes zero local fields, as nothing on this screen is observed.
   */
  protected ActivityOnBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  public abstract void setViewModel(@Nullable OnBoardViewModel viewModel);

  @Nullable
  public OnBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOnBoardBinding>inflateInternal(inflater, R.layout.activity_on_board, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from activity_on_board with root tag "layout/activity_on_board_0", or the
   * mapper throws.
   */
  public static ActivityOnBoardBinding bind(@NonNull View view) {
    return (ActivityOnBoardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_on_board);
  }
}
