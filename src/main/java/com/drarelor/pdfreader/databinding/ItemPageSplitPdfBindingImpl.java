/*
 * Connects the views of a ConstraintLayout-rooted page cell to ItemPageSplitPdfBinding, which
 * holds the root as clRoot, and binds no values into them. mapBindings fills a six-slot array from
 * the root using sViewsWithIds, and the private constructor hands the cast slots to the base
 * constructor. mDirtyFlags, guarded by this object's lock, is set by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.drarelor.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

public class ItemPageSplitPdfBindingImpl extends ItemPageSplitPdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five child ids take slots 1 to 5, with iv_btn_cut last; slot 0 is read as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_page_preview, 1);
        sViewsWithIds.put(R.id.iv_page_preview, 2);
        sViewsWithIds.put(R.id.tv_page_number, 3);
        sViewsWithIds.put(R.id.iv_page_separator, 4);
        sViewsWithIds.put(R.id.iv_btn_cut, 5);
    }
    // views

    public ItemPageSplitPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPageSplitPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order, not slot order: 0 (root), 1 (cv_page_preview),
        // 5 (iv_btn_cut), 2 (iv_page_preview), 4 (iv_page_separator), 3 (tv_page_number). If a
        // view's type changes in the layout, its cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag after mapping has read it, then setRootTag attaches this
        // binding to the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports true on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since no value is bound to any view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
