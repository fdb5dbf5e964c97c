/*
 * Builds the activity_convert_to_text_select_pages binding. mapBindings fills a fourteen-slot
 * array: the root in slot 0 and the thirteen views with ids in slots 1 to 13. The private
 * constructor casts each slot to its type and passes them in the base class's parameter order. The
 * binding tracks no variables, so a rebind only clears the dirty flag that invalidateAll set.
 */
package com.drarelor.pdfreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

public class ActivityConvertToTextSelectPagesBindingImpl extends ActivityConvertToTextSelectPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 13 in the order of this table, not in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_format, 2);
        sViewsWithIds.put(R.id.tv_selected_format, 3);
        sViewsWithIds.put(R.id.btn_format_menu, 4);
        sViewsWithIds.put(R.id.rv_pages, 5);
        sViewsWithIds.put(R.id.btn_convert_selected, 6);
        sViewsWithIds.put(R.id.btn_convert_all, 7);
        sViewsWithIds.put(R.id.fr_ad, 8);
        sViewsWithIds.put(R.id.ll_overlay, 9);
        sViewsWithIds.put(R.id.ll_select_format, 10);
        sViewsWithIds.put(R.id.tv_docx, 11);
        sViewsWithIds.put(R.id.tv_txt, 12);
        sViewsWithIds.put(R.id.tv_rtf, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityConvertToTextSelectPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 equals the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConvertToTextSelectPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tv_rtf is put in slot 13 and tv_txt in slot 12, so the tvRtf parameter gets
        // bindings[13] and tvTxt gets bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // The root here is a FrameLayout, so the cast would fail if the layout's root type
        // changed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after all fields are set, since it requests a rebind of this binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole rebind; no expressions update views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
