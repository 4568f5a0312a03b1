/*
 * Declares the view fields and the view model slot for the activity_volunteers_list layout, plus
 * the static ways to get a binding. inflate builds the layout through the default
 * DataBindingComponent, while bind wraps a view that already exists. A subclass receives the views
 * from a mapped array and supplies setViewModel.
 */
package com.melleno.apssdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melleno.apssdc.R;
import com.melleno.apssdc.viewModel.VolunteersListViewModel;

/** Binding for the activity_volunteers_list layout; its toolbar text shows viewModel.activityTitle. */
public abstract class ActivityVolunteersListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarPlain;

  @NonNull
  public final RecyclerView volunteerRecyclerview;

  @Bindable
  protected VolunteersListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The impl passes 1,
   * for the title LiveData.
   */
  protected ActivityVolunteersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarPlain, RecyclerView volunteerRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarPlain = toolbarPlain;
    this.volunteerRecyclerview = volunteerRecyclerview;
  }

  public abstract void setViewModel(@Nullable VolunteersListViewModel viewModel);

  @Nullable
  public VolunteersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVolunteersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. Either way, the returned
    // binding is tied to the new view.
    return ViewDataBinding.<ActivityVolunteersListBinding>inflateInternal(inflater, R.layout.activity_volunteers_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVolunteersListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view is returned detached, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  public static ActivityVolunteersListBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_volunteers_list: the layout id decides which
    // binding is built, and the result is cast to this type.
    return (ActivityVolunteersListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_volunteers_list);
  }
}
