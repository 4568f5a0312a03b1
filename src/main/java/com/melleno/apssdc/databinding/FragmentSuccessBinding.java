/*
 * Holds the two views of fragment_success that the code refers to, okBtn and the registerNo
 * TextView, plus the SuccessViewModel slot that its subclass fills. Views are passed in already
 * mapped. The static inflate methods build the layout through the default DataBindingComponent,
 * and bind wraps a root view inflated from the same layout.
 */
package com.melleno.apssdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;
import com.melleno.apssdc.viewModel.SuccessViewModel;

/**
 * Binding for the fragment_success layout.
 */
public abstract class FragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton okBtn;

  /**
   * No binding in the subclass writes to registerNo, so any text it shows must be set through this
   * field.
   */
  @NonNull
  public final TextView registerNo;

  @Bindable
  protected SuccessViewModel mViewModel;

  /**
   * The success impl passes 0, since no observable value is tracked.
   */
  protected FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton okBtn, TextView registerNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
    this.registerNo = registerNo;
  }

  public abstract void setViewModel(@Nullable SuccessViewModel viewModel);

  @Nullable
  public SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  public static FragmentSuccessBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_success, since the layout id picks the binding
    // and the result is cast to this type.
    return (FragmentSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_success);
  }
}
