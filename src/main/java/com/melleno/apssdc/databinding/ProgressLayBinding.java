/*
 * Gives typed access to an inflated progress layout whose root view is a ProgressBar. bind casts
 * the given root to ProgressBar, so any other view type fails with a ClassCastException.
 */
package com.melleno.apssdc.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for progress_lay, whose root is the progress bar itself.
 */
public final class ProgressLayBinding implements ViewBinding {
  @NonNull
  public final ProgressBar progress;

  private ProgressLayBinding(@NonNull ProgressBar progress) {
    this.progress = progress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return progress;
  }

  @NonNull
  public static ProgressLayBinding bind(@NonNull View rootView) {
    return new ProgressLayBinding((ProgressBar) rootView);
  }
}
