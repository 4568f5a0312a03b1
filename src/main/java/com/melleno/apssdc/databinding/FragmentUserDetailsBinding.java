/*
 * Exposes the twelve form views of fragment_user_details: seven TextInputEditText fields, two
 * spinners, a RadioGroup, the title text and the next button. It also holds the
 * UserDetailsViewModel slot. Views come into the constructor already mapped by the subclass.
 * inflate builds the layout through the default DataBindingComponent, with or without a parent,
 * and bind wraps an existing root view of that layout.
 */
package com.melleno.apssdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;
import com.melleno.apssdc.viewModel.UserDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the fragment_user_details layout.
 */
public abstract class FragmentUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText aadharNumber;

  @NonNull
  public final TextInputEditText age;

  @NonNull
  public final Spinner caste;

  @NonNull
  public final TextInputEditText emailId;

  @NonNull
  public final TextInputEditText fatherName;

  @NonNull
  public final TextInputEditText fullName;

  @NonNull
  public final Spinner gender;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final RadioGroup phDisabled;

  @NonNull
  public final TextView title;

  /**
   * Although this is a text input, the subclass gives it a click listener that calls the view
   * model's datePickerClick.
   */
  @NonNull
  public final TextInputEditText txtDate;

  @NonNull
  public final AppCompatButton txtNextBtn;

  @Bindable
  protected UserDetailsViewModel mViewModel;

  /**
   * The user details impl passes 0 for _localFieldCount. The view arguments follow this parameter
   * order, not the order of the slots they come from.
   */
  protected FragmentUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aadharNumber, TextInputEditText age, Spinner caste,
      TextInputEditText emailId, TextInputEditText fatherName, TextInputEditText fullName,
      Spinner gender, TextInputEditText mobileNumber, RadioGroup phDisabled, TextView title,
      TextInputEditText txtDate, AppCompatButton txtNextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharNumber = aadharNumber;
    this.age = age;
    this.caste = caste;
    this.emailId = emailId;
    this.fatherName = fatherName;
    this.fullName = fullName;
    this.gender = gender;
    this.mobileNumber = mobileNumber;
    this.phDisabled = phDisabled;
    this.title = title;
    this.txtDate = txtDate;
    this.txtNextBtn = txtNextBtn;
  }

  public abstract void setViewModel(@Nullable UserDetailsViewModel viewModel);

  @Nullable
  public UserDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. The returned binding is tied
    // to the new view.
    return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static FragmentUserDetailsBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_user_details: the layout id picks the binding,
    // and the result is cast to this type.
    return (FragmentUserDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_details);
  }
}
