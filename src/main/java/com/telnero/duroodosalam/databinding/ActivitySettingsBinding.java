/*
 * Declares the settings screen binding, which exposes two SeekBars and two SwitchCompat views as
 * final fields filled in by a subclass constructor. Static factories either inflate
 * R.layout.activity_settings or attach to an existing view. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). The
 * deprecated twins call the ViewDataBinding helpers with the fixed layout id.
 */
package com.telnero.duroodosalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekFont;

  @NonNull
  public final SeekBar seekVolume;

  @NonNull
  public final SwitchCompat switchEnableAudio;

  @NonNull
  public final SwitchCompat switchEnableSilent;

  /**
   * Subclasses pass the already mapped views in this fixed order: seekFont, seekVolume,
   * switchEnableAudio, switchEnableSilent. _localFieldCount is the number of observed fields the
   * base class tracks.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekFont,
      SeekBar seekVolume,
      SwitchCompat switchEnableAudio,
      SwitchCompat switchEnableSilent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekFont = seekFont;
    this.seekVolume = seekVolume;
    this.switchEnableAudio = switchEnableAudio;
    this.switchEnableSilent = switchEnableSilent;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, optionally attaching it, and returns the
    // binding cast to this type.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and attachToRoot false, via the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned view detached for the caller to
    // add.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is looked up by the settings layout id.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
