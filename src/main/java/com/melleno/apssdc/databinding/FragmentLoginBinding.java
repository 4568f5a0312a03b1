/*
 * Holds the views of the fragment_login layout as public final fields, plus the LoginViewModel
 * that the subclass wires to the button. The constructor receives every view already mapped, and
 * progressLay arrives as a nested binding over an included layout rather than as a plain view. The
 * static inflate methods build the layout through the default DataBindingComponent, and bind wraps
 * a view already inflated from the same layout.
 */
package com.melleno.apssdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;
import com.melleno.apssdc.viewModel.LoginViewModel;

/** Binding for the fragment_login layout; loginBtn calls viewModel.loginClick(). */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText aadharNumber;

  @NonNull
  public final LinearLayout layoutAadhar;

  @NonNull
  public final LinearLayout layoutGsws;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText password;

  /**
   * A nested ProgressLayBinding for the included progress layout, built by the subclass from the
   * view mapped at its id.
   */
  @NonNull
  public final ProgressLayBinding progressLay;

  @NonNull
  public final EditText sachivalayamCode;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final Spinner spnLogin;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final EditText userName;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches. The login impl
   * passes 0, since no view reads an observable value.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aadharNumber, LinearLayout layoutAadhar, LinearLayout layoutGsws, LinearLayout layoutUserName, Button loginBtn, EditText password, ProgressLayBinding progressLay, EditText sachivalayamCode, ImageView showPassBtn, Spinner spnLogin, TextView txtType, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharNumber = aadharNumber;
    this.layoutAadhar = layoutAadhar;
    this.layoutGsws = layoutGsws;
    this.layoutUserName = layoutUserName;
    this.loginBtn = loginBtn;
    this.password = password;
    this.progressLay = progressLay;
    this.sachivalayamCode = sachivalayamCode;
    this.showPassBtn = showPassBtn;
    this.spnLogin = spnLogin;
    this.txtType = txtType;
    this.userName = userName;
  }

  /**
   * The subclass stores the model here. Button clicks read it at click time, so no rebind is
   * needed for a new model to take effect.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. The returned binding is tied
    // to the new view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_login, because the layout id picks the binding
    // and the result is cast to this type.
    return (FragmentLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login);
  }
}
