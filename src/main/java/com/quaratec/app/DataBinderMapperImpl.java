/*
 * Maps Android layout resource ids and view tags to data binding classes for thirty layouts. A
 * static table turns each R.layout id into a local number from 1 to 30. getDataBinder looks up
 * that number, checks the root view's tag against the one string that layout expects, and
 * constructs the matching binding class on the given view. getLayoutId goes the other way, from
 * tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. Static initializers fill every table once, and the three lookups must agree on
 * the same thirty layouts and tag strings.
 */
package com.quaratec.app;

import app.dispatch.UiHelperUtils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaratec.app.databinding.DialogConfirmBindingImpl;
import com.quaratec.app.databinding.DialogConfirmPermissionBindingImpl;
import com.quaratec.app.databinding.DialogConfirmUserBindingImpl;
import com.quaratec.app.databinding.DialogGenderSelectBindingImpl;
import com.quaratec.app.databinding.DialogLoadingBindingImpl;
import com.quaratec.app.databinding.DialogPermissionTipBindingImpl;
import com.quaratec.app.databinding.DialogPolicyBindingImpl;
import com.quaratec.app.databinding.DialogScanningTipBindingImpl;
import com.quaratec.app.databinding.DialogSlideVerifyBindingImpl;
import com.quaratec.app.databinding.DialogTextBindingImpl;
import com.quaratec.app.databinding.DialogTextImgBindingImpl;
import com.quaratec.app.databinding.ItemNoMoreViewBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailAliasBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailLabelBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailListBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailReferenceLineBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailTipBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveReferenceBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewCateBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewCollectBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewHistoryBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewNutritionBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewRecorrectImg2BindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewRecorrectImgBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewSearchBindingImpl;
import com.quaratec.app.databinding.ItemRecyclerViewWalletBindingImpl;
import com.quaratec.app.databinding.LayoutCustomPlayerControllerBindingImpl;
import com.quaratec.app.databinding.LayoutToastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads the static tables below, so all instances answer
 * alike, and collectDependencies chains one further mapper for the library's base adapters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 30 with no gaps or repeats. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as not mapped.
   * Adding a layout needs a fresh positive number, a put below, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 1;

  private static final int LAYOUT_DIALOGCONFIRMPERMISSION = 2;

  private static final int LAYOUT_DIALOGCONFIRMUSER = 3;

  private static final int LAYOUT_DIALOGGENDERSELECT = 4;

  private static final int LAYOUT_DIALOGLOADING = 5;

  private static final int LAYOUT_DIALOGPERMISSIONTIP = 6;

  private static final int LAYOUT_DIALOGPOLICY = 7;

  private static final int LAYOUT_DIALOGSCANNINGTIP = 8;

  private static final int LAYOUT_DIALOGSLIDEVERIFY = 9;

  private static final int LAYOUT_DIALOGTEXT = 10;

  private static final int LAYOUT_DIALOGTEXTIMG = 11;

  private static final int LAYOUT_ITEMNOMOREVIEW = 12;

  private static final int LAYOUT_ITEMRECYCLERVIEWADDITIVE = 13;

  private static final int LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAIL = 14;

  private static final int LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILALIAS = 15;

  private static final int LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILLABEL = 16;

  private static final int LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILLIST = 17;

  private static final int LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILREFERENCELINE = 18;

  private static final int LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILTIP = 19;

  private static final int LAYOUT_ITEMRECYCLERVIEWADDITIVEREFERENCE = 20;

  private static final int LAYOUT_ITEMRECYCLERVIEWCATE = 21;

  private static final int LAYOUT_ITEMRECYCLERVIEWCOLLECT = 22;

  private static final int LAYOUT_ITEMRECYCLERVIEWHISTORY = 23;

  private static final int LAYOUT_ITEMRECYCLERVIEWNUTRITION = 24;

  private static final int LAYOUT_ITEMRECYCLERVIEWRECORRECTIMG = 25;

  private static final int LAYOUT_ITEMRECYCLERVIEWRECORRECTIMG2 = 26;

  private static final int LAYOUT_ITEMRECYCLERVIEWSEARCH = 27;

  private static final int LAYOUT_ITEMRECYCLERVIEWWALLET = 28;

  private static final int LAYOUT_LAYOUTCUSTOMPLAYERCONTROLLER = 29;

  /**
   * This is the highest local number, and it equals the count of mapped layouts that sizes both
   * lookup tables.
   */
  private static final int LAYOUT_LAYOUTTOAST = 30;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. It is filled once in the
   * static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs a layout resource with its local number. A layout left out here makes
    // getDataBinder return null for it, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_confirm_permission, LAYOUT_DIALOGCONFIRMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_confirm_user, LAYOUT_DIALOGCONFIRMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_gender_select, LAYOUT_DIALOGGENDERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_permission_tip, LAYOUT_DIALOGPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_scanning_tip, LAYOUT_DIALOGSCANNINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_slide_verify, LAYOUT_DIALOGSLIDEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_text, LAYOUT_DIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.dialog_text_img, LAYOUT_DIALOGTEXTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_no_more_view, LAYOUT_ITEMNOMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_additive, LAYOUT_ITEMRECYCLERVIEWADDITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_additive_detail, LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_additive_detail_alias, LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILALIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_additive_detail_label, LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_additive_detail_list, LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_additive_detail_reference_line, LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILREFERENCELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_additive_detail_tip, LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_additive_reference, LAYOUT_ITEMRECYCLERVIEWADDITIVEREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_cate, LAYOUT_ITEMRECYCLERVIEWCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_collect, LAYOUT_ITEMRECYCLERVIEWCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_history, LAYOUT_ITEMRECYCLERVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_nutrition, LAYOUT_ITEMRECYCLERVIEWNUTRITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_recorrect_img, LAYOUT_ITEMRECYCLERVIEWRECORRECTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_recorrect_img2, LAYOUT_ITEMRECYCLERVIEWRECORRECTIMG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_search, LAYOUT_ITEMRECYCLERVIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.item_recycler_view_wallet, LAYOUT_ITEMRECYCLERVIEWWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.layout_custom_player_controller, LAYOUT_LAYOUTCUSTOMPLAYERCONTROLLER);
    // This is the last of thirty entries. A repeated resource id would overwrite the earlier value
    // rather than add a row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaratec.app.R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
  }

  /**
   * Builds the binding for one root view. For example, layoutId R.layout.dialog_text gives local
   * number 10, so the switch reaches LAYOUT_DIALOGTEXT. With tag "layout/dialog_text_0" it returns
   * a new DialogTextBindingImpl, and with any other non-null tag it throws
   * IllegalArgumentException. A layoutId not in the table gives 0, and the method returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, which no layout uses, so this lookup doubles as a membership test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views of unmapped layouts
      // may carry no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view has no tag fails here with RuntimeException, before any
        // per-layout tag comparison.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name wrapped as "layout/<name>_0".
      // equals is called on the literal, so a tag of any type compares without error. Anything
      // other than a String with that exact text falls through to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          // The message is built by UiHelperUtils.appendObject from the received tag and this
          // prefix text. Every case below repeats the same match-or-throw pattern.
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_confirm is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCONFIRMPERMISSION: {
          if ("layout/dialog_confirm_permission_0".equals(tag)) {
            return new DialogConfirmPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_confirm_permission is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCONFIRMUSER: {
          if ("layout/dialog_confirm_user_0".equals(tag)) {
            return new DialogConfirmUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_confirm_user is invalid. Received: "));
        }
        case  LAYOUT_DIALOGGENDERSELECT: {
          if ("layout/dialog_gender_select_0".equals(tag)) {
            return new DialogGenderSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_gender_select is invalid. Received: "));
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_loading is invalid. Received: "));
        }
        case  LAYOUT_DIALOGPERMISSIONTIP: {
          if ("layout/dialog_permission_tip_0".equals(tag)) {
            return new DialogPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_permission_tip is invalid. Received: "));
        }
        case  LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_policy is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSCANNINGTIP: {
          if ("layout/dialog_scanning_tip_0".equals(tag)) {
            return new DialogScanningTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_scanning_tip is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSLIDEVERIFY: {
          if ("layout/dialog_slide_verify_0".equals(tag)) {
            return new DialogSlideVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_slide_verify is invalid. Received: "));
        }
        case  LAYOUT_DIALOGTEXT: {
          if ("layout/dialog_text_0".equals(tag)) {
            return new DialogTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_text is invalid. Received: "));
        }
        case  LAYOUT_DIALOGTEXTIMG: {
          if ("layout/dialog_text_img_0".equals(tag)) {
            return new DialogTextImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for dialog_text_img is invalid. Received: "));
        }
        case  LAYOUT_ITEMNOMOREVIEW: {
          if ("layout/item_no_more_view_0".equals(tag)) {
            return new ItemNoMoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_no_more_view is invalid. Received: "));
        }
        // The additive layouts from here through LAYOUT_ITEMRECYCLERVIEWADDITIVEREFERENCE each
        // keep their own tag. "layout/item_recycler_view_additive_0" does not match the detail
        // variants, because equals compares whole strings, not prefixes.
        case  LAYOUT_ITEMRECYCLERVIEWADDITIVE: {
          if ("layout/item_recycler_view_additive_0".equals(tag)) {
            return new ItemRecyclerViewAdditiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_additive is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAIL: {
          if ("layout/item_recycler_view_additive_detail_0".equals(tag)) {
            return new ItemRecyclerViewAdditiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_additive_detail is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILALIAS: {
          if ("layout/item_recycler_view_additive_detail_alias_0".equals(tag)) {
            return new ItemRecyclerViewAdditiveDetailAliasBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_additive_detail_alias is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILLABEL: {
          if ("layout/item_recycler_view_additive_detail_label_0".equals(tag)) {
            return new ItemRecyclerViewAdditiveDetailLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_additive_detail_label is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILLIST: {
          if ("layout/item_recycler_view_additive_detail_list_0".equals(tag)) {
            return new ItemRecyclerViewAdditiveDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_additive_detail_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILREFERENCELINE: {
          if ("layout/item_recycler_view_additive_detail_reference_line_0".equals(tag)) {
            return new ItemRecyclerViewAdditiveDetailReferenceLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_additive_detail_reference_line is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWADDITIVEDETAILTIP: {
          if ("layout/item_recycler_view_additive_detail_tip_0".equals(tag)) {
            return new ItemRecyclerViewAdditiveDetailTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_additive_detail_tip is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWADDITIVEREFERENCE: {
          if ("layout/item_recycler_view_additive_reference_0".equals(tag)) {
            return new ItemRecyclerViewAdditiveReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_additive_reference is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWCATE: {
          if ("layout/item_recycler_view_cate_0".equals(tag)) {
            return new ItemRecyclerViewCateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_cate is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWCOLLECT: {
          if ("layout/item_recycler_view_collect_0".equals(tag)) {
            return new ItemRecyclerViewCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_collect is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWHISTORY: {
          if ("layout/item_recycler_view_history_0".equals(tag)) {
            return new ItemRecyclerViewHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_history is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWNUTRITION: {
          if ("layout/item_recycler_view_nutrition_0".equals(tag)) {
            return new ItemRecyclerViewNutritionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_nutrition is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWRECORRECTIMG: {
          if ("layout/item_recycler_view_recorrect_img_0".equals(tag)) {
            return new ItemRecyclerViewRecorrectImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_recorrect_img is invalid. Received: "));
        }
        // The "img2" tag differs from the "img" tag only before the "_0" suffix, and the
        // whole-string compare keeps the two cases apart.
        case  LAYOUT_ITEMRECYCLERVIEWRECORRECTIMG2: {
          if ("layout/item_recycler_view_recorrect_img2_0".equals(tag)) {
            return new ItemRecyclerViewRecorrectImg2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_recorrect_img2 is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWSEARCH: {
          if ("layout/item_recycler_view_search_0".equals(tag)) {
            return new ItemRecyclerViewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_search is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLERVIEWWALLET: {
          if ("layout/item_recycler_view_wallet_0".equals(tag)) {
            return new ItemRecyclerViewWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for item_recycler_view_wallet is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCUSTOMPLAYERCONTROLLER: {
          if ("layout/layout_custom_player_controller_0".equals(tag)) {
            return new LayoutCustomPlayerControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for layout_custom_player_controller is invalid. Received: "));
        }
        // This is the last case. Every local number from 1 to 30 has a case, so a mapped id never
        // leaves the switch without returning or throwing.
        case  LAYOUT_LAYOUTTOAST: {
          if ("layout/layout_toast_0".equals(tag)) {
            return new LayoutToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelperUtils.appendObject(tag, "The tag for layout_toast is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-view variant. A null or empty array gives null. For a mapped layout only the tag of
   * views[0] is checked, and a missing tag throws RuntimeException. No binding is constructed on
   * any path, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same membership test as the single-view method: a result of 0 means the layout is not in
    // this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unmapped layouts and for mapped ones whose first view carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as "layout/layout_toast_0" to R.layout.layout_toast.
   * A null tag, or any string not in InnerLayoutIdLookup such as "layout/layout_toast_1", yields
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 a missing key would give, without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id. 0 gives "_all" and 1 gives "item". Any other id
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a fresh base-adapters mapper, so a caller
   * changing the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read by convertBrIdToString. The private constructor keeps it from being
   * instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries. The field is package-private, so classes in this package
     * can read it directly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only keys, and convertBrIdToString hands these strings back as stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource table read by getLayoutId. Its keys must be the same strings the switch in
   * getDataBinder accepts, or a tag that binds would map back to 0.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 30 gives one slot per mapped layout. It is filled in the static block, and nothing
     * in this class writes it later.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form the switch in
      // getDataBinder compares against.
      sKeys.put("layout/dialog_confirm_0", com.quaratec.app.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_permission_0", com.quaratec.app.R.layout.dialog_confirm_permission);
      sKeys.put("layout/dialog_confirm_user_0", com.quaratec.app.R.layout.dialog_confirm_user);
      sKeys.put("layout/dialog_gender_select_0", com.quaratec.app.R.layout.dialog_gender_select);
      sKeys.put("layout/dialog_loading_0", com.quaratec.app.R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_tip_0", com.quaratec.app.R.layout.dialog_permission_tip);
      sKeys.put("layout/dialog_policy_0", com.quaratec.app.R.layout.dialog_policy);
      sKeys.put("layout/dialog_scanning_tip_0", com.quaratec.app.R.layout.dialog_scanning_tip);
      sKeys.put("layout/dialog_slide_verify_0", com.quaratec.app.R.layout.dialog_slide_verify);
      sKeys.put("layout/dialog_text_0", com.quaratec.app.R.layout.dialog_text);
      sKeys.put("layout/dialog_text_img_0", com.quaratec.app.R.layout.dialog_text_img);
      sKeys.put("layout/item_no_more_view_0", com.quaratec.app.R.layout.item_no_more_view);
      sKeys.put("layout/item_recycler_view_additive_0", com.quaratec.app.R.layout.item_recycler_view_additive);
      sKeys.put("layout/item_recycler_view_additive_detail_0", com.quaratec.app.R.layout.item_recycler_view_additive_detail);
      sKeys.put("layout/item_recycler_view_additive_detail_alias_0", com.quaratec.app.R.layout.item_recycler_view_additive_detail_alias);
      sKeys.put("layout/item_recycler_view_additive_detail_label_0", com.quaratec.app.R.layout.item_recycler_view_additive_detail_label);
      sKeys.put("layout/item_recycler_view_additive_detail_list_0", com.quaratec.app.R.layout.item_recycler_view_additive_detail_list);
      sKeys.put("layout/item_recycler_view_additive_detail_reference_line_0", com.quaratec.app.R.layout.item_recycler_view_additive_detail_reference_line);
      sKeys.put("layout/item_recycler_view_additive_detail_tip_0", com.quaratec.app.R.layout.item_recycler_view_additive_detail_tip);
      sKeys.put("layout/item_recycler_view_additive_reference_0", com.quaratec.app.R.layout.item_recycler_view_additive_reference);
      sKeys.put("layout/item_recycler_view_cate_0", com.quaratec.app.R.layout.item_recycler_view_cate);
      sKeys.put("layout/item_recycler_view_collect_0", com.quaratec.app.R.layout.item_recycler_view_collect);
      sKeys.put("layout/item_recycler_view_history_0", com.quaratec.app.R.layout.item_recycler_view_history);
      sKeys.put("layout/item_recycler_view_nutrition_0", com.quaratec.app.R.layout.item_recycler_view_nutrition);
      sKeys.put("layout/item_recycler_view_recorrect_img_0", com.quaratec.app.R.layout.item_recycler_view_recorrect_img);
      sKeys.put("layout/item_recycler_view_recorrect_img2_0", com.quaratec.app.R.layout.item_recycler_view_recorrect_img2);
      sKeys.put("layout/item_recycler_view_search_0", com.quaratec.app.R.layout.item_recycler_view_search);
      sKeys.put("layout/item_recycler_view_wallet_0", com.quaratec.app.R.layout.item_recycler_view_wallet);
      sKeys.put("layout/layout_custom_player_controller_0", com.quaratec.app.R.layout.layout_custom_player_controller);
      // This is the last of thirty keys, matching the thirtieth put in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_toast_0", com.quaratec.app.R.layout.layout_toast);
    }

    /**
     * Static-only holder that is never constructed.
     */
    private InnerLayoutIdLookup() {}
  }
}
