/*
 * Routes RecyclerView's create and bind calls to the abstract viewHolder and onBindView, and takes
 * the item count from the held list; rows reach the context and an optional action callback
 * through protected fields.
 */
package com.drarelor.pdfreader.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.view.OnActionCallback;

import java.util.List;

/**
 * RecyclerView adapter over mList; subclasses build holders in viewHolder and fill them in
 * onBindView.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mList;
    protected Context context;
    protected OnActionCallback mCallback;

    public BaseAdapter(List<T> mList, Context context) {
        // The caller's list is kept, not copied, so later changes to it show once the adapter is
        // notified.
        this.mList = mList;
        this.context = context;
    }

    public void setmCallback(OnActionCallback mCallback) {
        this.mCallback = mCallback;
    }

    protected abstract RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindView(RecyclerView.ViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 items rather than throwing.
        return mList == null ? 0 : mList.size();
    }
}
