/*
 * Bottom sheet of actions for one file. newInstance stores the item in the arguments, and
 * onCreateView reads it back and sets the favourite icon from the favourite table before wiring
 * the rows. Details and share hand the item off and close the sheet. Rename and delete close the
 * sheet at once and do the file work only when their dialog answers, then bring the database rows,
 * the shared lists, the caller and the other screens into line. Favourite toggles the table row
 * and the item, and broadcasts the path with its new state.
 */
package com.drarelor.pdfreader.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.dao.FavoriteDao;
import com.drarelor.pdfreader.databinding.FragmentSheetItemBinding;
import com.drarelor.pdfreader.db.RoomDatabase;
import com.drarelor.pdfreader.model.Category;
import com.drarelor.pdfreader.model.FavoriteFile;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.model.RecentFile;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.activity.MainActivity;
import com.drarelor.pdfreader.view.dialog.DeleteDialog;
import com.drarelor.pdfreader.view.dialog.InfoDialog;
import com.drarelor.pdfreader.view.dialog.RenameDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Options of one file of a list (details, rename, share, delete, favourite). Rename and delete
 * are done here on the result of their dialogs; the shared category lists are updated in place
 * and "action_update_data" tells the fragments. The callback gets ("rename", new ItemFile),
 * ("delete", null) or ("favourite", Boolean).
 */
public class SheetItemFragment extends BottomSheetDialogFragment {

    private FragmentSheetItemBinding binding;
    private ItemFile itemFile;
    /**
     * Optional; every use checks for null, so a sheet shown without a callback still does its
     * work.
     */
    private OnActionCallback callback;

    /**
     * The only way to fill the "data" argument; onCreateView calls requireArguments and casts it,
     * so a sheet created otherwise fails there.
     */
    public static SheetItemFragment newInstance(ItemFile itemFile) {
        Bundle args = new Bundle();
        args.putSerializable("data", itemFile);
        SheetItemFragment fragment = new SheetItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSheetItemBinding.inflate(inflater, container, false);
        itemFile = (ItemFile) requireArguments().getSerializable("data");
        // The icon follows the favourite table, not the item's own flag.
        updateFavouriteIcon(App.getInstance().getDatabase().favoriteDao().getObject(itemFile.getPath()) != null);
        addEvent();
        return binding.getRoot();
    }

    private void addEvent() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.llDetail.setOnClickListener(view -> {
            InfoDialog.start(requireActivity(), itemFile);
            dismiss();
        });
        binding.llShare.setOnClickListener(view -> {
            CommonUtils.getInstance().shareFile(requireActivity(), new File(itemFile.getPath()));
            dismiss();
        });
        binding.llRename.setOnClickListener(view -> {
            // The dialogs answer after this sheet is gone, so the work uses the activity kept here.
            Activity activity = requireActivity();
            // The new name is the typed name plus the extension, for example "report" and ".pdf"
            // give "report.pdf".
            RenameDialog.start(activity, itemFile, (extension, name) -> rename(activity, name + extension));
            dismiss();
        });
        binding.llDelete.setOnClickListener(view -> {
            Activity activity = requireActivity();
            DeleteDialog.start(activity, itemFile.getPath(), (key, data) -> delete(activity));
            dismiss();
        });
        binding.llFavorite.setOnClickListener(view -> {
            FavoriteDao dao = App.getInstance().getDatabase().favoriteDao();
            // value is the state after the tap: true when the table had no row for the path, so
            // one is added.
            boolean value = dao.getObject(itemFile.getPath()) == null;
            if (value) {
                dao.add(new FavoriteFile(itemFile.getPath()));
            } else {
                dao.delete(itemFile.getPath());
            }
            itemFile.setFavorite(value);
            updateFavouriteIcon(value);
            // Carries the path and the new state, which RecentFileFragment's receiver uses to
            // patch its matching row.
            Intent intent = new Intent("action_update_favourite");
            intent.putExtra("data", itemFile.getPath());
            intent.putExtra("value", value);
            requireContext().sendBroadcast(intent);
            if (callback != null) {
                callback.callback("favourite", value);
            }
        });
    }

    private void updateFavouriteIcon(boolean favourite) {
        binding.ivFavorite.setImageResource(favourite ? R.drawable.ic_checked : R.drawable.ic_disable);
    }

    /**
     * RenameDialog has already refused names that exist. The recent and favourite rows follow the
     * file to its new path.
     */
    private void rename(Context context, String newName) {
        String path = itemFile.getPath();
        // The renamed file stays in the same folder as the old one.
        File newFile = new File(new File(path).getParentFile(), newName);
        // If renameTo fails, nothing else happens: no table change, callback or broadcast.
        if (!new File(path).renameTo(newFile)) {
            return;
        }
        // Both paths are scanned, so the media index can drop the old entry and take in the new
        // one.
        MediaScannerConnection.scanFile(context, new String[]{path, newFile.getPath()}, null, null);
        RoomDatabase database = App.getInstance().getDatabase();
        // Rows move to the new path only where they already existed, so renaming a file that was
        // never a favourite creates no favourite row.
        if (database.favoriteDao().getObject(path) != null) {
            database.favoriteDao().delete(path);
            database.favoriteDao().add(new FavoriteFile(newFile.getPath()));
        }
        if (database.recentDao().getObject(path) != null) {
            database.recentDao().delete(path);
            database.recentDao().add(new RecentFile(newFile.getPath()));
        }
        ItemFile newItem = new ItemFile(newFile, itemFile.getNumPage() - 1);
        newItem.setFavorite(itemFile.isFavorite());
        replaceInLists(path, newItem);
        if (callback != null) {
            callback.callback("rename", newItem);
        }
        // Sent last, after the tables and the shared lists hold the new path, so screens that
        // reload see the renamed file.
        context.sendBroadcast(new Intent("action_update_data"));
    }

    private void delete(Context context) {
        String path = itemFile.getPath();
        // A failed delete stops here with the tables, lists and caller untouched.
        if (!new File(path).delete()) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        RoomDatabase database = App.getInstance().getDatabase();
        // All three tables are cleared for the path whether or not they held it.
        database.recentDao().delete(path);
        database.favoriteDao().delete(path);
        database.newFileDao().delete(path);
        replaceInLists(path, null);
        if (callback != null) {
            callback.callback("delete", null);
        }
        context.sendBroadcast(new Intent("action_update_data"));
    }

    /**
     * Replaces (or, with null, removes) the entries of path in every shared category and search
     * list.
     */
    private static void replaceInLists(String path, ItemFile newItem) {
        // A copy, so adding the search categories does not change MainActivity.categoryList
        // itself.
        List<Category> categories = new ArrayList<>(MainActivity.categoryList);
        categories.addAll(MainActivity.categorySearchList);
        for (Category category : categories) {
            List<ItemFile> list = category.getList();
            // Walks backwards so a removal does not shift an unvisited entry; with matches at 2
            // and 3, index 3 is removed first and index 2 is still in place.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (path.equals(list.get(i).getPath())) {
                    if (newItem == null) {
                        list.remove(i);
                    } else {
                        list.set(i, newItem);
                    }
                }
            }
        }
    }
}
