package com.drarelor.pdfreader.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseAdapter;
import com.drarelor.pdfreader.base.BaseViewHolder;
import com.drarelor.pdfreader.databinding.ItemFileBinding;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.fragment.SheetItemFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The file list of the home tabs and of the search panel. A row tap reports "KEY_CLICK_ITEM" with
 * its ItemFile; the row's option button opens the file options sheet.
 */
public class ListFileAdapter extends BaseAdapter<ItemFile> {

    private final Activity activity;
    private boolean recentTab;
    private boolean favouriteTab;

    public ListFileAdapter(List<ItemFile> mList, Context context, Activity activity) {
        super(mList, context);
        this.activity = activity;
    }

    /**
     * Marks this list as the recent list.
     */
    public void setRecentTab(boolean recentTab) {
        this.recentTab = recentTab;
    }

    /**
     * Marks this list as the favourite list: a file taken out of the favourites from the options
     * sheet leaves the list.
     */
    public void setFavouriteTab(boolean favouriteTab) {
        this.favouriteTab = favouriteTab;
    }

    /**
     * The adapter shows the given list object itself, so sorting changes the caller's list too.
     */
    public void updateList(List<ItemFile> list) {
        updateList(list, true);
    }

    public void updateList(List<ItemFile> list, boolean notify) {
        // The given list object itself is kept. Later sorts and removals act on the caller's list.
        mList = list;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Shows the files whose path contains key, ignoring case, and reports (key, shown list).
     */
    public void search(String key, OnActionCallback callback) {
        // Filters whatever list is shown now, so a second search narrows the first. Callers reset
        // to the full list first. An empty key keeps every file; key must not be null. The
        // callback runs before this method returns.
        List<ItemFile> result = new ArrayList<>();
        for (ItemFile item : mList) {
            if (item.getPath().toLowerCase().contains(key.toLowerCase())) {
                result.add(item);
            }
        }
        updateList(result);
        callback.callback(key, result);
    }

    /**
     * Newest first.
     */
    public void sortDate() {
        // All sorts reorder the shown list in place.
        Collections.sort(mList, (o1, o2) -> Long.compare(o2.getDate(), o1.getDate()));
        notifyDataSetChanged();
    }

    public void sortName(boolean asc) {
        // Case is ignored; descending order is the exact reverse of ascending.
        Comparator<ItemFile> comparator = (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName());
        Collections.sort(mList, asc ? comparator : comparator.reversed());
        notifyDataSetChanged();
    }

    /**
     * Largest first.
     */
    public void sortSize() {
        Collections.sort(mList, (o1, o2) -> Long.compare(o2.getSize(), o1.getSize()));
        notifyDataSetChanged();
    }

    /**
     * Keeps the files of the new-file table.
     */
    public void filterNewPDF() {
        List<ItemFile> result = new ArrayList<>();
        for (ItemFile item : mList) {
            // One database lookup per file, run on the calling thread.
            if (App.getInstance().getDatabase().newFileDao().getObject(item.getPath()) != null) {
                result.add(item);
            }
        }
        updateList(result);
    }

    /**
     * Keeps the files opened past their first page and not read to the last one. The stored page
     * is taken as 0-based, as the notification reads it.
     */
    public void filterReadingPDF() {
        List<ItemFile> result = new ArrayList<>();
        for (ItemFile item : mList) {
            int page = SharePreferenceUtils.getCurrentPageReading(context, item.getPath());
            // With 10 pages: stored page 0 is in neither filter, page 3 counts as reading (4 <
            // 10), and page 9 counts as completed (10 >= 10). A file with an unknown count (0 or
            // below) and a page above 0 counts as completed.
            if (page > 0 && page + 1 < item.getNumPage()) {
                result.add(item);
            }
        }
        updateList(result);
    }

    /**
     * Keeps the files read to their last page.
     */
    public void filterCompletedPDF() {
        List<ItemFile> result = new ArrayList<>();
        for (ItemFile item : mList) {
            int page = SharePreferenceUtils.getCurrentPageReading(context, item.getPath());
            if (page > 0 && page + 1 >= item.getNumPage()) {
                result.add(item);
            }
        }
        updateList(result);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemFileBinding binding = ItemFileBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemFileHolder(binding);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        ((ItemFileHolder) viewHolder).loadData(mList.get(position));
    }

    /**
     * The sheet reports (key, value). For "favourite" the value must be a Boolean.
     */
    private void showOptions(ItemFile itemFile) {
        SheetItemFragment sheet = SheetItemFragment.newInstance(itemFile);
        sheet.setCallback((key, value) -> {
            // Only the favourite list drops a row when the file is unfavourited; every other key
            // just redraws.
            if (favouriteTab && key.equals("favourite") && !(Boolean) value) {
                mList.remove(itemFile);
            }
            notifyDataSetChanged();
        });
        // The activity must be a FragmentActivity.
        sheet.show(((FragmentActivity) activity).getSupportFragmentManager(), "SheetItemFragment");
    }

    private class ItemFileHolder extends BaseViewHolder {

        private final ItemFileBinding binding;

        public ItemFileHolder(ItemFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void loadData(ItemFile itemFile) {
            binding.tvTitle.setText(itemFile.getName());
            String description = FileUtils.formatFileSize(itemFile.getSize()) + " | " + CommonUtils.getInstance().formatDate(itemFile.getDate());
            // Unknown counts are 0 or below (see LoadPdfFile.getNumberPage).
            if (itemFile.getNumPage() > 0) {
                description += " | " + itemFile.getNumPage() + " " + context.getString(R.string.pages);
            }
            binding.tvDescription.setText(description);
            binding.ivIcon.setImageResource(CommonUtils.getIcon(new File(itemFile.getPath())));
            // Both listeners are set at each bind so a recycled row acts on the file it now shows.
            // mCallback must be set before a row is tapped.
            itemView.setOnClickListener(view -> mCallback.callback("KEY_CLICK_ITEM", itemFile));
            binding.ivOption.setOnClickListener(view -> showOptions(itemFile));
        }
    }
}
