/*
 * Lists the entry at index 0 of MainActivity.categoryList in a RecyclerView, driven by the same
 * broadcast actions as OthersFileFragment. The receiver is registered from initList and
 * unregistered in onDestroyView. Its handlers search, reload, sort, reset the filter or toggle a
 * favourite, each through one ListFileAdapter over that shared list. A search writes its result
 * into categorySearchList at index 0 and announces it with a search_update broadcast. onResume
 * removes entries whose files are gone. A tapped file opens through BaseActivity.openPdfFile once
 * openFileAndShowAdsOrIAP runs the callback.
 */
package com.drarelor.pdfreader.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.control.utils.LogUtils;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.base.BaseFragment;
import com.drarelor.pdfreader.databinding.FragmentAllfileBinding;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.view.IFilter;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.activity.MainActivity;
import com.drarelor.pdfreader.view.adapter.ListFileAdapter;

import java.io.File;
import java.util.List;

public class PdfFileFragment extends BaseFragment<FragmentAllfileBinding> implements OnActionCallback, IFilter {
    /**
     * Each action string selects one branch, and unknown actions do nothing. Branches that touch
     * the adapter or the shared lists directly are wrapped in try blocks that print the exception,
     * while sort and reset go through the null-checked IFilter methods.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_search")) {
                try {
                    String key = intent.getStringExtra("data");
                    // Restores the full index-0 list first, so a new key is not searched only
                    // within the previous key's matches.
                    adapter.updateList(MainActivity.categoryList.get(0).getList());
                    adapter.search(key, (s, filteredItems) -> {
                        try {
                            // Publishes the matches at index 0 of categorySearchList before
                            // broadcasting search_update, so the broadcast's listeners find them
                            // already stored.
                            MainActivity.categorySearchList.get(0).setList((List) filteredItems);
                            context.sendBroadcast(new Intent("search_update"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On failure both static names end up referring to one list object, so
                            // changes made through categorySearchList also change categoryList.
                            MainActivity.categorySearchList = MainActivity.categoryList;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals("action_update_data")) {
                try {
                    LogUtils.d("TAG", "update list: " + MainActivity.categoryList);
                    // Takes the current index-0 list from MainActivity on every broadcast instead
                    // of keeping a copy.
                    List<ItemFile> list = MainActivity.categoryList.get(0).getList();
                    adapter.updateList(list);
                    // The empty view shows exactly when the reloaded list is empty.
                    if (list.size() > 0) {
                        binding.llEmpty.setVisibility(View.GONE);
                    } else {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                    LogUtils.d("TAG", "List: " + list.size());
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.d("TAG", e.getMessage());
                }
            } else if (intent.getAction().equals("action_sort_date")) {
                sortDate();
            } else if (intent.getAction().equals("action_sort_size")) {
                sortSize();
            } else if (intent.getAction().equals("action_all_file")) {
                noFilter(true);
            } else if (intent.getAction().equals("action_sort_name")) {
                // A missing alpha extra counts as true, and the value reaches the adapter's
                // sortName as is.
                boolean alpha = intent.getBooleanExtra("alpha", true);
                sortName(alpha);
            } else if (intent.getAction().equals("action_update_favourite")) {
                try {
                    String path = intent.getStringExtra("data");
                    boolean value = intent.getBooleanExtra("value", false);

                    // The path is looked up in the unfiltered index-0 list; when findItem returns
                    // null, the favourite flag and the adapter are left unchanged.
                    ItemFile item = findItem(path, MainActivity.categoryList.get(0).getList());
                    if (item == null) {
                        return;
                    }
                    item.setFavorite(value);
                    // The item was changed in place and its row position is not known here, so the
                    // whole list is redrawn.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Stays null if building it in initList throws, which is why the IFilter methods check it.
     */
    private ListFileAdapter adapter;
    private SharedViewModel sharedViewModel;

    @Override
    protected void addEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allfile;
    }

    @Override
    protected void initView() {
        initList();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            List<ItemFile> list = MainActivity.categoryList.get(0).getList();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // removeIf exists from API 24 onward, so older devices keep entries for deleted
                // files. Because the removal edits the list in place, setList below puts back the
                // same object.
                list.removeIf(f -> !new File(f.getPath()).exists());
            }
            if (list.size() == 0) {
                binding.llEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.llEmpty.setVisibility(View.GONE);
            }
            MainActivity.categoryList.get(0).setList(list);
            adapter.updateList(list, true);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("TAG", e.getMessage());
        }

    }

    /**
     * Sorts by date once at creation, then attaches the adapter. The receiver is registered even
     * when adapter setup threw, and the log lines print the adapter and its hash only if it
     * exists.
     */
    private void initList() {
        try {
            adapter = new ListFileAdapter(MainActivity.categoryList.get(0).getList(), context, requireActivity());
            adapter.setmCallback(this);
            adapter.sortDate();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        registerReceiver(receiver);
        LogUtils.d("TAG", "Register Receiver: " + adapter);
        if (adapter != null) {
            LogUtils.d("TAG", "Register Receiver: " + adapter.hashCode());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initList.
        context.unregisterReceiver(receiver);
    }


    /**
     * The three filters and three sorts below forward to the adapter and are skipped while it is
     * null.
     */
    @Override
    public void filterCompletedPDF() {
        if (adapter != null) {
            adapter.filterCompletedPDF();
        }
    }

    @Override
    public void filterNewPDF() {
        if (adapter != null) {
            adapter.filterNewPDF();
        }
    }

    @Override
    public void filterReadingPDF() {
        if (adapter != null) {
            adapter.filterReadingPDF();
        }
    }

    @Override
    public void sortDate() {
        if (adapter != null) {
            adapter.sortDate();
        }
    }

    @Override
    public void sortName(boolean alpha) {
        if (adapter != null) {
            adapter.sortName(alpha);
        }
    }

    @Override
    public void noFilter(boolean notify) {
        try {
            if (adapter != null) {
                // Reloads the unfiltered index-0 list, clearing any search or filter, and passes
                // notify to the adapter as given.
                adapter.updateList(MainActivity.categoryList.get(0).getList(), notify);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sortSize() {
        if (adapter != null) {
            adapter.sortSize();
        }
    }

    @Override
    public void callback(String action, Object o) {
        // Handles KEY_CLICK_ITEM only; o is cast to ItemFile, so any other type throws
        // ClassCastException.
        if (action.equals("KEY_CLICK_ITEM")) {
            ItemFile fileInfo = (ItemFile) o;
            // Returns without opening anything once the fragment has no context.
            if (context == null) {
                return;
            }
            ((BaseActivity) context).openFileAndShowAdsOrIAP(() -> {
                ((BaseActivity) context).openPdfFile(fileInfo.getPath());
                ((BaseActivity) context).logEvent("click_home_a_file_all", "ag235d");
                CommonUtils.getInstance().logEvent("click_open_file_home");
                CommonUtils.getInstance().logEvent("click_open_file_home_all");
            });
        }
    }
}
