/*
 * Exposes the views of the fragment_education_details layout as typed fields and stores the
 * EducationaDetailsViewModel bound to it. The layout's views include three radio groups, six radio
 * buttons, three spinners, two text inputs and two buttons. The subclass that maps the layout
 * passes each one to the constructor once, and each is kept in a final field. The inflate
 * overloads create a view tree for this layout, and the bind overloads attach to an existing tree.
 * The versions without a component supply DataBindingUtil's default component. Only the subclass's
 * setViewModel changes mViewModel.
 */
package com.melleno.apssdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.melleno.apssdc.viewModel.EducationaDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentEducationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout professionExp;

  @NonNull
  public final ProgressLayBinding progressLay;

  @NonNull
  public final LinearLayout qualificationLayout;

  @NonNull
  public final RadioGroup radioGrp;

  /**
   * The suffix spelling differs between buttons of the same kind, radioYesProex but radioNoProEx,
   * so each reference must use the exact field name.
   */
  @NonNull
  public final RadioGroup radioGrpProex;

  @NonNull
  public final RadioGroup radioGrpSelf;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioNoProEx;

  @NonNull
  public final RadioButton radioNoSelf;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioButton radioYesProex;

  @NonNull
  public final RadioButton radioYesSelf;

  @NonNull
  public final Spinner spnBranch;

  @NonNull
  public final Spinner spnQualication;

  @NonNull
  public final Spinner spnSpecialisation;

  /**
   * A second button next to txtNextBtn; the subclass binding attaches a click listener only to
   * txtNextBtn, not to this one.
   */
  @NonNull
  public final AppCompatButton txtAddBtn;

  @NonNull
  public final AppCompatButton txtNextBtn;

  @NonNull
  public final TextInputEditText txtQlfcOther;

  @NonNull
  public final TextInputEditText txtSelfEmp;

  /**
   * Bindable view model; getViewModel returns it and gives null before one is set.
   */
  @Bindable
  protected EducationaDetailsViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order, not layout order. Several neighbours share a type,
   * for example six RadioButton parameters in a row, so a view passed in the wrong position would
   * not fail any cast and would silently land in the wrong field.
   */
  protected FragmentEducationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTitle, LinearLayout professionExp,
      ProgressLayBinding progressLay, LinearLayout qualificationLayout, RadioGroup radioGrp,
      RadioGroup radioGrpProex, RadioGroup radioGrpSelf, RadioButton radioNo,
      RadioButton radioNoProEx, RadioButton radioNoSelf, RadioButton radioYes,
      RadioButton radioYesProex, RadioButton radioYesSelf, Spinner spnBranch, Spinner spnQualication,
      Spinner spnSpecialisation, AppCompatButton txtAddBtn, AppCompatButton txtNextBtn,
      TextInputEditText txtQlfcOther, TextInputEditText txtSelfEmp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.professionExp = professionExp;
    this.progressLay = progressLay;
    this.qualificationLayout = qualificationLayout;
    this.radioGrp = radioGrp;
    this.radioGrpProex = radioGrpProex;
    this.radioGrpSelf = radioGrpSelf;
    this.radioNo = radioNo;
    this.radioNoProEx = radioNoProEx;
    this.radioNoSelf = radioNoSelf;
    this.radioYes = radioYes;
    this.radioYesProex = radioYesProex;
    this.radioYesSelf = radioYesSelf;
    this.spnBranch = spnBranch;
    this.spnQualication = spnQualication;
    this.spnSpecialisation = spnSpecialisation;
    this.txtAddBtn = txtAddBtn;
    this.txtNextBtn = txtNextBtn;
    this.txtQlfcOther = txtQlfcOther;
    this.txtSelfEmp = txtSelfEmp;
  }

  public abstract void setViewModel(@Nullable EducationaDetailsViewModel viewModel);

  @Nullable
  public EducationaDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with true the tree is added to
    // root, with false root only lends layout parameters.
    return ViewDataBinding.<FragmentEducationDetailsBinding>inflateInternal(inflater, R.layout.fragment_education_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEducationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached anywhere.
    return ViewDataBinding.<FragmentEducationDetailsBinding>inflateInternal(inflater, R.layout.fragment_education_details, null, false, component);
  }

  public static FragmentEducationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEducationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by layout id and narrows the result to this binding type.
    return (FragmentEducationDetailsBinding)bind(component, view, R.layout.fragment_education_details);
  }
}
