/*
 * Read-only details activity for one file. start passes the ItemFile as a serializable "data"
 * extra. initView shows the name, last-modified date, absolute path and formatted size of the file
 * at that item's path. Close or a tap on the container dismisses it.
 */
package com.drarelor.pdfreader.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.DialogInfoBinding;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.FileUtils;

import java.io.File;

public class InfoDialog extends BaseActivity<DialogInfoBinding> {

    public static void start(Context context, ItemFile itemFile) {
        Intent intent = new Intent(context, InfoDialog.class);
        intent.putExtra("data", itemFile);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_info;
    }

    @Override
    protected void initView() {
        ItemFile itemFile = (ItemFile) getIntent().getSerializableExtra("data");
        // Without the extra there is nothing to show, so the activity closes at once, and the
        // return keeps the path lookup from running on null.
        if (itemFile == null){
            finish();
            return;
        }
        File file = new File(itemFile.getPath());
        binding.tvName.setText(file.getName());
        // Values are read from disk now, not from the ItemFile; for a missing file, java.io.File
        // reports 0 for both the date and the length.
        binding.tvDate.setText(CommonUtils.getInstance().formatDate(file.lastModified()));
        binding.tvPath.setText(file.getAbsolutePath());
        binding.tvSize.setText(FileUtils.formatFileSize(file.length()));
    }

    @Override
    protected void addEvent() {
        binding.ivClose.setOnClickListener(view -> finish());
        binding.container.setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideNavigationBar();
    }
}
