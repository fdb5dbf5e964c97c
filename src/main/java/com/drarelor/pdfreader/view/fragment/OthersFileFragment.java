/*
 * Lists the entry at index 1 of MainActivity.categoryList in a RecyclerView and keeps it current
 * through broadcasts. A BroadcastReceiver is registered in initList and unregistered in
 * onDestroyView. It dispatches on the intent action to search, reload, sort, reset or favourite
 * handlers that work through the shared ListFileAdapter. The static lists in MainActivity are
 * shared state: a search writes its result into categorySearchList at index 1, and onResume drops
 * entries whose files no longer exist. A tapped item opens only once the activity's
 * openFileAndShowAdsOrIAP runs the given callback.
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
import com.drarelor.pdfreader.view.activity.DocReaderActivity;
import com.drarelor.pdfreader.view.activity.MainActivity;
import com.drarelor.pdfreader.view.adapter.ListFileAdapter;

import java.io.File;
import java.util.List;

public class OthersFileFragment extends BaseFragment<FragmentAllfileBinding> implements OnActionCallback, IFilter {
    /**
     * Dispatches on the action string, and an action that matches no branch is ignored. The
     * search, reload and favourite branches catch any exception and print it. The sort and reset
     * branches rely on the null checks in the IFilter methods.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_search")) {
                try {
                    String key = intent.getStringExtra("data");
                    // Resets the adapter to the full index-1 list before searching, so each key is
                    // matched against every file and not against the previous search result.
                    adapter.updateList(MainActivity.categoryList.get(1).getList());
                    adapter.search(key, (s, filteredItems) -> {
                        try {
                            // Stores the filtered result at index 1 of categorySearchList, then
                            // broadcasts search_update so listeners read it from there; the raw
                            // List cast drops the element type.
                            MainActivity.categorySearchList.get(1).setList((List) filteredItems);
                            context.sendBroadcast(new Intent("search_update"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If storing fails, for example when categorySearchList has fewer than
                            // two entries, categorySearchList is made to refer to the same list
                            // object as categoryList, so later writes through either name affect
                            // both.
                            MainActivity.categorySearchList = MainActivity.categoryList;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals("action_update_data")) {
                try {
                    LogUtils.d("TAG", "update list: " + MainActivity.categoryList);
                    // Reads index 1 afresh on each broadcast, so the adapter shows whatever
                    // another component last stored there.
                    List<ItemFile> list = MainActivity.categoryList.get(1).getList();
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
                boolean alpha = intent.getBooleanExtra("alpha", true);
                sortName(alpha);
            } else if (intent.getAction().equals("action_update_favourite")) {
                try {
                    String path = intent.getStringExtra("data");
                    boolean value = intent.getBooleanExtra("value", false);

                    // Matches by path against the unfiltered index-1 list. An unknown path returns
                    // without touching the adapter; a found item is changed in place and every row
                    // is then redrawn.
                    ItemFile item = findItem(path, MainActivity.categoryList.get(1).getList());
                    if (item == null) {
                        return;
                    }
                    item.setFavorite(value);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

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
            List<ItemFile> list = MainActivity.categoryList.get(1).getList();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // removeIf needs API 24, so on older devices entries for deleted files remain. It
                // edits the list held by categoryList in place, and the setList below stores that
                // same object back.
                list.removeIf(f -> !new File(f.getPath()).exists());
            }
            if (list.size() == 0) {
                binding.llEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.llEmpty.setVisibility(View.GONE);
            }
            MainActivity.categoryList.get(1).setList(list);
            adapter.updateList(list, true);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("TAG", e.getMessage());
        }

    }

    /**
     * Wraps the live index-1 list in an adapter, applies date order and attaches it with a
     * vertical LinearLayoutManager. registerReceiver sits outside the try, so broadcasts still
     * arrive when the adapter could not be built.
     */
    private void initList() {
        try {
            adapter = new ListFileAdapter(MainActivity.categoryList.get(1).getList(), context, requireActivity());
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
        // Pairs with the registerReceiver call made from initView through initList.
        context.unregisterReceiver(receiver);
    }


    /**
     * Each IFilter method forwards to the adapter and does nothing while the adapter is null.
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
                // Reloads the unfiltered category-1 list. This clears any search or filter, and
                // notify is passed to the adapter as given.
                adapter.updateList(MainActivity.categoryList.get(1).getList(), notify);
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
        // Only KEY_CLICK_ITEM is handled, and for it o must be an ItemFile or the cast throws
        // ClassCastException.
        if (action.equals("KEY_CLICK_ITEM")) {
            ItemFile fileInfo = (ItemFile) o;
            if (context == null) {
                return;
            }
            ((BaseActivity) context).openFileAndShowAdsOrIAP(() -> {
                // Runs only when openFileAndShowAdsOrIAP invokes the callback; context must be a
                // BaseActivity for the casts to succeed. The file opens in DocReaderActivity
                // before addRecent is called with it.
                DocReaderActivity.start(context, fileInfo);
                addRecent(fileInfo);
                ((BaseActivity) context).logEvent("click_home_a_file_others");
                CommonUtils.getInstance().logEvent("click_open_file_home");
                CommonUtils.getInstance().logEvent("click_open_file_home_others");
            });
        }
    }
}
