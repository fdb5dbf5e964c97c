/*
 * Lists the favourite files. loadData builds the rows from the favourite table and gives the
 * adapter the same list object it stores in the category, so sorts and removals made by the
 * adapter act on the category too. A broadcast receiver, registered in initView and unregistered
 * in onDestroyView, reloads on data changes and filters on search. Taps go through
 * openFileAndShowAdsOrIAP and open PDFs with openPdfFile, other files with DocReaderActivity.
 */
package com.drarelor.pdfreader.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.base.BaseFragment;
import com.drarelor.pdfreader.databinding.FragmentFavouriteBinding;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.model.FavoriteFile;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.activity.DocReaderActivity;
import com.drarelor.pdfreader.view.activity.MainActivity;
import com.drarelor.pdfreader.view.adapter.ListFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows category 3 of MainActivity.categoryList, the favourite files. Nothing else fills it: it is
 * rebuilt here from the favourite table (newest first), keeping the files that still exist.
 */
public class FavouriteFragment extends BaseFragment<FragmentFavouriteBinding> implements OnActionCallback {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A search first resets the adapter to the full favourite list, so each query filters
            // all favourites and not the previous result. search then installs a new list, leaving
            // category 3 untouched, and the filtered rows become category 3 of categorySearchList
            // before search_update is broadcast.
            if (intent.getAction().equals("action_search")) {
                try {
                    String key = intent.getStringExtra("data");
                    adapter.updateList(MainActivity.categoryList.get(3).getList());
                    adapter.search(key, (s, filteredItems) -> {
                        try {
                            MainActivity.categorySearchList.get(3).setList((List) filteredItems);
                            context.sendBroadcast(new Intent("search_update"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals("action_update_data")
                    || intent.getAction().equals("action_update_favourite")) {
                // action_update_data is sent, for instance, by PickPhotoActivity after a new PDF
                // has been scanned.
                loadData();
            }
        }
    };

    private ListFileAdapter adapter;

    @Override
    protected void addEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourite;
    }

    @Override
    protected void initView() {
        try {
            // The adapter starts on the current category 3 list, and loadData replaces it right
            // after.
            adapter = new ListFileAdapter(MainActivity.categoryList.get(3).getList(), context, requireActivity());
            adapter.setmCallback(this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registration sits outside the try, so it happens even if the setup above threw.
        registerReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up favourites changed on other screens.
        loadData();
    }

    /**
     * The rows reuse the PDF and Others items of the same path (findListedItem).
     */
    private void loadData() {
        try {
            List<ItemFile> list = new ArrayList<>();
            for (FavoriteFile favoriteFile : App.getInstance().getDatabase().favoriteDao().getList()) {
                String path = favoriteFile.getPath();
                // Entries without a path, or whose file no longer exists, are skipped but stay in
                // the table.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                ItemFile item = findListedItem(path);
                // The flag is set on the shared item object, so it is also seen wherever that
                // object is listed.
                item.setFavorite(true);
                list.add(item);
            }
            MainActivity.categoryList.get(3).setList(list);
            binding.llEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.updateList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        context.unregisterReceiver(receiver);
    }

    @Override
    public void callback(String action, Object o) {
        if (action.equals("KEY_CLICK_ITEM")) {
            ItemFile fileInfo = (ItemFile) o;
            // With no context there is no activity to open the file from, so the tap is dropped.
            if (context == null) {
                return;
            }
            ((BaseActivity) context).openFileAndShowAdsOrIAP(() -> {
                // The file type is compared with .pdf, dot included; every other type goes to
                // DocReaderActivity, and addRecent is called only on that branch.
                if (Objects.equals(FileUtils.getFileType(fileInfo.getPath()), ".pdf")) {
                    ((BaseActivity) context).openPdfFile(fileInfo.getPath());
                } else {
                    DocReaderActivity.start(context, fileInfo);
                    addRecent(fileInfo);
                }
            });
        }
    }
}
