/*
 * Binds browse entries to item_browse rows, showing a folder icon and entry count for directories,
 * or a type icon with formatted size and modification date for files, and forwards taps with the
 * bound entry.
 */
package com.drarelor.pdfreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseAdapter;
import com.drarelor.pdfreader.base.BaseViewHolder;
import com.drarelor.pdfreader.model.PdfDataType;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.FileUtils;

import java.io.File;
import java.util.List;

/**
 * Rows of the browse screen: a folder with its item count, or a PDF with its size and date.
 * A tap reports the row under "KEY_CLICK_ITEM".
 */
public class BrowseAdapter extends BaseAdapter<PdfDataType> {

    public BrowseAdapter(List<PdfDataType> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_browse, parent, false);
        return new BrowseHolder(view);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        ((BrowseHolder) viewHolder).loadData(mList.get(position));
    }

    private class BrowseHolder extends BaseViewHolder implements View.OnClickListener {

        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvInfo;

        public BrowseHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvInfo = itemView.findViewById(R.id.tv_info);
            // One listener per holder, set once here, because the current entry is read from the
            // tag rather than captured.
            itemView.setOnClickListener(this);
        }

        /**
         * For a folder with 12 entries the info line reads 12 items; for a file it joins the
         * formatted size and date with a vertical bar.
         */
        public void loadData(PdfDataType item) {
            tvName.setText(item.getName());
            if (item.isDirectory()) {
                ivIcon.setImageResource(R.drawable.ic_item_browse_folder);
                tvInfo.setText(item.getNumItems() + " items");
            } else {
                ivIcon.setImageResource(CommonUtils.getIcon(new File(item.getAbsolutePath())));
                tvInfo.setText(FileUtils.formatFileSize(item.getLength()) + " | "
                        + CommonUtils.getInstance().formatDate(item.getLastModified()));
            }
            // Holders are reused across positions, so the entry is stored on the row at each bind
            // and onClick reads it back, reporting what the row shows now.
            itemView.setTag(item);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until a callback is set.
            if (mCallback != null) {
                mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
            }
        }
    }
}
