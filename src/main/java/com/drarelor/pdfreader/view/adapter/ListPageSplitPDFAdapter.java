/*
 * Shows a document's pages as numbered cells. Every real page except the last has a cut button and
 * a separator, both activated when the page is selected. A tap on the row, preview, content area
 * or cut button sends the bound page to mCallback under "KEY_CLICK_ITEM". The caller toggles the
 * page with setSelected, which redraws just that row. Dummy pages keep their space but show
 * nothing.
 */
package com.drarelor.pdfreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.base.BaseAdapter;
import com.drarelor.pdfreader.base.BaseViewHolder;
import com.drarelor.pdfreader.databinding.ItemPageSplitPdfBinding;
import com.drarelor.pdfreader.model.ItemPageSplitPDF;

import java.util.List;

public class ListPageSplitPDFAdapter extends BaseAdapter<ItemPageSplitPDF> {

    public ListPageSplitPDFAdapter(List<ItemPageSplitPDF> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        try {
            ItemPageSplitPdfBinding binding = ItemPageSplitPdfBinding.inflate(LayoutInflater.from(context), parent, false);

            return new ItemPageSplitPdfHolder(binding);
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
            ItemPageSplitPDF item = mList.get(position);
            ItemPageSplitPdfHolder holder = (ItemPageSplitPdfHolder) viewHolder;
            holder.loadData(item);

        } catch (Exception e) {
            // Bind errors are logged and the row is left unfilled.
            e.printStackTrace();

        }
    }

    private class ItemPageSplitPdfHolder extends BaseViewHolder implements View.OnClickListener {

        private final ItemPageSplitPdfBinding binding;

        public ItemPageSplitPdfHolder(ItemPageSplitPdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(this);
            binding.cvPagePreview.setOnClickListener(this);
            binding.clRoot.setOnClickListener(this);
            binding.ivBtnCut.setOnClickListener(this);
        }

        public void loadData(ItemPageSplitPDF itemPage) {
            binding.tvPageNumber.setText(String.valueOf(itemPage.getPage()));
            // INVISIBLE keeps the dummy cell's space in the layout, and its tag is not updated.
            if (itemPage.isDummyPage()) {
                binding.clRoot.setVisibility(View.INVISIBLE);
            } else {
                binding.clRoot.setVisibility(View.VISIBLE);
                // The last page gets no cut button or separator; INVISIBLE keeps its cell the same
                // size as the others.
                if (itemPage.isLastPage()) {
                    binding.ivBtnCut.setVisibility(View.INVISIBLE);
                    binding.ivPageSeparator.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivBtnCut.setVisibility(View.VISIBLE);
                    binding.ivPageSeparator.setVisibility(View.VISIBLE);
                }
                // Both views read the same selected flag, so a page's separator and cut button are
                // always activated together.
                binding.ivPageSeparator.setActivated(itemPage.isSelected());
                binding.ivBtnCut.setActivated(itemPage.isSelected());
                // The tag is what every registered click listener reports.
                itemView.setTag(itemPage);
            }
        }

        @Override
        public void onClick(View v) {
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }

    /**
     * Updates the model, then redraws the single row found by indexOf, which matches with equals.
     */
    public void setSelected(ItemPageSplitPDF itemPage, boolean isSelected) {
        itemPage.setSelected(isSelected);
        notifyItemChanged(mList.indexOf(itemPage));
    }
}
