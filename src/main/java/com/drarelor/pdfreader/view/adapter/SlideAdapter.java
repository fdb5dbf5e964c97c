/*
 * Shows slide thumbnails with page numbers and a selection overlay. Each thumbnail is rendered
 * from the Presentation given to setViewSlide the first time its slide is bound. It is then kept
 * on the MySlide and loaded into the image with Glide. A tap on a row passes its slide to
 * mCallback with a null key.
 */
package com.drarelor.pdfreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarelor.pdfreader.base.BaseAdapter;
import com.drarelor.pdfreader.base.BaseViewHolder;
import com.drarelor.pdfreader.databinding.ItemSlideBinding;
import com.drarelor.pdfreader.model.MySlide;
import com.wxiwei.office.pg.control.Presentation;

import java.util.List;

public class SlideAdapter extends BaseAdapter<MySlide> {
    /**
     * Stays null until setViewSlide is called; until then a bind shows only a bitmap the slide
     * already holds.
     */
    private Presentation presentation;

    public SlideAdapter(List<MySlide> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        // Inflation errors are not caught here, so a failure propagates instead of yielding a null
        // holder.
        return new SlideViewHolder(ItemSlideBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        MySlide myslide = mList.get(position);
        SlideViewHolder holder = (SlideViewHolder) viewHolder;
        holder.onBind(myslide);

    }

    private class SlideViewHolder extends BaseViewHolder {
        private final ItemSlideBinding binding;

        public SlideViewHolder(ItemSlideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(view -> mCallback.callback(null, itemView.getTag()));
        }

        public void onBind(MySlide slide) {
            itemView.setTag(slide);

            // Render the slide thumbnail lazily once a presentation is attached
            if (slide.getBitmap() == null) {
                if (presentation != null) {
                    // The slide number passed to slideToImage is the list position plus one; the
                    // result is stored on the slide, so later binds skip rendering.
                    slide.setBitmap(presentation.slideToImage(mList.indexOf(slide) + 1));
                }
            }
            Glide.with(context).asBitmap().load(slide.getBitmap()).into(binding.ivThumb);

            // The label is the same 1-based position, found by a linear indexOf scan using equals.
            binding.tvPage.setText(mList.indexOf(slide) + 1 + "");

            if (slide.isSelected()) {
                binding.viewSelect.setVisibility(View.VISIBLE);
            } else {
                // GONE hides the overlay without keeping its space.
                binding.viewSelect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stores the presentation; rows already bound keep their thumbnails until they are bound
     * again.
     */
    public void setViewSlide(Presentation presentation) {
        this.presentation = presentation;
    }
}
