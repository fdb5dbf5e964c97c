/*
 * Shows a document's pages as numbered cells, each with a check icon whose activated state follows
 * the page's selected flag. A tap on the cell, its check icon or its preview reports the bound
 * page to mCallback under "KEY_CLICK_ITEM". The caller flips the page through setSelected, which
 * redraws only that row. Dummy pages keep their cell's space but show nothing.
 */
package com.drarelor.pdfreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.base.BaseAdapter;
import com.drarelor.pdfreader.base.BaseViewHolder;
import com.drarelor.pdfreader.databinding.ItemPageConvertToTextBinding;
import com.drarelor.pdfreader.model.ItemPageConvertToText;

import java.util.List;

public class ListPageConvertPDFToTextAdapter extends BaseAdapter<ItemPageConvertToText> {

    public ListPageConvertPDFToTextAdapter(List<ItemPageConvertToText> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        try {
            ItemPageConvertToTextBinding binding = ItemPageConvertToTextBinding.inflate(LayoutInflater.from(context), parent, false);

            return new ItemPageConvertToTextHolder(binding);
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
        // Exceptions from a bad position or holder type are dropped without logging, and the row
        // is left as it was.
        try {
            ItemPageConvertToText item = mList.get(position);
            ItemPageConvertToTextHolder holder = (ItemPageConvertToTextHolder) viewHolder;
            holder.loadData(item);

        } catch (Exception e) {
        }
    }

    private class ItemPageConvertToTextHolder extends BaseViewHolder implements View.OnClickListener {

        private final ItemPageConvertToTextBinding binding;

        public ItemPageConvertToTextHolder(ItemPageConvertToTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(this);
            binding.ivCheckIc.setOnClickListener(this);
            binding.cvPagePreview.setOnClickListener(this);
        }

        public void loadData(ItemPageConvertToText itemPage) {
            binding.tvPageNumber.setText(String.valueOf(itemPage.getPage()));
            // INVISIBLE rather than GONE keeps the dummy cell's space in the layout; no tag is set
            // for it.
            if (itemPage.isDummyPage()) {
                binding.clRoot.setVisibility(View.INVISIBLE);
            } else {
                binding.clRoot.setVisibility(View.VISIBLE);
                binding.ivCheckIc.setActivated(itemPage.isSelected());
                // Only real pages get a tag, which is what onClick reports.
                itemView.setTag(itemPage);
            }
        }

        @Override
        public void onClick(View v) {
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }

    /**
     * Changes the model first, then redraws only the row whose entry equals itemPage; indexOf
     * finds it by a linear scan using equals.
     */
    public void setSelected(ItemPageConvertToText itemPage, boolean isSelected) {
        itemPage.setSelected(isSelected);
        notifyItemChanged(mList.indexOf(itemPage));
    }

}
