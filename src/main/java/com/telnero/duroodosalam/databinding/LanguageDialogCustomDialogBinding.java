/*
 * Gives typed access to the single text view, langName, of the language_dialog_custom_dialog
 * layout. An instance is built by an inflate overload, which creates the layout, or by bind, which
 * wraps a view that was already created from it. The overloads without a component pass the
 * default one and forward, so each path reaches inflateInternal or the base bind with
 * R.layout.language_dialog_custom_dialog. The langName field is final and set once by the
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

public abstract class LanguageDialogCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView langName;

  protected LanguageDialogCustomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView langName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set after the base constructor has stored the component and root view.
    this.langName = langName;
  }

  @NonNull
  public static LanguageDialogCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout becomes a child of root; with false the caller must add
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_dialog_custom_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LanguageDialogCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.language_dialog_custom_dialog ties the returned langName to that layout's
    // text view.
    return ViewDataBinding.<LanguageDialogCustomDialogBinding>inflateInternal(inflater, R.layout.language_dialog_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageDialogCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that inflates with a null root and attach false, so the view has no
    // parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_dialog_custom_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LanguageDialogCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageDialogCustomDialogBinding>inflateInternal(inflater, R.layout.language_dialog_custom_dialog, null, false, component);
  }

  public static LanguageDialogCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LanguageDialogCustomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds as a cast only when the view was created from language_dialog_custom_dialog.
    return (LanguageDialogCustomDialogBinding)bind(component, view, R.layout.language_dialog_custom_dialog);
  }
}
