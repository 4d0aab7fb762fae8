/*
 * Declares the tasbih creator screen binding. It has no view fields; it only carries the factories
 * that inflate R.layout.activity_tasbih_creator or attach to an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those
 * deprecated overloads call the ViewDataBinding helpers with the fixed layout id.
 */
package com.telnero.duroodosalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;

public abstract class ActivityTasbihCreatorBinding extends ViewDataBinding {
  /**
   * No view references are passed up, since the layout exposes none by id; only the component,
   * root and observed-field count reach the base class.
   */
  protected ActivityTasbihCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTasbihCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasbihCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching when attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ActivityTasbihCreatorBinding>inflateInternal(inflater, R.layout.activity_tasbih_creator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasbihCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below then uses a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasbihCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root comes back unattached.
    return ViewDataBinding.<ActivityTasbihCreatorBinding>inflateInternal(inflater, R.layout.activity_tasbih_creator, null, false, component);
  }

  public static ActivityTasbihCreatorBinding bind(@NonNull View view) {
    // Attaches a binding to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasbihCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the tasbih creator layout id and casts it to this type.
    return (ActivityTasbihCreatorBinding)bind(component, view, R.layout.activity_tasbih_creator);
  }
}
