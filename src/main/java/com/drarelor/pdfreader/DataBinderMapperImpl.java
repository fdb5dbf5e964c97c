/*
 * Maps layout resource ids and root-view tags to the binding class for each of 42 layouts, and
 * answers the lookups that the data binding library makes through DataBinderMapper. A call to
 * getDataBinder first turns the resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag string that
 * layout accepts, and only then constructs the binding. getLayoutId runs the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup, so both tables and the switch must list
 * the same layouts with the same tag strings. All state lives in static tables that static
 * initializers fill once and that are only read afterwards.
 */
package com.drarelor.pdfreader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.databinding.ActivityBrowseBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityConvertToTextBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityConvertToTextSelectPagesBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityDocBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityFirstBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityInfoWebviewBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityLanguageBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityMainBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityMediaBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityMergeFileBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityNotificationTemporaryBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityPdfViewerBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityPermissionStorageBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityShareAsPictureBindingImpl;
import com.drarelor.pdfreader.databinding.ActivitySplashBindingImpl;
import com.drarelor.pdfreader.databinding.ActivitySplitSelectFileBindingImpl;
import com.drarelor.pdfreader.databinding.ActivitySplitSelectPageBindingImpl;
import com.drarelor.pdfreader.databinding.ActivitySubBindingImpl;
import com.drarelor.pdfreader.databinding.ActivityViewOfficeBindingImpl;
import com.drarelor.pdfreader.databinding.DialogCheckUpdateBindingImpl;
import com.drarelor.pdfreader.databinding.DialogCreatePdfBindingImpl;
import com.drarelor.pdfreader.databinding.DialogDeleteBindingImpl;
import com.drarelor.pdfreader.databinding.DialogEnterPasswordBindingImpl;
import com.drarelor.pdfreader.databinding.DialogExitAppBindingImpl;
import com.drarelor.pdfreader.databinding.DialogInfoBindingImpl;
import com.drarelor.pdfreader.databinding.DialogInformBadFileBindingImpl;
import com.drarelor.pdfreader.databinding.DialogJumpBindingImpl;
import com.drarelor.pdfreader.databinding.DialogRenameBindingImpl;
import com.drarelor.pdfreader.databinding.FragmentAllfileBindingImpl;
import com.drarelor.pdfreader.databinding.FragmentBrowseBindingImpl;
import com.drarelor.pdfreader.databinding.FragmentFavouriteBindingImpl;
import com.drarelor.pdfreader.databinding.FragmentRecentFileBindingImpl;
import com.drarelor.pdfreader.databinding.FragmentSheetItemBindingImpl;
import com.drarelor.pdfreader.databinding.FragmentSheetModeBindingImpl;
import com.drarelor.pdfreader.databinding.ItemFileBindingImpl;
import com.drarelor.pdfreader.databinding.ItemFileGribBindingImpl;
import com.drarelor.pdfreader.databinding.ItemFileMergePdfBindingImpl;
import com.drarelor.pdfreader.databinding.ItemFileSplitPdfBindingImpl;
import com.drarelor.pdfreader.databinding.ItemLanguageBindingImpl;
import com.drarelor.pdfreader.databinding.ItemPageConvertToTextBindingImpl;
import com.drarelor.pdfreader.databinding.ItemPageSplitPdfBindingImpl;
import com.drarelor.pdfreader.databinding.PlActivityPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from the static tables in this class, and instances hold no fields of their
 * own, so any number of instances behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 42 with no gaps and none equal to 0, because 0 is what the lookup
   * table returns for an unknown layout; a new layout needs the next unused positive number, a
   * case in the switch, and an entry in both lookup tables.
   */
  private static final int LAYOUT_ACTIVITYBROWSE = 1;

  private static final int LAYOUT_ACTIVITYCONVERTTOTEXT = 2;

  private static final int LAYOUT_ACTIVITYCONVERTTOTEXTSELECTPAGES = 3;

  private static final int LAYOUT_ACTIVITYDOC = 4;

  private static final int LAYOUT_ACTIVITYFIRST = 5;

  private static final int LAYOUT_ACTIVITYINFOWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMEDIA = 9;

  private static final int LAYOUT_ACTIVITYMERGEFILE = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONTEMPORARY = 11;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 12;

  private static final int LAYOUT_ACTIVITYPERMISSIONSTORAGE = 13;

  private static final int LAYOUT_ACTIVITYSHAREASPICTURE = 14;

  private static final int LAYOUT_ACTIVITYSPLITSELECTFILE = 15;

  private static final int LAYOUT_ACTIVITYSPLITSELECTPAGE = 16;

  private static final int LAYOUT_ACTIVITYSUB = 17;

  private static final int LAYOUT_ACTIVITYVIEWOFFICE = 18;

  /**
   * Dialog layouts take codes 19 to 27, after the activity layouts at 1 to 18; fragment layouts
   * follow at 28 to 33 and list-item layouts at 34 to 40.
   */
  private static final int LAYOUT_DIALOGCHECKUPDATE = 19;

  private static final int LAYOUT_DIALOGCREATEPDF = 20;

  private static final int LAYOUT_DIALOGDELETE = 21;

  private static final int LAYOUT_DIALOGENTERPASSWORD = 22;

  private static final int LAYOUT_DIALOGEXITAPP = 23;

  private static final int LAYOUT_DIALOGINFO = 24;

  private static final int LAYOUT_DIALOGINFORMBADFILE = 25;

  private static final int LAYOUT_DIALOGJUMP = 26;

  private static final int LAYOUT_DIALOGRENAME = 27;

  private static final int LAYOUT_FRAGMENTALLFILE = 28;

  private static final int LAYOUT_FRAGMENTBROWSE = 29;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 30;

  private static final int LAYOUT_FRAGMENTRECENTFILE = 31;

  private static final int LAYOUT_FRAGMENTSHEETITEM = 32;

  private static final int LAYOUT_FRAGMENTSHEETMODE = 33;

  private static final int LAYOUT_ITEMFILE = 34;

  private static final int LAYOUT_ITEMFILEGRIB = 35;

  private static final int LAYOUT_ITEMFILEMERGEPDF = 36;

  private static final int LAYOUT_ITEMFILESPLITPDF = 37;

  private static final int LAYOUT_ITEMLANGUAGE = 38;

  private static final int LAYOUT_ITEMPAGECONVERTTOTEXT = 39;

  private static final int LAYOUT_ITEMPAGESPLITPDF = 40;

  private static final int LAYOUT_PLACTIVITYPERMISSION = 41;

  /**
   * ACTIVITYSPLASH takes 42, the last code, so it comes after the permission layout here, in the
   * lookup table and in the switch, rather than among the other activity layouts.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 42;

  /**
   * The capacity of 42 matches the number of layouts listed below; it is only a starting size, so
   * adding a layout without changing it still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Keys are R.layout resource ids and values are local codes. put replaces any earlier value
    // for the same key, so one resource id resolves to exactly one code. For example,
    // R.layout.dialog_jump stores 26, which later selects the DIALOGJUMP case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_to_text, LAYOUT_ACTIVITYCONVERTTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_to_text_select_pages, LAYOUT_ACTIVITYCONVERTTOTEXTSELECTPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc, LAYOUT_ACTIVITYDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_webview, LAYOUT_ACTIVITYINFOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merge_file, LAYOUT_ACTIVITYMERGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_temporary, LAYOUT_ACTIVITYNOTIFICATIONTEMPORARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_storage, LAYOUT_ACTIVITYPERMISSIONSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_as_picture, LAYOUT_ACTIVITYSHAREASPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_split_select_file, LAYOUT_ACTIVITYSPLITSELECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_split_select_page, LAYOUT_ACTIVITYSPLITSELECTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub, LAYOUT_ACTIVITYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_office, LAYOUT_ACTIVITYVIEWOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_pdf, LAYOUT_DIALOGCREATEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_password, LAYOUT_DIALOGENTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inform_bad_file, LAYOUT_DIALOGINFORMBADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jump, LAYOUT_DIALOGJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allfile, LAYOUT_FRAGMENTALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_file, LAYOUT_FRAGMENTRECENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_item, LAYOUT_FRAGMENTSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_mode, LAYOUT_FRAGMENTSHEETMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_grib, LAYOUT_ITEMFILEGRIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_merge_pdf, LAYOUT_ITEMFILEMERGEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_split_pdf, LAYOUT_ITEMFILESPLITPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_convert_to_text, LAYOUT_ITEMPAGECONVERTTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_split_pdf, LAYOUT_ITEMPAGESPLITPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pl_activity_permission, LAYOUT_PLACTIVITYPERMISSION);
    // This entry is what gives code 42 a route into the switch; without it, the splash case could
    // never be reached and its layout id would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId has no local code
   * and throws when the root view has no tag. It throws IllegalArgumentException when the tag
   * differs from the one string that layout expects. Otherwise it returns a new binding over view,
   * with component passed through unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no local code is 0; any
    // resource id outside the table yields 0 and goes straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known layouts, so an unknown id returns null even when the view has
    // no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before the switch; a tag that is present
      // but wrong reaches the switch and fails there with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name written as layout/<name>_0. For
      // example, R.layout.item_file gives code 34, and the tag "layout/item_file_0" returns a new
      // ItemFileBindingImpl. A view tagged "layout/item_file_grib_0" passed with that same id
      // throws, with that tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSE: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails to match and leads to the exception below.
          if ("layout/activity_browse_0".equals(tag)) {
            return new ActivityBrowseBindingImpl(component, view);
          }
          // The message includes the tag actually received, which shows which layout the view came
          // from when it was passed with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTTOTEXT: {
          if ("layout/activity_convert_to_text_0".equals(tag)) {
            return new ActivityConvertToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTTOTEXTSELECTPAGES: {
          if ("layout/activity_convert_to_text_select_pages_0".equals(tag)) {
            return new ActivityConvertToTextSelectPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_to_text_select_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOC: {
          if ("layout/activity_doc_0".equals(tag)) {
            return new ActivityDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRST: {
          if ("layout/activity_first_0".equals(tag)) {
            return new ActivityFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOWEBVIEW: {
          if ("layout/activity_info_webview_0".equals(tag)) {
            return new ActivityInfoWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIA: {
          if ("layout/activity_media_0".equals(tag)) {
            return new ActivityMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERGEFILE: {
          if ("layout/activity_merge_file_0".equals(tag)) {
            return new ActivityMergeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merge_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONTEMPORARY: {
          if ("layout/activity_notification_temporary_0".equals(tag)) {
            return new ActivityNotificationTemporaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_temporary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSTORAGE: {
          if ("layout/activity_permission_storage_0".equals(tag)) {
            return new ActivityPermissionStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREASPICTURE: {
          if ("layout/activity_share_as_picture_0".equals(tag)) {
            return new ActivityShareAsPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_as_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLITSELECTFILE: {
          if ("layout/activity_split_select_file_0".equals(tag)) {
            return new ActivitySplitSelectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_select_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLITSELECTPAGE: {
          if ("layout/activity_split_select_page_0".equals(tag)) {
            return new ActivitySplitSelectPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_select_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUB: {
          if ("layout/activity_sub_0".equals(tag)) {
            return new ActivitySubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub is invalid. Received: " + tag);
        }
        // Like every case, this one either returns or throws, so control never falls through into
        // the next layout's check.
        case  LAYOUT_ACTIVITYVIEWOFFICE: {
          if ("layout/activity_view_office_0".equals(tag)) {
            return new ActivityViewOfficeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_office is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKUPDATE: {
          if ("layout/dialog_check_update_0".equals(tag)) {
            return new DialogCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEPDF: {
          if ("layout/dialog_create_pdf_0".equals(tag)) {
            return new DialogCreatePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERPASSWORD: {
          if ("layout/dialog_enter_password_0".equals(tag)) {
            return new DialogEnterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new DialogExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMBADFILE: {
          if ("layout/dialog_inform_bad_file_0".equals(tag)) {
            return new DialogInformBadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inform_bad_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJUMP: {
          if ("layout/dialog_jump_0".equals(tag)) {
            return new DialogJumpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jump is invalid. Received: " + tag);
        }
        // The dialog cases work the same way as the activity cases; only the expected tag and the
        // binding class differ.
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLFILE: {
          if ("layout/fragment_allfile_0".equals(tag)) {
            return new FragmentAllfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allfile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSE: {
          if ("layout/fragment_browse_0".equals(tag)) {
            return new FragmentBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTFILE: {
          if ("layout/fragment_recent_file_0".equals(tag)) {
            return new FragmentRecentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHEETITEM: {
          if ("layout/fragment_sheet_item_0".equals(tag)) {
            return new FragmentSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHEETMODE: {
          if ("layout/fragment_sheet_mode_0".equals(tag)) {
            return new FragmentSheetModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sheet_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        // The tag literal here must stay identical to the key registered for item_file_grib in
        // InnerLayoutIdLookup, or getLayoutId and this check will disagree.
        case  LAYOUT_ITEMFILEGRIB: {
          if ("layout/item_file_grib_0".equals(tag)) {
            return new ItemFileGribBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_grib is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEMERGEPDF: {
          if ("layout/item_file_merge_pdf_0".equals(tag)) {
            return new ItemFileMergePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_merge_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESPLITPDF: {
          if ("layout/item_file_split_pdf_0".equals(tag)) {
            return new ItemFileSplitPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_split_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGECONVERTTOTEXT: {
          if ("layout/item_page_convert_to_text_0".equals(tag)) {
            return new ItemPageConvertToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page_convert_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGESPLITPDF: {
          if ("layout/item_page_split_pdf_0".equals(tag)) {
            return new ItemPageSplitPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page_split_pdf is invalid. Received: " + tag);
        }
        // Code 41 belongs to the permission layout whose name starts with pl_; its tag follows the
        // same layout/<name>_0 pattern as the rest.
        case  LAYOUT_PLACTIVITYPERMISSION: {
          if ("layout/pl_activity_permission_0".equals(tag)) {
            return new PlActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pl_activity_permission is invalid. Received: " + tag);
        }
        // The last case, code 42, is reached only through the final entry of
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id has no local code, because each of the 42 codes has a case
    // that either returns or throws; a caller receives null to mean the layout is not handled
    // here.
    return null;
  }

  /**
   * Handles layouts whose roots are passed as an array of views. A null or empty array gives null,
   * and a known layout id whose first view has no tag throws. Every other call also returns null,
   * because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for known and unknown layout ids alike once the tag check has passed.
    return null;
  }

  /**
   * Turns a root-view tag into its layout resource id, with 0 meaning no match; this reverses the
   * tag check in getDataBinder. For example, "layout/dialog_rename_0" returns
   * R.layout.dialog_rename, and passing that id with the same tagged view to getDataBinder yields
   * a DialogRenameBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched and gets the same 0 as an unknown tag;
    // HashMap would also accept a null key, but no such key is stored.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first initializes that nested class and fills its map, so
    // the 42 string keys are built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a tag absent from the map returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id. Only id 0 is registered, as "_all", and
   * SparseArray.get returns null for a missing key, so every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a new list and two new mapper instances on every call; these two mappers are offered
   * to the caller alongside this one for layouts and ids this class does not recognize.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.control.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString; as a nested static class, it is
   * initialized on the first call that reads its field.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only key, so it is the only variable id that convertBrIdToString can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table for getLayoutId: each key is the exact tag string that the matching switch case
   * in getDataBinder accepts, so changing a tag in one place without the other makes the two
   * methods disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 42 matches the 42 tags registered below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Values use the fully qualified R class. Each pair must match a put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a case literal; for example, "layout/activity_browse_0"
      // pairs with R.layout.activity_browse, which has local code 1.
      sKeys.put("layout/activity_browse_0", com.drarelor.pdfreader.R.layout.activity_browse);
      sKeys.put("layout/activity_convert_to_text_0", com.drarelor.pdfreader.R.layout.activity_convert_to_text);
      sKeys.put("layout/activity_convert_to_text_select_pages_0", com.drarelor.pdfreader.R.layout.activity_convert_to_text_select_pages);
      sKeys.put("layout/activity_doc_0", com.drarelor.pdfreader.R.layout.activity_doc);
      sKeys.put("layout/activity_first_0", com.drarelor.pdfreader.R.layout.activity_first);
      sKeys.put("layout/activity_info_webview_0", com.drarelor.pdfreader.R.layout.activity_info_webview);
      sKeys.put("layout/activity_language_0", com.drarelor.pdfreader.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.drarelor.pdfreader.R.layout.activity_main);
      sKeys.put("layout/activity_media_0", com.drarelor.pdfreader.R.layout.activity_media);
      sKeys.put("layout/activity_merge_file_0", com.drarelor.pdfreader.R.layout.activity_merge_file);
      sKeys.put("layout/activity_notification_temporary_0", com.drarelor.pdfreader.R.layout.activity_notification_temporary);
      sKeys.put("layout/activity_pdf_viewer_0", com.drarelor.pdfreader.R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_permission_storage_0", com.drarelor.pdfreader.R.layout.activity_permission_storage);
      sKeys.put("layout/activity_share_as_picture_0", com.drarelor.pdfreader.R.layout.activity_share_as_picture);
      sKeys.put("layout/activity_split_select_file_0", com.drarelor.pdfreader.R.layout.activity_split_select_file);
      sKeys.put("layout/activity_split_select_page_0", com.drarelor.pdfreader.R.layout.activity_split_select_page);
      sKeys.put("layout/activity_sub_0", com.drarelor.pdfreader.R.layout.activity_sub);
      sKeys.put("layout/activity_view_office_0", com.drarelor.pdfreader.R.layout.activity_view_office);
      sKeys.put("layout/dialog_check_update_0", com.drarelor.pdfreader.R.layout.dialog_check_update);
      sKeys.put("layout/dialog_create_pdf_0", com.drarelor.pdfreader.R.layout.dialog_create_pdf);
      sKeys.put("layout/dialog_delete_0", com.drarelor.pdfreader.R.layout.dialog_delete);
      sKeys.put("layout/dialog_enter_password_0", com.drarelor.pdfreader.R.layout.dialog_enter_password);
      sKeys.put("layout/dialog_exit_app_0", com.drarelor.pdfreader.R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_info_0", com.drarelor.pdfreader.R.layout.dialog_info);
      sKeys.put("layout/dialog_inform_bad_file_0", com.drarelor.pdfreader.R.layout.dialog_inform_bad_file);
      sKeys.put("layout/dialog_jump_0", com.drarelor.pdfreader.R.layout.dialog_jump);
      sKeys.put("layout/dialog_rename_0", com.drarelor.pdfreader.R.layout.dialog_rename);
      sKeys.put("layout/fragment_allfile_0", com.drarelor.pdfreader.R.layout.fragment_allfile);
      sKeys.put("layout/fragment_browse_0", com.drarelor.pdfreader.R.layout.fragment_browse);
      sKeys.put("layout/fragment_favourite_0", com.drarelor.pdfreader.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_recent_file_0", com.drarelor.pdfreader.R.layout.fragment_recent_file);
      sKeys.put("layout/fragment_sheet_item_0", com.drarelor.pdfreader.R.layout.fragment_sheet_item);
      sKeys.put("layout/fragment_sheet_mode_0", com.drarelor.pdfreader.R.layout.fragment_sheet_mode);
      sKeys.put("layout/item_file_0", com.drarelor.pdfreader.R.layout.item_file);
      sKeys.put("layout/item_file_grib_0", com.drarelor.pdfreader.R.layout.item_file_grib);
      sKeys.put("layout/item_file_merge_pdf_0", com.drarelor.pdfreader.R.layout.item_file_merge_pdf);
      sKeys.put("layout/item_file_split_pdf_0", com.drarelor.pdfreader.R.layout.item_file_split_pdf);
      sKeys.put("layout/item_language_0", com.drarelor.pdfreader.R.layout.item_language);
      sKeys.put("layout/item_page_convert_to_text_0", com.drarelor.pdfreader.R.layout.item_page_convert_to_text);
      sKeys.put("layout/item_page_split_pdf_0", com.drarelor.pdfreader.R.layout.item_page_split_pdf);
      sKeys.put("layout/pl_activity_permission_0", com.drarelor.pdfreader.R.layout.pl_activity_permission);
      // Splash is registered last here too, so the map holds one tag per local code, 42 keys in
      // all.
      sKeys.put("layout/activity_splash_0", com.drarelor.pdfreader.R.layout.activity_splash);
    }
  }
}
