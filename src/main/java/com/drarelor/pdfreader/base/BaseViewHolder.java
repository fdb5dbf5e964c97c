/*
 * Gives RecyclerView adapters a common abstract view holder base that only wraps an item view.
 */
package com.drarelor.pdfreader.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
