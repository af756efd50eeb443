/*
 * Maps layout resource ids and root-view tag strings to binding classes for Android data binding.
 * getDataBinder turns a layout id into a small local code through layoutCodes, then uses the root
 * view's tag to pick the binding class. getLayoutId does the reverse lookup from tag to layout id,
 * and convertBrIdToString turns binding-variable ids into names. Both of those lookups live in
 * nested holder classes. collectDependencies adds the androidx base-adapters mapper alongside this
 * one.
 */
package com.gallemex.barcodescannerforebay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AdditemActBinding;
import app.binding.ApiFragBinding;
import app.binding.CoordinatorToolbarBindingImpl;
import app.binding.ContentBindingImpl;
import app.binding.ListItemBinding;
import app.binding.MainLayoutAltBindingImpl;
import app.binding.MainLayoutBindingImpl;
import app.binding.ScanFragmentBindingImpl;
import app.binding.SwipeItemBinding;
import app.binding.ViewpagerFragBinding;
import app.binding.ViewpagerItemBinding;

import com.gallemex.barcodescannerforwalmart.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds one entry per layout, 10 in all, so SparseIntArray's default of 0 for a missing key
   * means "not a data-bound layout here".
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(10);

  static  {
    // The codes are only switch keys in getDataBinder, so the gaps at 2, 10 and 11 need no
    // entries; each code must match one case below.
    layoutCodes.put(R.layout.additem_act, 1);
    layoutCodes.put(R.layout.api_frag, 3);
    layoutCodes.put(R.layout.item, 4);
    layoutCodes.put(R.layout.items_act, 5);
    layoutCodes.put(R.layout.items_frag, 6);
    layoutCodes.put(R.layout.scan_act, 7);
    layoutCodes.put(R.layout.scan_frag, 8);
    layoutCodes.put(R.layout.settings_act, 9);
    layoutCodes.put(R.layout.viewpager_frag, 12);
    layoutCodes.put(R.layout.viewpager_item, 13);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns exactly one dependency mapper, so the list is sized to 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A layout id missing from layoutCodes yields 0, so the method returns null. A known layout with
   * an untagged root throws RuntimeException, and a known layout whose tag matches none of its
   * variants throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Codes are all positive, so 0 here means the layout is not one of the ten handled by this
    // mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/additem_act_0".equals(tag)) {
            return new AdditemActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for additem_act is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/api_frag_0".equals(tag)) {
            return new ApiFragBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for api_frag is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_0".equals(tag)) {
            return new SwipeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        // items_act has two variants, told apart only by the tag: "layout-sw480dp/items_act_0"
        // gives MainLayoutAltBindingImpl and "layout/items_act_0" gives MainLayoutBindingImpl.
        case  5: {
          if ("layout/items_act_0".equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          if ("layout-sw480dp/items_act_0".equals(tag)) {
            return new MainLayoutAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_act is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/items_frag_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for items_frag is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/scan_act_0".equals(tag)) {
            return new CoordinatorToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_act is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/scan_frag_0".equals(tag)) {
            return new ScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_frag is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/settings_act_0".equals(tag)) {
            return new ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_act is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/viewpager_frag_0".equals(tag)) {
            return new ViewpagerFragBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_frag is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/viewpager_item_0".equals(tag)) {
            return new ViewpagerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a null tag throws; every path
    // that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also gives 0, and the null check avoids unboxing a missing entry. Both
    // items_act tags return the same layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 are absent from the SparseArray, so this returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds names for binding variable ids 0 to 5, filled once when the class is first used by
     * convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "stats");
      sKeys.put(4, "viewmodel");
      sKeys.put(5, "webViewClient");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: 11 tags over 10 layouts, because items_act
   * has two variants.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/additem_act_0", R.layout.additem_act);
      sKeys.put("layout/api_frag_0", R.layout.api_frag);
      sKeys.put("layout/item_0", R.layout.item);
      // Both variants map to the same id, so the variant is lost here and getDataBinder has to
      // recover it from the tag.
      sKeys.put("layout-sw480dp/items_act_0", R.layout.items_act);
      sKeys.put("layout/items_act_0", R.layout.items_act);
      sKeys.put("layout/items_frag_0", R.layout.items_frag);
      sKeys.put("layout/scan_act_0", R.layout.scan_act);
      sKeys.put("layout/scan_frag_0", R.layout.scan_frag);
      sKeys.put("layout/settings_act_0", R.layout.settings_act);
      sKeys.put("layout/viewpager_frag_0", R.layout.viewpager_frag);
      sKeys.put("layout/viewpager_item_0", R.layout.viewpager_item);
    }
  }
}
