/*
 * Gives typed access to the spinner_custom_layout layout, whose one exposed view is the text view
 * languageid. Callers get an instance from an inflate overload, which builds the layout, or from
 * bind, which wraps an existing view of that layout. Overloads without a component use the default
 * one and forward, so each path ends in inflateInternal or the base bind with
 * R.layout.spinner_custom_layout. The languageid field is final and assigned once in the
 * constructor.
 */
package com.telnero.duroodosalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;

public abstract class SpinnerCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageid;

  protected SpinnerCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageid) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after the base constructor so the root and component are in place first.
    this.languageid = languageid;
  }

  @NonNull
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root now or left for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.spinner_custom_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.spinner_custom_layout fixes which layout is inflated and so which view languageid
    // refers to.
    return ViewDataBinding.<SpinnerCustomLayoutBinding>inflateInternal(inflater, R.layout.spinner_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that uses a null root and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.spinner_custom_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpinnerCustomLayoutBinding>inflateInternal(inflater, R.layout.spinner_custom_layout, null, false, component);
  }

  public static SpinnerCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SpinnerCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from spinner_custom_layout.
    return (SpinnerCustomLayoutBinding)bind(component, view, R.layout.spinner_custom_layout);
  }
}
