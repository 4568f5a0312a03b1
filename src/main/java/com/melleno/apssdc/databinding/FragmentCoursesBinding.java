/*
 * Gives typed access to the views of the fragment_courses layout and to the CoursesViewModel bound
 * to it. A subclass looks up each view once and passes it to the constructor, after which the
 * public fields never change. The inflate overloads create a new view tree from the layout, and
 * the bind overloads attach to a tree that is already inflated. Both kinds end in ViewDataBinding
 * calls keyed by R.layout.fragment_courses.
 */
package com.melleno.apssdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;
import com.melleno.apssdc.viewModel.CoursesViewModel;

public abstract class FragmentCoursesBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseDuration;

  @NonNull
  public final Spinner courseSpinner;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout layoutTraining;

  /**
   * Nested binding for the included progress layout; its own views are reached through it.
   */
  @NonNull
  public final ProgressLayBinding progressLay;

  @NonNull
  public final Spinner spnTrainingCenter;

  @NonNull
  public final AppCompatButton txtNextBtn;

  /**
   * Current view model, written only by the subclass's setViewModel, which also raises a change
   * for this bindable property.
   */
  @Bindable
  protected CoursesViewModel mViewModel;

  protected FragmentCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseDuration, Spinner courseSpinner, TextView headerTitle,
      LinearLayout layoutTraining, ProgressLayBinding progressLay, Spinner spnTrainingCenter,
      AppCompatButton txtNextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseDuration = courseDuration;
    this.courseSpinner = courseSpinner;
    this.headerTitle = headerTitle;
    this.layoutTraining = layoutTraining;
    this.progressLay = progressLay;
    this.spnTrainingCenter = spnTrainingCenter;
    this.txtNextBtn = txtNextBtn;
  }

  public abstract void setViewModel(@Nullable CoursesViewModel viewModel);

  @Nullable
  public CoursesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; attachToRoot
    // decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater, R.layout.fragment_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is a detached tree that the caller must place in a
    // container itself.
    return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater, R.layout.fragment_courses, null, false, component);
  }

  public static FragmentCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, using the layout id, and casts the shared result to this
    // binding type.
    return (FragmentCoursesBinding)bind(component, view, R.layout.fragment_courses);
  }
}
