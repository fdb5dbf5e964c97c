/*
 * View binding for activity_reader that does not use the data-binding runtime. bind finds 15 child
 * views by id under the root in a fixed order, then passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The first id that is not found stops the lookup,
 * and bind throws NullPointerException naming that id's resource, so a returned binding never has
 * a null field. inflate builds the layout unattached and adds the root to the parent afterwards
 * only when asked.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarelor.pdfreader.R;
import com.wxiwei.office.wp.scroll.ScrollBarView;

public final class ActivityReaderBinding implements ViewBinding {

    /**
     * getRoot returns this typed as ConstraintLayout, which is narrower than the View that
     * ViewBinding requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btShare;

    @NonNull
    public final FrameLayout frAd;

    @NonNull
    public final FrameLayout frDoc;

    @NonNull
    public final FrameLayout frPageCount;

    @NonNull
    public final FrameLayout frSlide;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutToolbar;

    @NonNull
    public final LinearLayoutCompat llOption;

    @NonNull
    public final RecyclerView rvSlide;

    @NonNull
    public final ScrollBarView scrollView;

    @NonNull
    public final AppCompatTextView tvPage;

    @NonNull
    public final TextView tvScrollPage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZoom;

    /**
     * Reached only from bind, after every view has been found, so each argument here is non-null.
     */
    private ActivityReaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btShare,
            @NonNull FrameLayout frAd, @NonNull FrameLayout frDoc,
            @NonNull FrameLayout frPageCount, @NonNull FrameLayout frSlide,
            @NonNull ImageView ivBack, @NonNull LinearLayout layoutBottom,
            @NonNull ConstraintLayout layoutToolbar, @NonNull LinearLayoutCompat llOption,
            @NonNull RecyclerView rvSlide, @NonNull ScrollBarView scrollView,
            @NonNull AppCompatTextView tvPage, @NonNull TextView tvScrollPage,
            @NonNull TextView tvTitle, @NonNull TextView tvZoom) {
        this.rootView = rootView;
        this.btShare = btShare;
        this.frAd = frAd;
        this.frDoc = frDoc;
        this.frPageCount = frPageCount;
        this.frSlide = frSlide;
        this.ivBack = ivBack;
        this.layoutBottom = layoutBottom;
        this.layoutToolbar = layoutToolbar;
        this.llOption = llOption;
        this.rvSlide = rvSlide;
        this.scrollView = scrollView;
        this.tvPage = tvPage;
        this.tvScrollPage = tvScrollPage;
        this.tvTitle = tvTitle;
        this.tvZoom = tvZoom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root, which
        // bind then casts to ConstraintLayout. Passing true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_reader, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReaderBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is not found.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when several are missing:
            // the first one in this order is named.
            id = R.id.bt_share;
            // findChildViewById searches the descendants of rootView. The view type is taken from
            // the variable it is assigned to, so a view of the wrong type fails with
            // ClassCastException, not a null result.
            ImageView btShare = ViewBindings.findChildViewById(rootView, id);
            if (btShare == null) {
                break missingId;
            }

            id = R.id.fr_ad;
            FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
            if (frAd == null) {
                break missingId;
            }

            id = R.id.fr_doc;
            FrameLayout frDoc = ViewBindings.findChildViewById(rootView, id);
            if (frDoc == null) {
                break missingId;
            }

            id = R.id.fr_page_count;
            FrameLayout frPageCount = ViewBindings.findChildViewById(rootView, id);
            if (frPageCount == null) {
                break missingId;
            }

            id = R.id.fr_slide;
            FrameLayout frSlide = ViewBindings.findChildViewById(rootView, id);
            if (frSlide == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.ll_option;
            LinearLayoutCompat llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.rvSlide;
            RecyclerView rvSlide = ViewBindings.findChildViewById(rootView, id);
            if (rvSlide == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollBarView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_page;
            AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
            if (tvPage == null) {
                break missingId;
            }

            id = R.id.tvScrollPage;
            TextView tvScrollPage = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollPage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvZoom;
            TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvZoom == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // ConstraintLayout.
            return new ActivityReaderBinding((ConstraintLayout) rootView, btShare, frAd, frDoc,
                    frPageCount, frSlide, ivBack, layoutBottom, layoutToolbar, llOption, rvSlide,
                    scrollView, tvPage, tvScrollPage, tvTitle, tvZoom);
        }
        // Reached only through a break. getResourceName turns the int id into its full name for
        // the message; for example, a missing tv_page gives a name ending in id/tv_page.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
