/*
 * Holds the fragment_otp views: an OtpEntryView, a nested ProgressLayBinding for the included
 * progress layout, and a Button. It also holds the OtpViewModel slot that the subclass fills.
 * Views arrive already mapped through the constructor, inflate builds the layout through the
 * default DataBindingComponent, and bind wraps an existing root view of that layout.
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
import com.melleno.apssdc.viewModel.OtpViewModel;

import otpview.OtpEntryView;

/** Binding for the fragment_otp layout; verifyBtn calls viewModel.verifyAadharClick(). */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final OtpEntryView layoutOtp;

  /**
   * Built by the subclass with ProgressLayBinding.bind from the view mapped at the included
   * layout's id.
   */
  @NonNull
  public final ProgressLayBinding progressLay;

  @NonNull
  public final Button verifyBtn;

  @Bindable
  protected OtpViewModel mViewModel;

  /**
   * The OTP impl passes 0 for _localFieldCount, since no view observes a value.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpEntryView layoutOtp, ProgressLayBinding progressLay, Button verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOtp = layoutOtp;
    this.progressLay = progressLay;
    this.verifyBtn = verifyBtn;
  }

  public abstract void setViewModel(@Nullable OtpViewModel viewModel);

  @Nullable
  public OtpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_otp: the layout id picks the binding, and the
    // result is cast to this type.
    return (FragmentOtpBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_otp);
  }
}
