/*
 * Binding type for activity_permission_storage, holding its two views with ids: a deny TextView
 * and a grant AppCompatTextView. The public inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given and forward to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id, and that step creates the
 * concrete subclass that supplies both views.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissionStorageBinding extends ViewDataBinding {

    public final TextView btDeny;
    public final AppCompatTextView btGrant;

    /**
     * Both views are set only here, by the subclass, after the base constructor has stored the
     * root and the field count.
     */
    protected ActivityPermissionStorageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btDeny, AppCompatTextView btGrant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeny = btDeny;
        this.btGrant = btGrant;
    }

    @NonNull
    public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root, so root must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned type relies on the layout mapper returning this binding type for
        // activity_permission_storage.
        return ViewDataBinding.inflateInternal(inflater, com.drarelor.pdfreader.R.layout.activity_permission_storage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached layout with no parent, so no parent layout params are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.drarelor.pdfreader.R.layout.activity_permission_storage, null, false, component);
    }

    @NonNull
    public static ActivityPermissionStorageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionStorageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_permission_storage layout.
        return (ActivityPermissionStorageBinding) bind(component, view, com.drarelor.pdfreader.R.layout.activity_permission_storage);
    }


}
