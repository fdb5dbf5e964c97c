package com.drarelor.pdfreader.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.view.activity.MainActivity;

import java.io.File;
import java.util.List;

/**
 * Base of the file-list tabs: binds getLayoutId() with data binding, then calls initView() and
 * addEvent().
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    /**
     * Every action the tabs' receivers handle.
     */
    private static final String[] RECEIVER_ACTIONS = {
            "action_search",
            "action_update_data",
            "action_sort_date",
            "action_sort_size",
            "action_all_file",
            "action_sort_name",
            "action_update_favourite",
            "action_update_recent_file"
    };

    protected B binding;
    /**
     * Set in onAttach; it is null before the fragment is attached.
     */
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addEvent();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        addEvent();
    }

    /**
     * Registered on context, so subclasses unregister with context.unregisterReceiver. Only this
     * app's broadcasts are delivered.
     */
    protected void registerReceiver(BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        // One filter for all actions; receivers tell them apart by the intent's action.
        for (String action : RECEIVER_ACTIONS) {
            filter.addAction(action);
        }
        // Not exported, so only broadcasts from this app reach the tabs.
        BaseActivity.registerReceiver(context, receiver, filter, false);
    }

    /**
     * The item of list with this path, or null.
     */
    protected ItemFile findItem(String path, List<ItemFile> list) {
        // A null path or list gives null rather than throwing.
        if (path == null || list == null) {
            return null;
        }
        for (ItemFile item : list) {
            // Calling equals on path also handles items whose path is null.
            if (path.equals(item.getPath())) {
                return item;
            }
        }
        return null;
    }

    /**
     * The PDF or Others item of this path, so that rows share its page count and favourite flag;
     * a file found in neither gets a new item with an unknown page count.
     */
    protected ItemFile findListedItem(String path) {
        // categoryList must hold at least two entries: index 0 is PDF, index 1 is Others.
        ItemFile item = findItem(path, MainActivity.categoryList.get(0).getList());
        if (item == null) {
            item = findItem(path, MainActivity.categoryList.get(1).getList());
        }
        // -1 marks the page count as not yet known.
        return item != null ? item : new ItemFile(new File(path), -1);
    }

    protected void addRecent(ItemFile file) {
        // Uses the attached context, so this fails before onAttach.
        BaseActivity.addRecent(context, file);
    }
}
