/*
 * Binds ItemLanguage entries to item_language rows, showing each entry's flag, name and selection
 * mark, and reports taps with the tapped entry.
 */
package com.drarelor.pdfreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.base.BaseAdapter;
import com.drarelor.pdfreader.base.BaseViewHolder;
import com.drarelor.pdfreader.databinding.ItemLanguageBinding;
import com.drarelor.pdfreader.model.ItemLanguage;

import java.util.List;

/**
 * Language rows: flag, name and selection mark. A tap reports ("k_language", ItemLanguage); the
 * caller moves the mark.
 */
public class LanguageAdapter extends BaseAdapter<ItemLanguage> {

    public LanguageAdapter(List<ItemLanguage> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemLanguageBinding binding = ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LanguageHolder(binding);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        ((LanguageHolder) viewHolder).loadData(mList.get(position));
    }

    private class LanguageHolder extends BaseViewHolder {

        private final ItemLanguageBinding binding;

        public LanguageHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void loadData(ItemLanguage itemLanguage) {
            // The name and all three images come from the entry itself, so once the caller changes
            // the entries' selection marks, a redraw is enough to move the mark.
            binding.ivFlag.setImageResource(itemLanguage.getImageFlag());
            binding.tvName.setText(itemLanguage.getName());
            binding.ivSelect.setImageResource(itemLanguage.getImgSelect());
            // The listener is set at each bind and captures this entry, so a reused row reports
            // the language it currently shows.
            itemView.setOnClickListener(view -> mCallback.callback("k_language", itemLanguage));
        }
    }
}
