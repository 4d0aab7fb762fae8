/*
 * Typed view holder for activity_counter that exposes a ProgressBar, a counter TextView, a lap
 * TextView and an ArabicTextView heading. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with the activity_counter layout id. The overloads without a
 * component first substitute DataBindingUtil's default one. bind wraps a view tree inflated
 * elsewhere. The protected constructor stores the views handed in by a concrete subclass.
 */
package com.telnero.duroodosalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;
import com.telnero.duroodsalaam.reusables.ArabicTextView;

public abstract class ActivityCounterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressCounter;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final ArabicTextView tvHeading;

  @NonNull
  public final TextView tvLap;

  protected ActivityCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressCounter,
      TextView tvCounter,
      ArabicTextView tvHeading,
      TextView tvLap) {
    // The superclass receives the root and the count of observed fields before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCounter = progressCounter;
    this.tvCounter = tvCounter;
    this.tvHeading = tvHeading;
    this.tvLap = tvLap;
  }

  @NonNull
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCounterBinding>inflateInternal(inflater, R.layout.activity_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCounterBinding>inflateInternal(inflater, R.layout.activity_counter, null, false, component);
  }

  public static ActivityCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_counter.
    return (ActivityCounterBinding)bind(component, view, R.layout.activity_counter);
  }
}
