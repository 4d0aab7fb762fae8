/*
 * Turns an inflated layout's root view into the binding object for that layout, choosing the class
 * by the layout resource id and the string tag on the root view. A layout id is first translated
 * through a static table into a small internal number from 1 to 13, which selects a switch branch.
 * Where a layout has both a default and an sw720dp variant, the tag then picks between them. The
 * reverse lookups, from tag to layout id and from binding id to name, live in nested holder
 * classes whose tables fill on first use. Layouts absent from these tables yield null or zero, and
 * the mapper also reports one dependency mapper from the data binding base adapters library.
 */
package com.telnero.duroodosalam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnero.duroodosalam.databinding.ActivityAboutBindingImpl;
import com.telnero.duroodosalam.databinding.ActivityCounterBindingImpl;
import com.telnero.duroodosalam.databinding.ActivityCreateTasbihBindingImpl;
import com.telnero.duroodosalam.databinding.ActivityMainBindingImpl;
import com.telnero.duroodosalam.databinding.ActivityMainBindingSw720dpImpl;
import com.telnero.duroodosalam.databinding.ActivitySettingsBindingImpl;
import com.telnero.duroodosalam.databinding.ActivityTasbihCreatorBindingImpl;
import com.telnero.duroodosalam.databinding.ContentMainStripBindingImpl;
import com.telnero.duroodosalam.databinding.ContentMainStripBindingSw720dpImpl;
import com.telnero.duroodosalam.databinding.ItemDuroodBindingImpl;
import com.telnero.duroodosalam.databinding.ItemDuroodBindingSw720dpImpl;
import com.telnero.duroodosalam.databinding.ItemTasbihBindingImpl;
import com.telnero.duroodosalam.databinding.LanguageDialogBindingImpl;
import com.telnero.duroodosalam.databinding.LanguageDialogCustomDialogBindingImpl;
import com.telnero.duroodosalam.databinding.SpinnerCustomLayoutBindingImpl;
import com.telnero.duroodosalam.databinding.TasbihCreatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * free to mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCOUNTER = 2;

  private static final int LAYOUT_ACTIVITYCREATETASBIH = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYTASBIHCREATOR = 6;

  private static final int LAYOUT_CONTENTMAINSTRIP = 7;

  private static final int LAYOUT_ITEMDUROOD = 8;

  private static final int LAYOUT_ITEMTASBIH = 9;

  private static final int LAYOUT_LANGUAGEDIALOG = 10;

  private static final int LAYOUT_LANGUAGEDIALOGCUSTOMDIALOG = 11;

  private static final int LAYOUT_SPINNERCUSTOMLAYOUT = 12;

  private static final int LAYOUT_TASBIHCREATOR = 13;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants above as values; the initial
   * capacity of 13 matches the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Every layout the switch in getDataBinder handles must be registered here; a layout left out
    // makes getDataBinder return null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_counter, LAYOUT_ACTIVITYCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_tasbih, LAYOUT_ACTIVITYCREATETASBIH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tasbih_creator, LAYOUT_ACTIVITYTASBIHCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_strip, LAYOUT_CONTENTMAINSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_durood, LAYOUT_ITEMDUROOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tasbih, LAYOUT_ITEMTASBIH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_dialog, LAYOUT_LANGUAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_dialog_custom_dialog, LAYOUT_LANGUAGEDIALOGCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_custom_layout, LAYOUT_SPINNERCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasbih_creator, LAYOUT_TASBIHCREATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id absent from the table comes back as 0, fails the check below and goes
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is a string such as layout/activity_main_0 naming the resource variant the view
      // came from; a missing tag is a hard error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so a non-String tag or a tag from another layout
      // falls through to an IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTER: {
          if ("layout/activity_counter_0".equals(tag)) {
            return new ActivityCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETASBIH: {
          if ("layout/activity_create_tasbih_0".equals(tag)) {
            return new ActivityCreateTasbihBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_tasbih is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // activity_main also has a variant for a smallest width of at least 720dp; its tag
          // selects the Sw720dp binding class, although both variants share the same layout id.
          if ("layout-sw720dp/activity_main_0".equals(tag)) {
            return new ActivityMainBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASBIHCREATOR: {
          if ("layout/activity_tasbih_creator_0".equals(tag)) {
            return new ActivityTasbihCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tasbih_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINSTRIP: {
          if ("layout/content_main_strip_0".equals(tag)) {
            return new ContentMainStripBindingImpl(component, view);
          }
          if ("layout-sw720dp/content_main_strip_0".equals(tag)) {
            return new ContentMainStripBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_strip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUROOD: {
          // The two tags are distinct strings, so testing the sw720dp one first gives the same
          // result as testing the default one first.
          if ("layout-sw720dp/item_durood_0".equals(tag)) {
            return new ItemDuroodBindingSw720dpImpl(component, view);
          }
          if ("layout/item_durood_0".equals(tag)) {
            return new ItemDuroodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_durood is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASBIH: {
          if ("layout/item_tasbih_0".equals(tag)) {
            return new ItemTasbihBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tasbih is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEDIALOG: {
          if ("layout/language_dialog_0".equals(tag)) {
            return new LanguageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEDIALOGCUSTOMDIALOG: {
          if ("layout/language_dialog_custom_dialog_0".equals(tag)) {
            return new LanguageDialogCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_dialog_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERCUSTOMLAYOUT: {
          if ("layout/spinner_custom_layout_0".equals(tag)) {
            return new SpinnerCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASBIHCREATOR: {
          if ("layout/tasbih_creator_0".equals(tag)) {
            return new TasbihCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasbih_creator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout whose root yields several views; a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout id; no switch follows,
      // so even a valid tag ends in the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: layout/activity_main_0 and layout-sw720dp/activity_main_0 both give
    // R.layout.activity_main; checking for null before returning avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, the only one registered, which maps to
    // _all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added, and each call builds a new list
    // holding a new mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM builds its table on the first access to sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the switch in getDataBinder, mapping each accepted tag string to its R.layout id:
   * 16 entries cover 13 layouts because three of them also have an sw720dp tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_about_0", com.telnero.duroodosalam.R.layout.activity_about);
      sKeys.put("layout/activity_counter_0", com.telnero.duroodosalam.R.layout.activity_counter);
      sKeys.put("layout/activity_create_tasbih_0", com.telnero.duroodosalam.R.layout.activity_create_tasbih);
      sKeys.put("layout/activity_main_0", com.telnero.duroodosalam.R.layout.activity_main);
      sKeys.put("layout-sw720dp/activity_main_0", com.telnero.duroodosalam.R.layout.activity_main);
      sKeys.put("layout/activity_settings_0", com.telnero.duroodosalam.R.layout.activity_settings);
      sKeys.put("layout/activity_tasbih_creator_0", com.telnero.duroodosalam.R.layout.activity_tasbih_creator);
      sKeys.put("layout/content_main_strip_0", com.telnero.duroodosalam.R.layout.content_main_strip);
      sKeys.put("layout-sw720dp/content_main_strip_0", com.telnero.duroodosalam.R.layout.content_main_strip);
      sKeys.put("layout-sw720dp/item_durood_0", com.telnero.duroodosalam.R.layout.item_durood);
      sKeys.put("layout/item_durood_0", com.telnero.duroodosalam.R.layout.item_durood);
      sKeys.put("layout/item_tasbih_0", com.telnero.duroodosalam.R.layout.item_tasbih);
      sKeys.put("layout/language_dialog_0", com.telnero.duroodosalam.R.layout.language_dialog);
      sKeys.put("layout/language_dialog_custom_dialog_0", com.telnero.duroodosalam.R.layout.language_dialog_custom_dialog);
      sKeys.put("layout/spinner_custom_layout_0", com.telnero.duroodosalam.R.layout.spinner_custom_layout);
      sKeys.put("layout/tasbih_creator_0", com.telnero.duroodosalam.R.layout.tasbih_creator);
    }
  }
}
