/*
 * Binding type for activity_share_as_picture, holding a FloatingActionButton for saving, a
 * ProgressBar and a RecyclerView. The public inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id, and that step creates the
 * concrete subclass that fills the three fields.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityShareAsPictureBinding extends ViewDataBinding {

    public final FloatingActionButton floatingBtnSave;
    public final ProgressBar progressSharePdfPicture;
    public final RecyclerView recycleSharePdfPicture;

    /**
     * Fields are set once, by the subclass, with views it has already cast from the inflated
     * layout.
     */
    protected ActivityShareAsPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton floatingBtnSave, ProgressBar progressSharePdfPicture, RecyclerView recycleSharePdfPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingBtnSave = floatingBtnSave;
        this.progressSharePdfPicture = progressSharePdfPicture;
        this.recycleSharePdfPicture = recycleSharePdfPicture;
    }

    @NonNull
    public static ActivityShareAsPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root, so root must be
        // non-null in that case.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareAsPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned type holds only when the mapper returns this binding type for
        // activity_share_as_picture.
        return ViewDataBinding.inflateInternal(inflater, com.drarelor.pdfreader.R.layout.activity_share_as_picture, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareAsPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareAsPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the layout with no parent and unattached, matching the single-argument inflate.
        return ViewDataBinding.inflateInternal(inflater, com.drarelor.pdfreader.R.layout.activity_share_as_picture, null, false, component);
    }

    @NonNull
    public static ActivityShareAsPictureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareAsPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_share_as_picture layout; a view
        // from any other layout would not yield this type.
        return (ActivityShareAsPictureBinding) bind(component, view, com.drarelor.pdfreader.R.layout.activity_share_as_picture);
    }


}
