/*
 * Maps this module's Android layouts to their generated data binding classes, and back. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 19. getDataBinder(View)
 * switches on that constant, checks the root view's tag string, and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to R.layout id, through the nested
 * InnerLayoutIdLookup map; convertBrIdToString maps binding variable ids to names through
 * InnerBrLookup. collectDependencies names three library mappers whose layouts this class does not
 * handle itself.
 */
package com.ixrotra.new_edit_audio_1631;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityAudioShowBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityCollectionBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityEffectBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityMainBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityRecordingBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityText2AudioBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityVoicePackageBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.FraAudioChangeBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.FraMain01BindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.FraMain02BindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.FraMain03BindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.FraMainMyBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.FraRecordBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.FraTextChangeBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.LayoutLittleFloatingWindowBindingImpl;
import com.ixrotra.new_edit_audio_1631.databinding.LayoutMenuFloatingWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so
   * 0 can only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYAUDIOSHOW = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 2;

  private static final int LAYOUT_ACTIVITYEFFECT = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYRECORDING = 6;

  private static final int LAYOUT_ACTIVITYTEXT2AUDIO = 7;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 8;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 9;

  private static final int LAYOUT_ACTIVITYVOICEPACKAGE = 10;

  private static final int LAYOUT_FRAAUDIOCHANGE = 11;

  private static final int LAYOUT_FRAMAIN01 = 12;

  private static final int LAYOUT_FRAMAIN02 = 13;

  private static final int LAYOUT_FRAMAIN03 = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_FRARECORD = 16;

  private static final int LAYOUT_FRATEXTCHANGE = 17;

  private static final int LAYOUT_LAYOUTLITTLEFLOATINGWINDOW = 18;

  private static final int LAYOUT_LAYOUTMENUFLOATINGWINDOW = 19;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity of 19 matches the
   * 19 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // For example, R.layout.activity_audio_show maps to 1, which getDataBinder turns into the
    // LAYOUT_ACTIVITYAUDIOSHOW case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_show, LAYOUT_ACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effect, LAYOUT_ACTIVITYEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording, LAYOUT_ACTIVITYRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_2_audio, LAYOUT_ACTIVITYTEXT2AUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_package, LAYOUT_ACTIVITYVOICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_audio_change, LAYOUT_FRAAUDIOCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_record, LAYOUT_FRARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_text_change, LAYOUT_FRATEXTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_little_floating_window, LAYOUT_LAYOUTLITTLEFLOATINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_floating_window, LAYOUT_LAYOUTMENUFLOATINGWINDOW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; the framework consults these for
    // layouts defined in those libraries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, fails the check below, and falls through to return null so
    // another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required before any case is chosen; a null tag throws RuntimeException even for a
      // known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0". For example, layoutId
      // R.layout.activity_main with tag "layout/activity_main_0" returns a new
      // ActivityMainBindingImpl. Any other tag string throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOSHOW: {
          if ("layout/activity_audio_show_0".equals(tag)) {
            return new ActivityAudioShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEFFECT: {
          if ("layout/activity_effect_0".equals(tag)) {
            return new ActivityEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDING: {
          if ("layout/activity_recording_0".equals(tag)) {
            return new ActivityRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXT2AUDIO: {
          if ("layout/activity_text_2_audio_0".equals(tag)) {
            return new ActivityText2AudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_2_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEPACKAGE: {
          if ("layout/activity_voice_package_0".equals(tag)) {
            return new ActivityVoicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAAUDIOCHANGE: {
          if ("layout/fra_audio_change_0".equals(tag)) {
            return new FraAudioChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_audio_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRARECORD: {
          if ("layout/fra_record_0".equals(tag)) {
            return new FraRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRATEXTCHANGE: {
          if ("layout/fra_text_change_0".equals(tag)) {
            return new FraTextChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_text_change is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLITTLEFLOATINGWINDOW: {
          if ("layout/layout_little_floating_window_0".equals(tag)) {
            return new LayoutLittleFloatingWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_little_floating_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUFLOATINGWINDOW: {
          if ("layout/layout_menu_floating_window_0".equals(tag)) {
            return new LayoutMenuFloatingWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_floating_window is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked: a null tag throws, otherwise
    // control leaves the if and the method returns null for every input.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag is treated like an unknown tag and gives 0, the same value used for "no layout".
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer. An unknown tag makes
    // get return null, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 2 are stored, so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids are stored as SparseArray keys: 0 is "_all", 1 is
   * "isSuspendedWindowEnabled" and 2 is "onClickListener".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isSuspendedWindowEnabled");
      sKeys.put(2, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag checks in getDataBinder: each key is the exact tag accepted
     * there, and each value is the R.layout id for that tag. For example, "layout/fra_record_0"
     * maps to R.layout.fra_record.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_audio_show_0", R.layout.activity_audio_show);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_effect_0", R.layout.activity_effect);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_recording_0", R.layout.activity_recording);
      sKeys.put("layout/activity_text_2_audio_0", R.layout.activity_text_2_audio);
      sKeys.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/activity_voice_package_0", R.layout.activity_voice_package);
      sKeys.put("layout/fra_audio_change_0", R.layout.fra_audio_change);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_record_0", R.layout.fra_record);
      sKeys.put("layout/fra_text_change_0", R.layout.fra_text_change);
      sKeys.put("layout/layout_little_floating_window_0", R.layout.layout_little_floating_window);
      sKeys.put("layout/layout_menu_floating_window_0", R.layout.layout_menu_floating_window);
    }
  }
}
