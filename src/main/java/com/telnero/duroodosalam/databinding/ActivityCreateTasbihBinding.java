/*
 * Typed view holder for activity_create_tasbih that exposes a form container with a nested
 * tasbih_creator binding, a list container with a RecyclerView, and a FabButton. createTasbihForm
 * is itself a binding rather than a view, so work on this binding has to reach it too. All inflate
 * paths end in ViewDataBinding.inflateInternal with the activity_create_tasbih layout id. The
 * overloads without a component use DataBindingUtil's default component. bind wraps a tree that
 * was already inflated.
 */
package com.telnero.duroodosalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.duroodosalam.R;
import com.telnero.duroodsalaam.reusables.FabButton;

public abstract class ActivityCreateTasbihBinding extends ViewDataBinding {
  @NonNull
  public final TasbihCreatorBinding createTasbihForm;

  @NonNull
  public final FabButton fab;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView rcyTasbih;

  protected ActivityCreateTasbihBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TasbihCreatorBinding createTasbihForm,
      FabButton fab,
      LinearLayout formContainer,
      LinearLayout listContainer,
      RecyclerView rcyTasbih) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTasbihForm = createTasbihForm;
    this.fab = fab;
    this.formContainer = formContainer;
    this.listContainer = listContainer;
    this.rcyTasbih = rcyTasbih;
  }

  @NonNull
  public static ActivityCreateTasbihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTasbihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTasbihBinding>inflateInternal(inflater, R.layout.activity_create_tasbih, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTasbihBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view, so the root's XML layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTasbihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTasbihBinding>inflateInternal(inflater, R.layout.activity_create_tasbih, null, false, component);
  }

  public static ActivityCreateTasbihBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTasbihBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_create_tasbih.
    return (ActivityCreateTasbihBinding)bind(component, view, R.layout.activity_create_tasbih);
  }
}
