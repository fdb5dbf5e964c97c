/*
 * Shows a list of files for merging. Each row has the file name, size, page count, icon and a
 * checkbox that carries the file's place in the merge order. Rows are built by viewHolder and
 * filled by onBindView through the holder's loadData. A click on the row or the checkbox reports
 * the bound item to mCallback under "KEY_CLICK_ITEM". The caller then sets orders with updateItem,
 * clears them with resetList and reorders rows with sortOrder. All three work on the same mList,
 * where resetList uses Const.MAX_FILES as the order of an unselected item.
 */
package com.drarelor.pdfreader.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.Const;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.base.BaseAdapter;
import com.drarelor.pdfreader.base.BaseViewHolder;
import com.drarelor.pdfreader.databinding.ItemFileMergePdfBinding;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.model.ItemFileMergePDF;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListFileMergePDFAdapter extends BaseAdapter<ItemFileMergePDF> {

    Activity activity;

    public ListFileMergePDFAdapter(List<ItemFileMergePDF> mList, Context context, Activity activity) {
        super(mList, context);
        this.activity = activity;
    }

    /**
     * Wraps each ItemFile in a new ItemFileMergePDF inside a new list, keeping the caller's order,
     * so the adapter never adds to or removes from the caller's list.
     */
    public static ListFileMergePDFAdapter fromItemFile(List<ItemFile> mList, Context context, Activity activity) {
        List<ItemFileMergePDF> list = new ArrayList<>();
        for (ItemFile item : mList) {
            list.add(new ItemFileMergePDF(item));
        }
        return new ListFileMergePDFAdapter(list, context, activity);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        try {
            ItemFileMergePdfBinding binding = ItemFileMergePdfBinding.inflate(LayoutInflater.from(context), parent, false);

            return new ItemFileMergePDFHolder(binding);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when inflation or holder creation throws; onBindView returns early for the
        // resulting null holder.
        return null;
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        try {
            ItemFileMergePDF item = mList.get(position);
            ItemFileMergePDFHolder holder = (ItemFileMergePDFHolder) viewHolder;
            holder.loadData(item);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ItemFileMergePDFHolder extends BaseViewHolder implements View.OnClickListener {

        private final ItemFileMergePdfBinding binding;

        public ItemFileMergePDFHolder(ItemFileMergePdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(this);
            binding.cbSelect.setOnClickListener(this);
        }

        public void loadData(ItemFileMergePDF itemFile) {
            File file = new File(itemFile.getPath());

            binding.tvTitle.setText(FileUtils.getFileNameNoExtension(file));
            // The subtitle is the formatted size, a bar, the page count and the localized word for
            // pages.
            binding.tvDescription.setText(FileUtils.formatFileSize(file.length()) + " | " + itemFile.getNumPage() + " " + activity.getResources().getString(R.string.pages));
            binding.ivIcon.setImageResource(CommonUtils.getIcon(new File(itemFile.getPath())));
            if (itemFile.isSelected()) {
                binding.cbSelect.setChecked(true);
                // A checked row shows its selected order as the checkbox label; unchecked rows
                // clear the label so a recycled view does not keep an old number.
                binding.cbSelect.setText("" + itemFile.getSelectedOrder());
                binding.rlRoot.setBackgroundTintList(activity.getResources().getColorStateList(R.color.color_selected_item, activity.getTheme()));
            } else {
                binding.cbSelect.setChecked(false);
                binding.cbSelect.setText("");
                binding.rlRoot.setBackgroundTintList(activity.getResources().getColorStateList(R.color.color_not_selected_item, activity.getTheme()));
            }
            // The tag is what onClick sends, so it is reset on every bind to follow the item now
            // shown by a recycled view.
            itemView.setTag(itemFile);
        }

        @Override
        public void onClick(View view) {
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }

    // On uncheck, the selected items following the given one move up one place in the order
    public void updateItem(ItemFileMergePDF item, boolean isUnCheck) {
        // Copies item's order onto the entry with item's path; for a check it stops there. For an
        // uncheck it goes on and lowers each later entry's order by one, stopping at the first
        // entry whose order is Const.MAX_FILES. Example: orders 1, 2, 3, MAX with the second entry
        // unchecked: that entry takes item's order, 3 becomes 2, and the loop stops at MAX.
        // Earlier entries are never touched, so this relies on list positions following the order,
        // as sortOrder leaves them. Nothing here notifies the adapter.
        boolean isFound = false;
        for (int i = 0; i < mList.size(); i++) {
            ItemFileMergePDF _item = mList.get(i);
            if (_item.getPath() == item.getPath()) {
                _item.setSelectedOrder(item.getSelectedOrder());
                isFound = true;
                if (!isUnCheck) {
                    break;
                }
            } else {
                if (isFound) {
                    int order = _item.getSelectedOrder();
                    if (order == Const.MAX_FILES) {
                        break;
                    }
                    --order;
                    _item.setSelectedOrder(order);
                }
            }
        }
    }

    /**
     * Returns the live backing list, not a copy; changes made through it show only after the
     * adapter is notified.
     */
    public List<ItemFileMergePDF> getList() {
        return mList;
    }

    public void resetList() {
        for (int i = 0; i < mList.size(); i++) {
            ItemFileMergePDF _item = mList.get(i);
            // The loop stops at the first entry already at Const.MAX_FILES, so only the run of
            // entries before it is cleared; after sortOrder that run is every entry with a lower
            // order.
            if (_item.getSelectedOrder() == Const.MAX_FILES) {
                break;
            }
            _item.setSelectedOrder(Const.MAX_FILES);
            _item.setSelected(false);
        }
    }

    public void sortOrder() {
        // Sorts mList in place by ascending selected order; Collections.sort is stable, so entries
        // with equal orders keep their relative positions.
        Collections.sort(mList, Comparator.comparing(ItemFileMergePDF::getSelectedOrder));
        // The refresh is posted to the UI thread through the context, which must be a BaseActivity
        // or the cast throws inside the new thread.
        new Thread(() -> {
            ((BaseActivity) context).runOnUiThread(() -> ListFileMergePDFAdapter.this.notifyDataSetChanged());
        }).start();
    }
}
