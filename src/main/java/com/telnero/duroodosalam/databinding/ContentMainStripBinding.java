/*
 * Declares the binding for the main screen strip, exposing six TextViews (about, language, review,
 * settings, share, tasbih) as final fields set once by a subclass. Static factories either inflate
 * R.layout.content_main_strip or attach to an existing view. Overloads without a component forward
 * with DataBindingUtil.getDefaultComponent() to deprecated overloads, which call the
 * ViewDataBinding helpers. The main activity bindings receive an instance of this type as their
 * included strip.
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

public abstract class ContentMainStripBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgAbout;

  @NonNull
  public final TextView imgLanguage;

  @NonNull
  public final TextView imgReview;

  @NonNull
  public final TextView imgSettings;

  @NonNull
  public final TextView imgShare;

  @NonNull
  public final TextView imgTasbih;

  /**
   * Views must arrive in this order (about, language, review, settings, share, tasbih); subclasses
   * cast each one from its mapped slot.
   */
  protected ContentMainStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgAbout,
      TextView imgLanguage,
      TextView imgReview,
      TextView imgSettings,
      TextView imgShare,
      TextView imgTasbih) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAbout = imgAbout;
    this.imgLanguage = imgLanguage;
    this.imgReview = imgReview;
    this.imgSettings = imgSettings;
    this.imgShare = imgShare;
    this.imgTasbih = imgTasbih;
  }

  @NonNull
  public static ContentMainStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the strip layout into root, attaching it when attachToRoot is true.
    return ViewDataBinding.<ContentMainStripBinding>inflateInternal(inflater, R.layout.content_main_strip, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainStripBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the overload below inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached because parent is null and attachToRoot is false.
    return ViewDataBinding.<ContentMainStripBinding>inflateInternal(inflater, R.layout.content_main_strip, null, false, component);
  }

  public static ContentMainStripBinding bind(@NonNull View view) {
    // Binds a strip view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainStripBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the strip layout id and casts it to this type.
    return (ContentMainStripBinding)bind(component, view, R.layout.content_main_strip);
  }
}
