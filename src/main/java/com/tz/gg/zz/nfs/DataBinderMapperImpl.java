/*
 * Resolves this module's 23 layouts to their data binding classes and lists the mappers of other
 * modules to consult as well. A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to
 * a small index from 1 to 23. getDataBinder switches on that index, checks the root view's tag
 * against a decoded string, and constructs the matching LayoutBinding class. getLayoutId works the
 * other way, from a tag string to a layout id through InnerLayoutIdLookup, and convertBrIdToString
 * maps small binding variable ids to names through InnerBrLookup. Every table is static and filled
 * once in a static initializer, so the methods share no per-instance state.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import secure.text.codec.runtime.decode.StringDecoderA;
import secure.text.codec.runtime.decode.StringDecoderB;

/**
 * Every method reads only the static tables below, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used to pick a binding class.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as meaning the id is not one of this module's layouts. For example,
    // R.layout.binding_layout_5 yields 5 and selects case 5, while any id not put here yields 0
    // and leads to a null result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_1, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_2, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_3, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_4, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_5, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_6, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_7, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_8, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_9, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_10, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_11, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_12, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_13, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_14, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_15, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_16, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_17, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_18, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_19, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_20, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_21, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_22, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_layout_23, 23);
  }

  /**
   * Builds a fresh list on each call holding twelve mappers from other modules, with the capacity
   * sized to that count. A caller that merges mappers can use them for layouts this class does not
   * know, since the lookups here return null or 0 for those.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Layouts outside INTERNAL_LAYOUT_ID_LOOKUP give null rather than an exception, so another
   * mapper can still handle them. For a known layout the method either returns a new binding or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout needs a tagged root view: a null tag throws a RuntimeException before the
      // switch, so no binding is ever built from an untagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderA.decode(new byte[]{}, 99));
      }
      // Each case accepts one tag value, compared with equals against the string the decoder call
      // returns. On a mismatch the IllegalArgumentException message is a decoded prefix followed
      // by the actual tag, so the error shows the wrong tag.
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoderB.decode(new byte[]{}, 246).equals(tag)) {
            // A new binding object is created on each successful call; nothing is cached between
            // calls.
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding1(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 232) + tag);
        }
        case  2: {
          if(StringDecoderA.decode(new byte[]{}, 178).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding2(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 121) + tag);
        }
        case  3: {
          if(StringDecoderB.decode(new byte[]{}, 0).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding3(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 66) + tag);
        }
        case  4: {
          if(StringDecoderB.decode(new byte[]{}, 42).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding4(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 18) + tag);
        }
        case  5: {
          if(StringDecoderB.decode(new byte[]{}, 67).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding5(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 212) + tag);
        }
        case  6: {
          if(StringDecoderA.decode(new byte[]{}, 172).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding6(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 49) + tag);
        }
        case  7: {
          if(StringDecoderB.decode(new byte[]{}, 216).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding7(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 214) + tag);
        }
        case  8: {
          if(StringDecoderA.decode(new byte[]{}, 42).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding8(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 112) + tag);
        }
        case  9: {
          if(StringDecoderA.decode(new byte[]{}, 250).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding9(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 130) + tag);
        }
        case  10: {
          if(StringDecoderA.decode(new byte[]{}, 105).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding10(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 18) + tag);
        }
        case  11: {
          if(StringDecoderA.decode(new byte[]{}, 83).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding11(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 161) + tag);
        }
        case  12: {
          if(StringDecoderB.decode(new byte[]{}, 231).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding12(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 150) + tag);
        }
        case  13: {
          if(StringDecoderB.decode(new byte[]{}, 222).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding13(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 182) + tag);
        }
        case  14: {
          if(StringDecoderA.decode(new byte[]{}, 40).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding14(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 155) + tag);
        }
        case  15: {
          if(StringDecoderA.decode(new byte[]{}, 10).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding15(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 74) + tag);
        }
        case  16: {
          if(StringDecoderB.decode(new byte[]{}, 217).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding16(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 32) + tag);
        }
        case  17: {
          if(StringDecoderB.decode(new byte[]{}, 155).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding17(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 112) + tag);
        }
        case  18: {
          if(StringDecoderB.decode(new byte[]{}, 27).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding18(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 231) + tag);
        }
        case  19: {
          if(StringDecoderB.decode(new byte[]{}, 215).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding19(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 211) + tag);
        }
        case  20: {
          if(StringDecoderA.decode(new byte[]{}, 217).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding20(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 42) + tag);
        }
        case  21: {
          if(StringDecoderA.decode(new byte[]{}, 21).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding21(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 191) + tag);
        }
        case  22: {
          if(StringDecoderA.decode(new byte[]{}, 162).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding22(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 54) + tag);
        }
        case  23: {
          if(StringDecoderA.decode(new byte[]{}, 205).equals(tag)) {
            return new com.tz.gg.zz.nfs.databinding.LayoutBinding23(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 24) + tag);
        }
      }
    }
    // Reached only when the index is 0, that is, when layoutId is absent from the table, because
    // every case from 1 to 23 either returns or throws.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array returns null before any table lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. For a known layout a null tag throws; otherwise the method
      // falls through to null, since no case here constructs a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 77));
      }
    }
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder: it takes a tag string and returns a layout
   * resource id. The value 0 stands for both a null tag and an unknown tag, which matches the
   * 0-as-absent rule of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that holder class's static
    // initializer, so the map is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is required because unboxing a null Integer for a missing tag would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0 to 6, because SparseArray.get yields null for missing keys,
   * so callers have to handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps each tag string to a layout resource id. HashMap.put replaces the value on a repeated
   * key, so if two decoder calls returned equal strings, only the later layout id would remain.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 23 matches the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(23);

    static {
      sKeys.put(StringDecoderA.decode(new byte[]{}, 223), R.layout.binding_layout_1);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 203), R.layout.binding_layout_2);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 120), R.layout.binding_layout_3);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 138), R.layout.binding_layout_4);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 220), R.layout.binding_layout_5);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 51), R.layout.binding_layout_6);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 153), R.layout.binding_layout_7);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 203), R.layout.binding_layout_8);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 129), R.layout.binding_layout_9);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 136), R.layout.binding_layout_10);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 50), R.layout.binding_layout_11);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 171), R.layout.binding_layout_12);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 236), R.layout.binding_layout_13);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 27), R.layout.binding_layout_14);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 225), R.layout.binding_layout_15);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 79), R.layout.binding_layout_16);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 127), R.layout.binding_layout_17);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 233), R.layout.binding_layout_18);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 105), R.layout.binding_layout_19);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 116), R.layout.binding_layout_20);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 159), R.layout.binding_layout_21);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 162), R.layout.binding_layout_22);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 173), R.layout.binding_layout_23);
    }
  }

  /**
   * Maps binding variable ids to their names, with the SparseArray sized for its seven entries.
   * Like InnerLayoutIdLookup, it is built on the first access to sKeys, which here happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids run densely from 0 to 6, which is the only range for which convertBrIdToString returns
      // a non-null name.
      sKeys.put(0, StringDecoderA.decode(new byte[]{}, 52));
      sKeys.put(1, StringDecoderA.decode(new byte[]{}, 80));
      sKeys.put(2, StringDecoderB.decode(new byte[]{}, 192));
      sKeys.put(3, StringDecoderA.decode(new byte[]{}, 44));
      sKeys.put(4, StringDecoderB.decode(new byte[]{}, 221));
      sKeys.put(5, StringDecoderA.decode(new byte[]{}, 64));
      sKeys.put(6, StringDecoderA.decode(new byte[]{}, 80));
    }
  }
}
