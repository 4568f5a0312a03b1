/*
 * Gives typed access to the views of the fragment_address_communication layout and to the
 * AddressCommunicationViewModel bound to it. Each public field holds one view from the inflated
 * layout. The subclass that maps the layout passes each view once through the constructor, and the
 * field never changes after that. The static inflate overloads build a new view tree from the
 * layout, while the bind overloads wrap a view tree that already exists. The overloads that take
 * no component use DataBindingUtil's default component. Only the subclass's setViewModel changes
 * mViewModel.
 */
package com.melleno.apssdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;
import com.melleno.apssdc.viewModel.AddressCommunicationViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAddressCommunicationBinding extends ViewDataBinding {
  @NonNull
  public final Spinner constituencyspn;

  @NonNull
  public final Spinner districtSpn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Spinner mandalSpn;

  /**
   * Wraps the included progress layout in its own binding, so its inner views are reached through
   * this nested object rather than directly.
   */
  @NonNull
  public final ProgressLayBinding progressLay;

  @NonNull
  public final AppCompatButton txtNextBtn;

  @NonNull
  public final TextInputEditText txtPincode;

  @NonNull
  public final Spinner villagespn;

  /**
   * Marked bindable so that a change can be reported to observers under the same property id that
   * setVariable accepts; read it through getViewModel, which returns null until a model is set.
   */
  @Bindable
  protected AddressCommunicationViewModel mViewModel;

  protected FragmentAddressCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner constituencyspn, Spinner districtSpn, TextView headerTitle,
      Spinner mandalSpn, ProgressLayBinding progressLay, AppCompatButton txtNextBtn,
      TextInputEditText txtPincode, Spinner villagespn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constituencyspn = constituencyspn;
    this.districtSpn = districtSpn;
    this.headerTitle = headerTitle;
    this.mandalSpn = mandalSpn;
    this.progressLay = progressLay;
    this.txtNextBtn = txtNextBtn;
    this.txtPincode = txtPincode;
    this.villagespn = villagespn;
  }

  public abstract void setViewModel(@Nullable AddressCommunicationViewModel viewModel);

  @Nullable
  public AddressCommunicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddressCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressCommunicationBinding>inflateInternal(inflater, R.layout.fragment_address_communication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false, so the
    // returned root is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressCommunicationBinding>inflateInternal(inflater, R.layout.fragment_address_communication, null, false, component);
  }

  public static FragmentAddressCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressCommunicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind step which layout the view belongs to, and the cast
    // narrows its general result to this binding type.
    return (FragmentAddressCommunicationBinding)bind(component, view, R.layout.fragment_address_communication);
  }
}
