/*
 * Gives typed access to the four views of the item_tasbih layout: a delete image, a root card, a
 * count text and a title text. Callers get an instance from an inflate overload, which builds the
 * layout, or from bind, which wraps a view already built from item_tasbih. The short overloads
 * supply the default binding component and forward to the overloads that take one explicitly. Each
 * view field is final and set once by the constructor, so a binding always points at the same
 * views.
 */
package com.telnero.duroodosalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;
import com.telnero.duroodsalaam.reusables.ArabicTextView;
import com.telnero.duroodsalaam.reusables.EnglishTextView;

public abstract class ItemTasbihBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final CardView main;

  @NonNull
  public final EnglishTextView tvCount;

  @NonNull
  public final ArabicTextView tvTitle;

  protected ItemTasbihBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView delete, CardView main, EnglishTextView tvCount, ArabicTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are filled only after the base constructor has stored the component and root, and
    // the argument order must match the order subclasses pass the located views.
    this.delete = delete;
    this.main = main;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTasbihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root; when false, root at most supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tasbih, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTasbihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_tasbih fixes which layout is built, so the returned fields always refer to
    // views of that layout.
    return ViewDataBinding.<ItemTasbihBinding>inflateInternal(inflater, R.layout.item_tasbih, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTasbihBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null root and false attach, so the view starts with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tasbih, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTasbihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTasbihBinding>inflateInternal(inflater, R.layout.item_tasbih, null, false, component);
  }

  public static ItemTasbihBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTasbihBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for item_tasbih, and the cast assumes the view really came
    // from that layout.
    return (ItemTasbihBinding)bind(component, view, R.layout.item_tasbih);
  }
}
