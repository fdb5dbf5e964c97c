/*
 * Shows a list of files for splitting. Each row has the lowercased name, size, page count, icon
 * and a radio button that follows the item's selected flag. fromItemFile wraps ItemFile entries,
 * viewHolder and onBindView build and fill rows, and a click on a row or its radio button passes
 * the bound item to mCallback under "KEY_CLICK_ITEM". removeItem and addItem change mList with
 * per-row notifications, and addItem places the new item by name. sortName reorders the whole list
 * by name in either direction.
 */
package com.drarelor.pdfreader.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseAdapter;
import com.drarelor.pdfreader.base.BaseViewHolder;
import com.drarelor.pdfreader.databinding.ItemFileSplitPdfBinding;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.model.ItemFileSplitPDF;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ListFileSplitPDFAdapter extends BaseAdapter<ItemFileSplitPDF> {

    Activity activity;

    public ListFileSplitPDFAdapter(List<ItemFileSplitPDF> mList, Context context, Activity activity) {
        super(mList, context);
        this.activity = activity;
    }

    /**
     * Same wrapping as the merge list: a new list of new ItemFileSplitPDF objects in the caller's
     * order.
     */
    public static ListFileSplitPDFAdapter fromItemFile(List<ItemFile> mList, Context context, Activity activity) {
        List<ItemFileSplitPDF> list = new ArrayList<>();
        for (ItemFile item : mList) {
            list.add(new ItemFileSplitPDF(item));
        }
        return new ListFileSplitPDFAdapter(list, context, activity);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        try {
            ItemFileSplitPdfBinding binding = ItemFileSplitPdfBinding.inflate(LayoutInflater.from(context), parent, false);

            return new ItemFileSplitPdfHolder(binding);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null holder comes only from a failed inflation, and onBindView returns early for it.
        return null;
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        try {
            ItemFileSplitPDF item = mList.get(position);
            ItemFileSplitPdfHolder holder = (ItemFileSplitPdfHolder) viewHolder;
            holder.loadData(item);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ItemFileSplitPdfHolder extends BaseViewHolder implements View.OnClickListener {

        private final ItemFileSplitPdfBinding binding;

        public ItemFileSplitPdfHolder(ItemFileSplitPdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(this);
            binding.rbSelect.setOnClickListener(this);
        }

        public void loadData(ItemFileSplitPDF itemFile) {
            File file = new File(itemFile.getPath());

            // The title is lowercased, as are the names compared in addItem and sortName.
            binding.tvTitle.setText(FileUtils.getFileNameNoExtension(file).toLowerCase());
            binding.tvDescription.setText(FileUtils.formatFileSize(file.length()) + " | " + itemFile.getNumPage() + " " + activity.getResources().getString(R.string.pages));
            binding.ivIcon.setImageResource(CommonUtils.getIcon(new File(itemFile.getPath())));
            if (itemFile.isSelected()) {
                binding.rbSelect.setChecked(true);
                binding.rlRoot.setBackgroundTintList(activity.getResources().getColorStateList(R.color.color_selected_item, activity.getTheme()));
            } else {
                binding.rbSelect.setChecked(false);
                binding.rlRoot.setBackgroundTintList(activity.getResources().getColorStateList(R.color.color_not_selected_item, activity.getTheme()));
            }
            // Set on every bind so onClick reports the item now shown, not one from before
            // recycling.
            itemView.setTag(itemFile);
        }

        @Override
        public void onClick(View view) {
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }

    public void removeItem(ItemFileSplitPDF item) {
        // The index is taken before removal because the item cannot be found afterwards, and the
        // removal notice needs its old position.
        int index = mList.indexOf(item);
        mList.remove(item);
        notifyItemRemoved(index);
    }

    // Inserts the item keeping the list sorted by file name
    public void addItem(ItemFileSplitPDF item) {
        // An empty list skips the scan and the item becomes row 0.
        if (mList.isEmpty()) {
            mList.add(item);
            notifyItemInserted(0);
            return;
        }

        for (int i = 0; i < mList.size(); i++) {
            ItemFileSplitPDF file = mList.get(i);

            // Inserts before the first entry whose lowercase name is greater, so an equal name
            // goes after existing ones. Example: a.pdf and c.pdf plus b.pdf puts b.pdf at index 1.
            // The spot is right only when the list is in ascending order.
            if (new File(file.getPath()).getName().toLowerCase().compareTo(new File(item.getPath()).getName().toLowerCase()) > 0) {
                mList.add(i, item);
                notifyItemInserted(i);
                return;
            }
        }
        // No greater name was found, so the item goes last, at index size minus one after the add.
        mList.add(item);
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ItemFileSplitPDF> getList() {
        return mList;
    }

    public void sortName(boolean isAsc) {
        // The list is sorted on the calling (UI) thread, the one the adapter reads it on, and then
        // refreshed.
        mList.sort((o1, o2) -> {
            int compareResult = new File(o1.getPath()).getName().toLowerCase().compareTo(new File(o2.getPath()).getName().toLowerCase());
            if (compareResult == 0) {
                return 0;
            }
            // Ascending returns 1 when o1's name is greater and -1 when it is smaller; descending
            // flips the signs. Example: isAsc false, o1 "b.pdf", o2 "a.pdf": compareResult is
            // positive and !isAsc is true, so -1 puts b.pdf first.
            return (!isAsc == compareResult > 0) ? -1 : 1;
        });
        // Every row is refreshed because any position may have moved.
        notifyDataSetChanged();
    }
}
