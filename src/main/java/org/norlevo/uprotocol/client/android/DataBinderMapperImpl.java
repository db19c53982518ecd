/*
 * Turns the root view of an inflated layout into the binding object built for that layout, and
 * answers the reverse lookups that the data binding library asks of an app mapper. A layout
 * resource id is first narrowed to a small internal number through a sparse table. The switch on
 * that number then checks the root view's tag and constructs the matching Impl. getLayoutId goes
 * the other way, from a tag string to a layout resource id, and convertBrIdToString turns a
 * bindable-variable id into its name. Both reverse tables live in nested holder classes, and
 * collectDependencies hands back the base-adapters mapper so that it is consulted too.
 */
package org.norlevo.uprotocol.client.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.norlevo.uprotocol.client.android.databinding.IncludeLayoutClientDetailBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutClientConnectionBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutClientDetailBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutClientDetailPickBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutConnectionOptionsBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutContentBrowserBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutEmptyContentBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutProfileEditorBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutReceiveBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutSharingBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutSplashBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutTransferDetailsBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutWebShareLauncherBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutWebTransferDetailsBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListClientBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListClientGridBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListConnectionBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListFileNouveauBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListLibraryLicenseBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListPathBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListPermissionBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListSectionDateBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListSectionTitleBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListTransferBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListTransferItemBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.ListTransferItemStandaloneBindingImpl;
import org.norlevo.uprotocol.client.android.databinding.LayoutTransferDetailsBindingLandImpl;

