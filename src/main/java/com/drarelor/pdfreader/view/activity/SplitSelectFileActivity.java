/*
 * Lets the user pick one PDF to split. Files from the list at index 0 of MainActivity.categoryList
 * fill the lower list, and a click moves a file into the upper selected list after sending any
 * earlier choice back. A locked file only moves once PasswordDialog returns a password that
 * FileUtils verifies, and that password is kept in mPassword. Both adapters report clicks to
 * callback under KEY_CLICK_ITEM, and the split button opens SplitSelectPagesActivity on the chosen
 * path.
 */
package com.drarelor.pdfreader.view.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.control.manager.AdmobManager;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivitySplitSelectFileBinding;
import com.drarelor.pdfreader.model.ItemFileSplitPDF;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.adapter.ListFileSplitPDFAdapter;
import com.drarelor.pdfreader.view.common.CmnToast;
import com.drarelor.pdfreader.view.dialog.PasswordDialog;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public class SplitSelectFileActivity extends BaseActivity<ActivitySplitSelectFileBinding> implements OnActionCallback {
    /**
     * Upper list of chosen files; the click handler empties it before choosing a new file.
     */
    ListFileSplitPDFAdapter selectedFileAdapter;
    ListFileSplitPDFAdapter othersFileAdapter;
    private PasswordDialog passwordDialog;
    private boolean enterPass;
    /**
     * Password verified through the dialog for the chosen locked file; it is set back to null on
     * cancel and whenever another choice replaces the current one.
     */
    private String mPassword;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_split_select_file;
    }

    @Override
    protected void initView() {
        AdmobManager.getInstance().loadNative(this, "YOUR_NATIVE_AD_UNIT_ID", binding.frAds, R.layout.custom_native_2);
        initList();
    }

    private void initList() {
        selectedFileAdapter = new ListFileSplitPDFAdapter(new ArrayList<>(),this,this);
        // categoryList must hold at least one entry when this screen opens, or get(0) throws here.
        othersFileAdapter = ListFileSplitPDFAdapter.fromItemFile(MainActivity.categoryList.get(0).getList(), this,this);

        // Both adapters send clicks to the same callback, which moves an item in either direction.
        selectedFileAdapter.setmCallback(this);
        othersFileAdapter.setmCallback(this);
        othersFileAdapter.sortName(true);

        binding.rvSelectedFile.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSelectedFile.setAdapter(selectedFileAdapter);

        binding.rvListFile.setLayoutManager(new LinearLayoutManager(this));
        binding.rvListFile.setAdapter(othersFileAdapter);

    }

    @Override
    protected void addEvent() {
        binding.btnSplit.setOnClickListener(view -> {
            // The button is enabled by this screen only while the selected list is non-empty, so
            // index 0 is the single chosen file.
            ItemFileSplitPDF itemFileSplitPDF = selectedFileAdapter.getList().get(0);

            // If a password was verified, the file is read whole and saved back to its own path
            // with security removed. This overwrites the file before the page screen opens it,
            // because that screen loads it without a password.
            if (mPassword != null) {
                try (PDDocument document = PDDocument.load(Files.readAllBytes(Paths.get(itemFileSplitPDF.getPath())), mPassword)) {
                    document.setAllSecurityToBeRemoved(true);
                    document.save(itemFileSplitPDF.getPath());
                } catch (IOException e) {
                    // A load or save failure is shown, and the page screen does not open.
                    CmnToast.show(this, R.string.could_not_split_the_file, Toast.LENGTH_SHORT);
                    return;
                }
            }

            SplitSelectPagesActivity.start(this, itemFileSplitPDF.getPath());
        });

        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Toggles a clicked file between the lists. A selected file goes back to the lower list.
     * Otherwise the current choice is returned first, and the new file is selected directly or, if
     * locked, through the password dialog. The button state is recomputed at the end, except on
     * the locked path, which returns early and leaves that to the dialog.
     */
    @Override
    public void callback(String key, Object data) {
        if (key.equals("KEY_CLICK_ITEM")) {
            ItemFileSplitPDF itemFileSplitPDF = (ItemFileSplitPDF) data;
            if (itemFileSplitPDF.isSelected()) {
                itemFileSplitPDF.setSelected(false);
                selectedFileAdapter.removeItem(itemFileSplitPDF);
                othersFileAdapter.addItem(itemFileSplitPDF);
            } else {
                if (selectedFileAdapter.getItemCount() != 0) {
                    // Dropping the old choice also drops its password, so the next file does not
                    // reuse it.
                    enterPass = false;
                    mPassword = null;
                    // Iterates over a copy so that removing items from the adapter cannot disturb
                    // the loop.
                    for (ItemFileSplitPDF itemSplit :
                            new ArrayList<>(selectedFileAdapter.getList())) {
                        itemSplit.setSelected(false);
                        selectedFileAdapter.removeItem(itemSplit);
                        othersFileAdapter.addItem(itemSplit);
                    }
                }
                // For a locked file, selection waits for the password dialog. Any earlier choice
                // is gone, so the split button stays off until the dialog callback selects it.
                if (FileUtils.isPDFFileLocked(itemFileSplitPDF.getPath())) {
                    binding.btnSplit.setEnabled(false);
                    enterPasswordDialog(itemFileSplitPDF);
                    return;
                } else {
                    itemFileSplitPDF.setSelected(true);
                    selectedFileAdapter.addItem(itemFileSplitPDF);
                    othersFileAdapter.removeItem(itemFileSplitPDF);
                }
            }
            // For example, after the only chosen file is deselected the count is 0 and the button
            // turns off.
            binding.btnSplit.setEnabled(selectedFileAdapter.getItemCount() != 0);
        }
    }

    /**
     * Cancel clears the stored password and leaves the file in the lower list. A verified password
     * is stored, and the file is selected and the button enabled. A wrong one shows a toast and
     * keeps the dialog open for another try.
     */
    private void enterPasswordDialog(ItemFileSplitPDF item) {
        passwordDialog = PasswordDialog.newInstance();
        passwordDialog.setCallback((key, value) -> {
            if ("cancel".equals(key)) {
                enterPass = false;
                mPassword = null;
                passwordDialog.dismiss();
            } else {
                String path = item.getPath();
                String password = (String) value;
                if (FileUtils.isVerifiedPDFFilePassword(path, password)) {
                    enterPass = true;
                    mPassword = password;
                    passwordDialog.dismiss();

                    item.setSelected(true);
                    selectedFileAdapter.addItem(item);
                    othersFileAdapter.removeItem(item);
                    binding.btnSplit.setEnabled(selectedFileAdapter.getItemCount() != 0);
                } else {
                    CmnToast.show(getApplicationContext(), getApplicationContext().getString(R.string.invalid_password), Toast.LENGTH_LONG);
                }
            }
        });
        passwordDialog.show(getSupportFragmentManager(), "");
    }

 }
