/*
 * Lets the user pick one PDF from the first category list held by MainActivity, then opens the
 * page-selection screen for it. Two adapters split the files: one holds the current pick and one
 * holds the rest. Clicks from both adapters come back to callback, which moves the item between
 * them and keeps the split button enabled only while a file is picked.
 */
package com.drarelor.pdfreader.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.control.manager.AdmobManager;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivityConvertToTextBinding;
import com.drarelor.pdfreader.model.ItemFileSplitPDF;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.adapter.ListFileSplitPDFAdapter;

import java.util.ArrayList;

public class ConvertToTextActivity extends BaseActivity<ActivityConvertToTextBinding> implements OnActionCallback {
    /**
     * Holds the picked file; starts empty, and callback keeps it to at most one item.
     */
    ListFileSplitPDFAdapter selectedFileAdapter;
    /**
     * Holds every file not picked.
     */
    ListFileSplitPDFAdapter othersFileAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convert_to_text;
    }

    @Override
    protected void initView() {
        AdmobManager.getInstance().loadNative(this, "YOUR_NATIVE_AD_UNIT_ID", binding.frAds,R.layout.custom_native_2);
        initList();
    }

    private void initList() {
        selectedFileAdapter = new ListFileSplitPDFAdapter(new ArrayList<>(), this, this);
        // Seeded from MainActivity.categoryList index 0, so that list must already be filled when
        // this screen is built.
        othersFileAdapter = ListFileSplitPDFAdapter.fromItemFile(MainActivity.categoryList.get(0).getList(), this, this);

        // Both lists report clicks to callback, which is how an item moves from one to the other.
        selectedFileAdapter.setmCallback(this);
        othersFileAdapter.setmCallback(this);

        // Only the other-files list is sorted, ascending by name; the picked list holds at most
        // one item.
        othersFileAdapter.sortName(true);

        binding.rvSelectedFile.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSelectedFile.setAdapter(selectedFileAdapter);
        binding.rvListFile.setLayoutManager(new LinearLayoutManager(this));
        binding.rvListFile.setAdapter(othersFileAdapter);

    }

    @Override
    protected void addEvent() {
        binding.btnSplit.setOnClickListener(view -> {
            // Takes index 0, the single file callback leaves picked, and passes its path on.
            ConvertToTextSelectPagesActivity.start(this, selectedFileAdapter.getList().get(0).getPath());
        });

        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void callback(String key, Object data) {
        switch (key) {
            case "KEY_CLICK_ITEM":
                ItemFileSplitPDF item = ((ItemFileSplitPDF)data);
                // A click on the picked file unpicks it and returns it to the other list.
                if(item.isSelected()){
                    item.setSelected(false);
                    selectedFileAdapter.removeItem(item);
                    othersFileAdapter.addItem(item);
                } else {
                    if(selectedFileAdapter.getItemCount()!=0){
                        // Existing selections are moved back first so at most one file stays
                        // selected; a copy is walked, since removeItem changes the list.
                        for (ItemFileSplitPDF itemFile: new ArrayList<>(selectedFileAdapter.getList())) {
                            itemFile.setSelected(false);
                            selectedFileAdapter.removeItem(itemFile);
                            othersFileAdapter.addItem(itemFile);
                        }
                    }
                    // The clicked file then becomes the only pick and leaves the other list.
                    item.setSelected(true);
                    selectedFileAdapter.addItem(item);
                    othersFileAdapter.removeItem(item);
                }
                // The split button is enabled exactly while a file is picked.
                binding.btnSplit.setEnabled(!(selectedFileAdapter.getItemCount()==0));
                break;
        }
    }
}
