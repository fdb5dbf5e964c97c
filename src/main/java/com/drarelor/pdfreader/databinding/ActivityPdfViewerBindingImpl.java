/*
 * Concrete binding for activity_pdf_viewer. A static table maps 22 view ids to slots 2 through 23
 * of a 24-slot array, mapBindings fills that array from the inflated root, and the private
 * constructor casts each slot to the type the base constructor expects. Slot 0 holds the
 * LinearLayout root. Slot 1 holds a banner view that gets its own LayoutBannerControlBinding when
 * present. There are no variables or observed fields, so binding state is one dirty flag: the
 * constructor and invalidateAll set it and request a rebind, and executeBindings clears it.
 */
package com.drarelor.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPdfViewerBindingImpl extends ActivityPdfViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.ll_header, 2);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.btnBack, 3);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.tv_title, 4);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.bt_share, 5);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.bt_print, 6);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.relativeLayout, 7);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.pdfView, 8);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.progressOpenPdf, 9);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.tvPdfPageNumbers, 10);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.ll_bottom, 11);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.bt_swipe, 12);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.iv_swipe, 13);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.tv_swipe, 14);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.bt_jump, 15);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.iv_jump, 16);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.tv_jump, 17);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.bt_favourite, 18);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.iv_favorite, 19);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.tv_favourite, 20);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.bt_mode, 21);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.iv_night_mode, 22);
        sViewsWithIds.put(com.drarelor.pdfreader.R.id.tv_mode, 23);
    }


    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    private final com.common.control.databinding.LayoutBannerControlBinding mboundView01;
    private final android.widget.LinearLayout mboundView0;

    public ActivityPdfViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slot 0 for the root, slot 1 for the banner, and slots 2 to 23 from
        // sViewsWithIds. Any table entry of 24 or above would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }



    private ActivityPdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btFavourite comes first but reads slot 18, and btnBack reads slot 3.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.github.barteksc.pdfviewer.PDFView) bindings[8]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                );
        // Slot 1 is not in the id table. When mapBindings leaves it null, no banner binding is
        // made and the field stays null.
        this.mboundView01 = bindings[1] != null ? com.common.control.databinding.LayoutBannerControlBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the first pending-binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Returns true for any variable id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable field is registered to
        // call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated, so the views keep what inflation gave
            // them.
            mDirtyFlags = 0;
        }
    }
}
