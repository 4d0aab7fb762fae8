/*
 * Typed view holder for the activity_about layout that exposes two ImageViews and a TabHost as
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with the activity_about
 * layout id. bind attaches to a view tree that already exists. The overloads without a component
 * fill in DataBindingUtil's default one. The constructor only stores the views, which a concrete
 * subclass resolves from the layout.
 */
package com.telnero.duroodosalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEng;

  @NonNull
  public final ImageView imgUrdu;

  @NonNull
  public final TabHost tabHost;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEng,
      ImageView imgUrdu,
      TabHost tabHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEng = imgEng;
    this.imgUrdu = imgUrdu;
    this.tabHost = tabHost;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
