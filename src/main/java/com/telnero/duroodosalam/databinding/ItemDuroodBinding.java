/*
 * Declares the binding for one durood list item, exposing a mic image, the root LinearLayout, a
 * count text view and a durood text view as final fields. The two text views use the
 * ArabicTextView and EnglishTextView types from the reusables package. Static factories inflate
 * R.layout.item_durood or attach to an existing view. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call the ViewDataBinding
 * helpers.
 */
package com.telnero.duroodosalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;
import com.telnero.duroodsalaam.reusables.ArabicTextView;
import com.telnero.duroodsalaam.reusables.EnglishTextView;

public abstract class ItemDuroodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMic;

  /**
   * Refers to the layout's root view itself, so item code can reach the row container directly.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EnglishTextView tvCount;

  @NonNull
  public final ArabicTextView tvDurood;

  /**
   * Subclasses must pass the views in this order: mic, root layout, count, durood.
   */
  protected ItemDuroodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMic,
      LinearLayout rootLayout,
      EnglishTextView tvCount,
      ArabicTextView tvDurood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMic = imgMic;
    this.rootLayout = rootLayout;
    this.tvCount = tvCount;
    this.tvDurood = tvDurood;
  }

  @NonNull
  public static ItemDuroodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuroodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout into root; passing a parent with attachToRoot false lets the layout
    // use the parent's layout params without being added to it.
    return ViewDataBinding.<ItemDuroodBinding>inflateInternal(inflater, R.layout.item_durood, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDuroodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuroodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row unattached and without parent layout params.
    return ViewDataBinding.<ItemDuroodBinding>inflateInternal(inflater, R.layout.item_durood, null, false, component);
  }

  public static ItemDuroodBinding bind(@NonNull View view) {
    // Binds a row view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDuroodBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item layout id and casts it to this type.
    return (ItemDuroodBinding)bind(component, view, R.layout.item_durood);
  }
}
