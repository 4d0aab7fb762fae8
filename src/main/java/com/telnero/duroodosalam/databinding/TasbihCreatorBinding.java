/*
 * Gives typed access to the seven views of the tasbih_creator layout: a create button, a counter
 * text, a count input, a root card, a durood spinner and two labels. An instance comes from an
 * inflate overload, which builds the layout, or from bind, which wraps a view already built from
 * it. Overloads without a component pass the default one and forward, so every path ends in
 * inflateInternal or the base bind with R.layout.tasbih_creator. The view fields are final and set
 * once by the constructor.
 */
package com.telnero.duroodosalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;
import com.telnero.duroodsalaam.reusables.EnglishTextView;

public abstract class TasbihCreatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final EnglishTextView counter;

  @NonNull
  public final AutoCompleteTextView etCount;

  @NonNull
  public final CardView main;

  @NonNull
  public final Spinner spinnerDurood;

  @NonNull
  public final EnglishTextView tvCount;

  @NonNull
  public final EnglishTextView tvDurood;

  protected TasbihCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCreate, EnglishTextView counter, AutoCompleteTextView etCount,
      CardView main, Spinner spinnerDurood, EnglishTextView tvCount, EnglishTextView tvDurood) {
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments run after the base constructor; subclasses must pass the views in this
    // exact order, since counter, tvCount and tvDurood share one type and a swap would not be
    // caught.
    this.btnCreate = btnCreate;
    this.counter = counter;
    this.etCount = etCount;
    this.main = main;
    this.spinnerDurood = spinnerDurood;
    this.tvCount = tvCount;
    this.tvDurood = tvDurood;
  }

  @NonNull
  public static TasbihCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root at most supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tasbih_creator, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TasbihCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The R.layout.tasbih_creator id makes every returned field refer to a view of that layout.
    return ViewDataBinding.<TasbihCreatorBinding>inflateInternal(inflater, R.layout.tasbih_creator, root, attachToRoot, component);
  }

  @NonNull
  public static TasbihCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload with a null root and no attach, so the view starts without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tasbih_creator, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TasbihCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TasbihCreatorBinding>inflateInternal(inflater, R.layout.tasbih_creator, null, false, component);
  }

  public static TasbihCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TasbihCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view created from tasbih_creator.
    return (TasbihCreatorBinding)bind(component, view, R.layout.tasbih_creator);
  }
}
