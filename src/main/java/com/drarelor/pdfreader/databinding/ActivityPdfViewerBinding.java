/*
 * Declares the binding type for the activity_pdf_viewer layout, with one final public field for
 * each of the 22 views that have an id. These include the PDFView, its progress bar and
 * page-number text, the back, share and print buttons, the title, and the swipe, jump, favourite
 * and mode buttons, each with an icon and a label. The public inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id, and that step creates the
 * concrete subclass that supplies the views.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {

    public final LinearLayoutCompat btFavourite;
    public final LinearLayoutCompat btJump;
    public final LinearLayoutCompat btMode;
    public final AppCompatImageView btPrint;
    public final AppCompatImageView btShare;
    public final LinearLayoutCompat btSwipe;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView ivFavorite;
    public final AppCompatImageView ivJump;
    public final AppCompatImageView ivNightMode;
    public final AppCompatImageView ivSwipe;
    public final LinearLayout llBottom;
    public final RelativeLayout llHeader;
    public final PDFView pdfView;
    public final ProgressBar progressOpenPdf;
    public final RelativeLayout relativeLayout;
    public final AppCompatTextView tvFavourite;
    public final AppCompatTextView tvJump;
    public final AppCompatTextView tvMode;
    public final TextView tvPdfPageNumbers;
    public final AppCompatTextView tvSwipe;
    public final TextView tvTitle;

    /**
     * Each field is set exactly once, here. The subclass passes every view already cast from its
     * bindings array, and _localFieldCount is the number of observable fields the subclass
     * watches.
     */
    protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat btFavourite, LinearLayoutCompat btJump, LinearLayoutCompat btMode, AppCompatImageView btPrint, AppCompatImageView btShare, LinearLayoutCompat btSwipe, AppCompatImageView btnBack, AppCompatImageView ivFavorite, AppCompatImageView ivJump, AppCompatImageView ivNightMode, AppCompatImageView ivSwipe, LinearLayout llBottom, RelativeLayout llHeader, PDFView pdfView, ProgressBar progressOpenPdf, RelativeLayout relativeLayout, AppCompatTextView tvFavourite, AppCompatTextView tvJump, AppCompatTextView tvMode, TextView tvPdfPageNumbers, AppCompatTextView tvSwipe, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFavourite = btFavourite;
        this.btJump = btJump;
        this.btMode = btMode;
        this.btPrint = btPrint;
        this.btShare = btShare;
        this.btSwipe = btSwipe;
        this.btnBack = btnBack;
        this.ivFavorite = ivFavorite;
        this.ivJump = ivJump;
        this.ivNightMode = ivNightMode;
        this.ivSwipe = ivSwipe;
        this.llBottom = llBottom;
        this.llHeader = llHeader;
        this.pdfView = pdfView;
        this.progressOpenPdf = progressOpenPdf;
        this.relativeLayout = relativeLayout;
        this.tvFavourite = tvFavourite;
        this.tvJump = tvJump;
        this.tvMode = tvMode;
        this.tvPdfPageNumbers = tvPdfPageNumbers;
        this.tvSwipe = tvSwipe;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root, so root must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned type holds only when the layout's generated mapper returns this type for
        // activity_pdf_viewer.
        return ViewDataBinding.inflateInternal(inflater, com.drarelor.pdfreader.R.layout.activity_pdf_viewer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, com.drarelor.pdfreader.R.layout.activity_pdf_viewer, null, false, component);
    }

    @NonNull
    public static ActivityPdfViewerBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_pdf_viewer layout for the cast in the
        // next overload to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for activity_pdf_viewer returns this binding type; a view
        // from another layout would break that.
        return (ActivityPdfViewerBinding) bind(component, view, com.drarelor.pdfreader.R.layout.activity_pdf_viewer);
    }


}