/**
 * Maps each layout with a binding class to its Impl, by the layout id and the root view's tag
 * (the tag tells the configuration variant apart).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 26 without gaps, and none may be 0. A SparseIntArray lookup
   * returns 0 for a key it lacks, and getDataBinder reads 0 as "not one of this mapper's layouts".
   * A new layout takes the next number, and it also needs a lookup entry, a switch case and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_INCLUDELAYOUTCLIENTDETAIL = 1;

  private static final int LAYOUT_LAYOUTCLIENTCONNECTION = 2;

  private static final int LAYOUT_LAYOUTCLIENTDETAIL = 3;

  private static final int LAYOUT_LAYOUTCLIENTDETAILPICK = 4;

  private static final int LAYOUT_LAYOUTCONNECTIONOPTIONS = 5;

  private static final int LAYOUT_LAYOUTCONTENTBROWSER = 6;

  private static final int LAYOUT_LAYOUTEMPTYCONTENT = 7;

  private static final int LAYOUT_LAYOUTPROFILEEDITOR = 8;

  private static final int LAYOUT_LAYOUTRECEIVE = 9;

  private static final int LAYOUT_LAYOUTSHARING = 10;

  private static final int LAYOUT_LAYOUTSPLASH = 11;

  /**
   * This is the only layout with two configuration variants, so its case checks both the default
   * tag and the layout-land tag.
   */
  private static final int LAYOUT_LAYOUTTRANSFERDETAILS = 12;

  private static final int LAYOUT_LAYOUTWEBSHARELAUNCHER = 13;

  private static final int LAYOUT_LAYOUTWEBTRANSFERDETAILS = 14;

  private static final int LAYOUT_LISTCLIENT = 15;

  private static final int LAYOUT_LISTCLIENTGRID = 16;

  private static final int LAYOUT_LISTCONNECTION = 17;

  private static final int LAYOUT_LISTFILENOUVEAU = 18;

  private static final int LAYOUT_LISTLIBRARYLICENSE = 19;

  private static final int LAYOUT_LISTPATH = 20;

  private static final int LAYOUT_LISTPERMISSION = 21;

  private static final int LAYOUT_LISTSECTIONDATE = 22;

  private static final int LAYOUT_LISTSECTIONTITLE = 23;

  private static final int LAYOUT_LISTTRANSFER = 24;

  private static final int LAYOUT_LISTTRANSFERITEM = 25;

  /**
   * The highest number, 26, equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_LISTTRANSFERITEMSTANDALONE = 26;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The table is filled
   * once in the static block when the class is initialised and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each layout appears exactly once. Resource ids are spread over a wide numeric range, which
    // is why a sparse array holds them rather than a plain array indexed by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_client_detail, LAYOUT_INCLUDELAYOUTCLIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_client_connection, LAYOUT_LAYOUTCLIENTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_client_detail, LAYOUT_LAYOUTCLIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_client_detail_pick, LAYOUT_LAYOUTCLIENTDETAILPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connection_options, LAYOUT_LAYOUTCONNECTIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_browser, LAYOUT_LAYOUTCONTENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_content, LAYOUT_LAYOUTEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_editor, LAYOUT_LAYOUTPROFILEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receive, LAYOUT_LAYOUTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sharing, LAYOUT_LAYOUTSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash, LAYOUT_LAYOUTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_details, LAYOUT_LAYOUTTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_share_launcher, LAYOUT_LAYOUTWEBSHARELAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_transfer_details, LAYOUT_LAYOUTWEBTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_client, LAYOUT_LISTCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_client_grid, LAYOUT_LISTCLIENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_connection, LAYOUT_LISTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_file_nouveau, LAYOUT_LISTFILENOUVEAU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_library_license, LAYOUT_LISTLIBRARYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_path, LAYOUT_LISTPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_permission, LAYOUT_LISTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section_date, LAYOUT_LISTSECTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section_title, LAYOUT_LISTSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_transfer, LAYOUT_LISTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_transfer_item, LAYOUT_LISTTRANSFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_transfer_item_standalone, LAYOUT_LISTTRANSFERITEMSTANDALONE);
  }

  /**
   * Returns null, not an exception, when layoutId is not one of these layouts, so a caller holding
   * several mappers can move on to the next. A known layout with a missing or unexpected tag
   * throws instead. For example, a view inflated from list_path with tag "layout/list_path_0" maps
   * to internal number 20 and yields a new ListPathBindingImpl over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table, such as that of a layout without a binding, comes back as 0 and
    // goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above 0 is one of the internal numbers 1 to 26, and each has its own case below.
    if(localizedLayoutId > 0) {
      // The tag is what tells which variant of a layout was inflated. A root view without one
      // cannot be matched, so it fails here for every known layout, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings it lists. equals is called on the string
      // literal, so a tag of another type, such as an Integer, simply fails to match and reaches
      // that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDELAYOUTCLIENTDETAIL: {
          if ("layout/include_layout_client_detail_0".equals(tag)) {
            return new IncludeLayoutClientDetailBindingImpl(component, view);
          }
          // Reached when the root's tag belongs to another layout or variant, for example
          // "layout/list_path_0" passed with the id of include_layout_client_detail. The message
          // carries the received tag.
          throw new IllegalArgumentException("The tag for include_layout_client_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLIENTCONNECTION: {
          if ("layout/layout_client_connection_0".equals(tag)) {
            return new LayoutClientConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_client_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLIENTDETAIL: {
          if ("layout/layout_client_detail_0".equals(tag)) {
            return new LayoutClientDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_client_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLIENTDETAILPICK: {
          if ("layout/layout_client_detail_pick_0".equals(tag)) {
            return new LayoutClientDetailPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_client_detail_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNECTIONOPTIONS: {
          if ("layout/layout_connection_options_0".equals(tag)) {
            return new LayoutConnectionOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_connection_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTBROWSER: {
          if ("layout/layout_content_browser_0".equals(tag)) {
            return new LayoutContentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYCONTENT: {
          if ("layout/layout_empty_content_0".equals(tag)) {
            return new LayoutEmptyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEEDITOR: {
          if ("layout/layout_profile_editor_0".equals(tag)) {
            return new LayoutProfileEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECEIVE: {
          if ("layout/layout_receive_0".equals(tag)) {
            return new LayoutReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHARING: {
          if ("layout/layout_sharing_0".equals(tag)) {
            return new LayoutSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPLASH: {
          if ("layout/layout_splash_0".equals(tag)) {
            return new LayoutSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_splash is invalid. Received: " + tag);
        }
        // Two variants share one layout id. The default tag builds
        // LayoutTransferDetailsBindingImpl and "layout-land/layout_transfer_details_0" builds
        // LayoutTransferDetailsBindingLandImpl, so the same call returns a different class
        // depending on which variant's file was inflated.
        case  LAYOUT_LAYOUTTRANSFERDETAILS: {
          if ("layout/layout_transfer_details_0".equals(tag)) {
            return new LayoutTransferDetailsBindingImpl(component, view);
          }
          if ("layout-land/layout_transfer_details_0".equals(tag)) {
            return new LayoutTransferDetailsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transfer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBSHARELAUNCHER: {
          if ("layout/layout_web_share_launcher_0".equals(tag)) {
            return new LayoutWebShareLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_share_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBTRANSFERDETAILS: {
          if ("layout/layout_web_transfer_details_0".equals(tag)) {
            return new LayoutWebTransferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_transfer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCLIENT: {
          if ("layout/list_client_0".equals(tag)) {
            return new ListClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_client is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCLIENTGRID: {
          if ("layout/list_client_grid_0".equals(tag)) {
            return new ListClientGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_client_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCONNECTION: {
          if ("layout/list_connection_0".equals(tag)) {
            return new ListConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFILENOUVEAU: {
          if ("layout/list_file_nouveau_0".equals(tag)) {
            return new ListFileNouveauBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_file_nouveau is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLIBRARYLICENSE: {
          if ("layout/list_library_license_0".equals(tag)) {
            return new ListLibraryLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_library_license is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPATH: {
          if ("layout/list_path_0".equals(tag)) {
            return new ListPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_path is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPERMISSION: {
          if ("layout/list_permission_0".equals(tag)) {
            return new ListPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSECTIONDATE: {
          if ("layout/list_section_date_0".equals(tag)) {
            return new ListSectionDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_section_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSECTIONTITLE: {
          if ("layout/list_section_title_0".equals(tag)) {
            return new ListSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTRANSFER: {
          if ("layout/list_transfer_0".equals(tag)) {
            return new ListTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTRANSFERITEM: {
          if ("layout/list_transfer_item_0".equals(tag)) {
            return new ListTransferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_transfer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTRANSFERITEMSTANDALONE: {
          if ("layout/list_transfer_item_standalone_0".equals(tag)) {
            return new ListTransferItemStandaloneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_transfer_item_standalone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, because every known id either returns from
    // its case or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so there is never a binding over several root views.
    return null;
  }

  /**
   * Reverses the tag check by mapping a tag string back to its layout resource id; both
   * transfer-details tags give the same id. A null or unknown tag yields 0 as the "no layout"
   * answer, so the map is never queried with null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first initialises it, so its map is built only when
    // the first tag lookup happens. The Integer is unboxed only after the null check, which keeps
    // an unknown tag from throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id missing from the table, so an unknown id returns null
    // rather than throwing. For example, BR.viewModel returns "viewModel".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one new mapper, the one for the library's base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class, so its table is built the first time convertBrIdToString reads it, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds eight ids: _all plus seven variable names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.clientViewModel, "clientViewModel");
      sKeys.put(BR.detailsClickListener, "detailsClickListener");
      sKeys.put(BR.pickPhotoClickListener, "pickPhotoClickListener");
      sKeys.put(BR.selectionType, "selectionType");
      sKeys.put(BR.transferViewModel, "transferViewModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Uses the same lazy holder pattern and is read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 27 keys for 26 layouts, because layout_transfer_details has a second, landscape tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys must match, character for character, the tag strings that getDataBinder compares. A
      // key added here without its case, or a case without its key, makes the two lookups
      // disagree.
      sKeys.put("layout/include_layout_client_detail_0", R.layout.include_layout_client_detail);
      sKeys.put("layout/layout_client_connection_0", R.layout.layout_client_connection);
      sKeys.put("layout/layout_client_detail_0", R.layout.layout_client_detail);
      sKeys.put("layout/layout_client_detail_pick_0", R.layout.layout_client_detail_pick);
      sKeys.put("layout/layout_connection_options_0", R.layout.layout_connection_options);
      sKeys.put("layout/layout_content_browser_0", R.layout.layout_content_browser);
      sKeys.put("layout/layout_empty_content_0", R.layout.layout_empty_content);
      sKeys.put("layout/layout_profile_editor_0", R.layout.layout_profile_editor);
      sKeys.put("layout/layout_receive_0", R.layout.layout_receive);
      sKeys.put("layout/layout_sharing_0", R.layout.layout_sharing);
      sKeys.put("layout/layout_splash_0", R.layout.layout_splash);
      sKeys.put("layout/layout_transfer_details_0", R.layout.layout_transfer_details);
      // Maps to the same resource id as the line above, so getLayoutId cannot tell the two
      // variants apart; only getDataBinder does, through the tag.
      sKeys.put("layout-land/layout_transfer_details_0", R.layout.layout_transfer_details);
      sKeys.put("layout/layout_web_share_launcher_0", R.layout.layout_web_share_launcher);
      sKeys.put("layout/layout_web_transfer_details_0", R.layout.layout_web_transfer_details);
      sKeys.put("layout/list_client_0", R.layout.list_client);
      sKeys.put("layout/list_client_grid_0", R.layout.list_client_grid);
      sKeys.put("layout/list_connection_0", R.layout.list_connection);
      sKeys.put("layout/list_file_nouveau_0", R.layout.list_file_nouveau);
      sKeys.put("layout/list_library_license_0", R.layout.list_library_license);
      sKeys.put("layout/list_path_0", R.layout.list_path);
      sKeys.put("layout/list_permission_0", R.layout.list_permission);
      sKeys.put("layout/list_section_date_0", R.layout.list_section_date);
      sKeys.put("layout/list_section_title_0", R.layout.list_section_title);
      sKeys.put("layout/list_transfer_0", R.layout.list_transfer);
      sKeys.put("layout/list_transfer_item_0", R.layout.list_transfer_item);
      sKeys.put("layout/list_transfer_item_standalone_0", R.layout.list_transfer_item_standalone);
    }
  }
}
