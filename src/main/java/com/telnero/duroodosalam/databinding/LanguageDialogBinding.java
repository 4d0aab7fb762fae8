/*
 * Gives typed access to the language_dialog layout's two views, a header text and a language
 * spinner. Instances come from the inflate overloads, which build the layout, or from bind, which
 * wraps a view already built from it. The short overloads add the default binding component and
 * forward to the explicit-component overloads, so every path ends in inflateInternal or the base
 * bind with R.layout.language_dialog. The two view fields are final and set once in the
 * constructor.
 */
package com.telnero.duroodosalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;

public abstract class LanguageDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final AppCompatSpinner langSpinner;

  protected LanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogHeader, AppCompatSpinner langSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after the base constructor runs; callers must pass the header and spinner in this
    // order.
    this.dialogHeader = dialogHeader;
    this.langSpinner = langSpinner;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog layout to root; false leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides the shape of the result, so header and spinner always come from
    // language_dialog.
    return ViewDataBinding.<LanguageDialogBinding>inflateInternal(inflater, R.layout.language_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that uses a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageDialogBinding>inflateInternal(inflater, R.layout.language_dialog, null, false, component);
  }

  public static LanguageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LanguageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is language_dialog.
    return (LanguageDialogBinding)bind(component, view, R.layout.language_dialog);
  }
}
