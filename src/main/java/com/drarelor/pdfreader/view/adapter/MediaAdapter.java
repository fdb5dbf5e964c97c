/*
 * Binds device images to a grid of item_media rows. Each thumbnail is loaded with Glide from the
 * image's content Uri; a checked image is dimmed and shows its 1-based position in the selection,
 * looked up in the selected list that PickPhotoActivity fills. The image is kept as the row's tag,
 * so a tap reports the image the row currently shows.
 */
package com.drarelor.pdfreader.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseAdapter;
import com.drarelor.pdfreader.base.BaseViewHolder;
import com.drarelor.pdfreader.model.Media;

import java.util.List;

/**
 * Grid of device images; a checked image shows its place in the selection order, read from the
 * shared selected list. A tap reports the image under "KEY_CLICK_ITEM".
 */
public class MediaAdapter extends BaseAdapter<Media> {

    /**
     * The same list object the activity adds to and removes from; it is only read here, at bind
     * time.
     */
    private final List<Media> selectedList;

    public MediaAdapter(List<Media> mList, Context context, List<Media> selectedList) {
        super(mList, context);
        this.selectedList = selectedList;
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_media, parent, false);
        return new MediaHolder(view);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        ((MediaHolder) viewHolder).loadData(mList.get(position));
    }

    private class MediaHolder extends BaseViewHolder implements View.OnClickListener {

        private final ImageView ivThumb;
        private final TextView tvOrder;

        public MediaHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.iv_thumb);
            tvOrder = itemView.findViewById(R.id.tv_order);
            itemView.setOnClickListener(this);
        }

        public void loadData(Media media) {
            Glide.with(context).load(Uri.parse(media.getImage())).into(ivThumb);
            if (media.isChecked()) {
                tvOrder.setVisibility(View.VISIBLE);
                // With selectedList holding C then A, A shows 2 and C shows 1; indexOf scans the
                // list, so each bind takes time in proportion to the selection size.
                tvOrder.setText(String.valueOf(selectedList.indexOf(media) + 1));
                ivThumb.setAlpha(0.6f);
            } else {
                // Both badge and alpha are reset because a reused row may have shown a checked
                // image.
                tvOrder.setVisibility(View.GONE);
                ivThumb.setAlpha(1f);
            }
            itemView.setTag(media);
        }

        @Override
        public void onClick(View view) {
            if (mCallback != null) {
                mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
            }
        }
    }
}
