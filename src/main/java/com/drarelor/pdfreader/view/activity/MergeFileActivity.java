/*
 * Lets the user select up to 20 PDFs from the first category of MainActivity's list and merge
 * them, in the order picked, into one new file. Row taps arrive in callback, which tracks the
 * count in the static mergeNumber, numbers each selected item, asks for a password on locked files
 * and updates the layout through handleMergeLayout. The merge runs on a worker thread: protected
 * files are saved unsecured, combined with PDFBox's PDFMergerUtility and re-encrypted, then the
 * result is opened, scanned into the media store and the file list reloaded. onResume and
 * onBackPressed reset the static state.
 */
package com.drarelor.pdfreader.view.activity;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarelor.pdfreader.Const;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivityMergeFileBinding;
import com.drarelor.pdfreader.model.ItemFileMergePDF;
import com.drarelor.pdfreader.task.LoadPdfFile;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.adapter.ListFileMergePDFAdapter;
import com.drarelor.pdfreader.view.common.CmnToast;
import com.drarelor.pdfreader.view.dialog.PasswordDialog;
import com.drarelor.pdfreader.view.dialog.SplitFileDialog;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MergeFileActivity extends BaseActivity<ActivityMergeFileBinding> implements OnActionCallback {
    /**
     * Number of currently selected files, and the order given to the next file picked. It is
     * static, so it outlives this instance, and onResume reads it before resetting it.
     */
    private  static int mergeNumber = 0;
   /**
    * Default name for the merged file. It is computed when exactly one file is selected, cleared
    * when none remain, and used whenever the name field is empty.
    */
   private static String mergeFileName = "";
    private boolean enterPass;
    private String mPassword;
    private PasswordDialog passwordDialog;
    ListFileMergePDFAdapter listFileAdapter;

    @Override
    protected void initView() {
        initList();
    }

    private void initList() {
        // The adapter is built from the first category of MainActivity's static list, so that list
        // must already be loaded.
        listFileAdapter = ListFileMergePDFAdapter.fromItemFile(MainActivity.categoryList.get(0).getList(),this,this);
        listFileAdapter.setmCallback(this);
        binding.rvListFile.setLayoutManager(new LinearLayoutManager(this));
        binding.rvListFile.setAdapter(listFileAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-zero count means selections survived from earlier, since onBackPressed resets it
        // to 0. In that case MainActivity is started through startClearTopAndReloadData.
        if(mergeNumber != 0){
            MainActivity.startClearTopAndReloadData(this);
        }
        // Every piece of selection state is reset, so each resume starts with no files picked, the
        // name field hidden and the merge button disabled.
        mergeNumber = 0;
        listFileAdapter.resetList();
        listFileAdapter.sortOrder();
        binding.btnMerge.setEnabled(false);
        binding.llTextField.setVisibility(View.GONE);
        binding.etMerge.setText("");
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(view ->{
            onBackPressed();
        });

        binding.btnMerge.setOnClickListener(v -> {
            SplitFileDialog dialog = SplitFileDialog.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("title","Merging");
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "Merging");
            // The dialog titled "Merging" stays up while the worker runs. merge dismisses it when
            // it ends, whether it succeeds or hits an IOException.
            merge(dialog);
        });
        binding.etMerge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A name that clashes with a listed file disables the button. Otherwise the button
                // is enabled only if at least two files are selected.
                if (isFileNameExisted(s.toString())) {
                    binding.tilMerge.setHelperText(getString(R.string.this_file_name_is_existed));
                    binding.btnMerge.setEnabled(false);
                } else {
                    binding.tilMerge.setHelperText("");
                    if(mergeNumber > 1)
                        binding.btnMerge.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tilMerge.setOnClickListener(view -> {
            binding.tilMerge.setEndIconVisible(true);
        });

        binding.etMerge.setOnClickListener(view -> {
            binding.tilMerge.setEndIconVisible(true);
            binding.etMerge.setCursorVisible(true);
        });

        // The end icon restores the default name, hides itself and the cursor, and closes the
        // keyboard.
        binding.tilMerge.setEndIconOnClickListener(view -> {
            binding.etMerge.setText(mergeFileName);
            binding.tilMerge.setEndIconVisible(false);
            binding.etMerge.setCursorVisible(false);
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(binding.etMerge.getWindowToken(), 0);
        });
    }

    private void merge(DialogFragment dialog) {
        Thread thread = new Thread(() -> {
            List<File> inputPdfArrayList = new ArrayList<>();
            String mergedFileName;
            for (ItemFileMergePDF item : listFileAdapter.getList()) {
                // Unselected items carry Const.MAX_FILES as their order, so the loop stops at the
                // first one. This relies on sortOrder having put the selected items first, in pick
                // order.
                if(item.getSelectedOrder()==Const.MAX_FILES)
                    break;
                try {
                    // Protected files are saved without security so they can be merged; they are encrypted again afterwards
                    if(item.getPassword()!=null){
                        // The file is read whole first and then overwritten in place without
                        // security, then encrypted again with the same password after the merge.
                        try (PDDocument pdDocument = PDDocument.load(Files.readAllBytes(Paths.get(item.getPath())), item.getPassword())) {
                            pdDocument.setAllSecurityToBeRemoved(true);
                            pdDocument.save(item.getPath());
                        }
                    }
                    inputPdfArrayList.add(new File(item.getPath()));

                } catch (IOException e) {
                    // A failure to load or save is rethrown unchecked, which ends the worker
                    // before any merge starts.
                    throw new RuntimeException(e);
                }
            }
            // An empty field falls back to the default name, e.g. "Merge report".
            if(Objects.requireNonNull(binding.etMerge.getText()).toString().equals("")){
                mergedFileName = mergeFileName;
            }else {
                mergedFileName = binding.etMerge.getText().toString();
            }

            PDFMergerUtility pdfMerger = new PDFMergerUtility();
            // The output goes into the folder of the first selected file, e.g. a folder /Docs
            // gives /Docs/Merge report.pdf. inputPdfArrayList must hold at least one file for
            // get(0).
            pdfMerger.setDestinationFileName(String.format("%s/%s.pdf", inputPdfArrayList.get(0).getParent(), mergedFileName));
            try {
                try {
                    for (File pdf: inputPdfArrayList) {
                        pdfMerger.addSource(pdf);
                    }
                    pdfMerger.mergeDocuments(null);
                } finally {
                    // Every selected item with a password was saved without security above and is
                    // encrypted again, whether or not the merge succeeded.
                    for (ItemFileMergePDF item : listFileAdapter.getList()) {
                        // Only selected items were unsecured above, so the selected flag limits
                        // re-encryption to those files.
                        if(item.getPassword()!=null && item.isSelected()){
                           FileUtils.encryptPDFFile(item.getPath(), item.getPassword());
                        }
                    }
                }
            } catch (IOException e) {
                // On failure the progress dialog closes and a toast is shown on the UI thread;
                // nothing is opened or scanned.
                dialog.dismiss();
                runOnUiThread(() -> CmnToast.show(this, R.string.could_not_merge_the_files, Toast.LENGTH_SHORT));
                return;
            }
            dialog.dismiss();
            openPdfFile(pdfMerger.getDestinationFileName());
            // Scanning registers the new file with the media store so queries against it can find
            // the file.
            MediaScannerConnection.scanFile(this, new String[]{pdfMerger.getDestinationFileName()}, null, null);
            // Reloads the PDF list through LoadPdfFile on a separate thread. The callback is
            // empty, so the result is not used here.
            new Thread(this::reloadFiles).start();
        });
        thread.start();
    }

    private void reloadFiles() {
        LoadPdfFile loadPdfFile = new LoadPdfFile(this);
        loadPdfFile.setCallback((key, args) -> {

        });
        loadPdfFile.execute();
    }


    @Override
    public void callback(String key, Object data) {
        if(key.equals("KEY_CLICK_ITEM")){
            ItemFileMergePDF itemFile = (ItemFileMergePDF) data;
            // Deselecting gives the item the unselected marker Const.MAX_FILES and lowers the
            // count. The orders of the other selected items are left as they were.
            if (itemFile.isSelected()) {
                mergeNumber--;
                itemFile.setSelectedOrder(Const.MAX_FILES);
                itemFile.setSelected(false);
                listFileAdapter.updateItem(itemFile,true);
                listFileAdapter.sortOrder();
            } else {
                // The 20-file cap is checked before the lock check, so once 20 files are picked a
                // locked file never prompts for a password.
                if(mergeNumber == 20){
                    CmnToast.show(getApplicationContext(),getApplicationContext().getString(R.string.maximum_merge_warn)+" 20",Toast.LENGTH_LONG);
                    return;
                }else {
                    // A locked file is selected only after a correct password in
                    // enterPasswordDialog, which updates the layout itself, so this path returns
                    // early.
                    if(FileUtils.isPDFFileLocked(itemFile.getPath())){
                        enterPasswordDialog(itemFile);
                        return;
                    }
                    // Pre-increment means the third file picked gets order 3 and mergeNumber
                    // becomes 3.
                    itemFile.setSelectedOrder(++mergeNumber);
                    itemFile.setSelected(true);
                    listFileAdapter.updateItem(itemFile,false);
                    listFileAdapter.sortOrder();
                }

            }
            handleMergeLayout();
        }

    }

    private void handleMergeLayout() {
        // Two or more files enable merging and show the name field, one file computes the default
        // name, and zero clears it. Because the name is computed only at exactly one file, it
        // keeps the first picked file's name as more files are added.
        if (mergeNumber > 1) {
            binding.btnMerge.setEnabled(true);
            binding.llTextField.setVisibility(View.VISIBLE);
        } else {
            if (mergeNumber == 1) {
                setMergeFileName();
            }
            binding.btnMerge.setEnabled(false);
            binding.llTextField.setVisibility(View.GONE);
            if (mergeNumber == 0) mergeFileName = "";
        }
        // Setting the text also fires onTextChanged, which checks the name against the list again.
        binding.etMerge.setText(mergeFileName);
    }

    private void setMergeFileName() {
        // The default name is based on the first entry of the adapter list.
        File file = new File(listFileAdapter.getList().get(0).getPath());
        mergeFileName = String.format("Merge %s", FileUtils.getFileNameNoExtension(file));
        // Full passes over the list repeat until one finds no file whose name, ignoring case and
        // extension, equals the candidate. Example: "Merge report" clashes and its last word is
        // not a number, so it becomes "Merge report 1"; if that clashes too, the 1 is parsed and
        // it becomes "Merge report 2".
        while (true) {
            boolean isNameFree = true;
            for (ItemFileMergePDF itemFileMergePDF : listFileAdapter.getList()) {
                file = new File(itemFileMergePDF.getPath());
                if (mergeFileName.equalsIgnoreCase(FileUtils.getFileNameNoExtension(file))) {
                    String[] strings = mergeFileName.split(" ");
                    try {
                        int number = Integer.parseInt(strings[strings.length - 1]);
                        mergeFileName = strings[0];
                        for (int i = 1; i < strings.length - 1; i++) {
                            mergeFileName += " " + strings[i];
                        }
                        mergeFileName += " " + (number + 1);
                    } catch (NumberFormatException e) {
                        mergeFileName += " 1";
                    }
                    isNameFree = false;
                }
            }
            if (isNameFree) break;
        }
    }

    private void enterPasswordDialog(ItemFileMergePDF itemFile) {
        passwordDialog = PasswordDialog.newInstance();
        passwordDialog.setCallback((key, data) -> {
            // Cancel clears any stored password and closes the dialog without selecting the file.
            if ("cancel".equals(key)) {
                enterPass = false;
                mPassword = null;
                passwordDialog.dismiss();
            } else {
                String path = itemFile.getPath();
                String pw = (String) data;
                boolean match = FileUtils.isVerifiedPDFFilePassword(path, pw);
                    // A correct password is stored on the item so merge can open the file and
                    // later re-encrypt it. The item is then selected exactly like an unlocked
                    // file.
                    if (match) {
                        enterPass = true;
                        mPassword = pw;
                        passwordDialog.dismiss();

                        itemFile.setPassword(mPassword);
                        itemFile.setSelectedOrder(++mergeNumber);
                        itemFile.setSelected(true);
                        listFileAdapter.updateItem(itemFile,false);
                        listFileAdapter.sortOrder();
                        handleMergeLayout();
                    } else {
                        // A wrong password leaves the dialog open for another try.
                        CmnToast.show(getApplicationContext(),getApplicationContext().getString(R.string.invalid_password),Toast.LENGTH_LONG);
                    }
                }
            });
            passwordDialog.show(getSupportFragmentManager(), "");
        }

        private boolean isFileNameExisted (String fileName){
            File file;
            for (ItemFileMergePDF itemFileMergePDF : listFileAdapter.getList()) {
                file = new File(itemFileMergePDF.getPath());
                // The comparison ignores case and extension, so typing "REPORT" clashes with
                // report.pdf. Only files in the adapter list are checked, not other files in the
                // target folder.
                if (fileName.equalsIgnoreCase(FileUtils.getFileNameNoExtension(file))) {
                    return true;
                }
            }
            return false;
        }
        @Override
        public void onBackPressed () {
            super.onBackPressed();
            // Resetting the static count keeps the next onResume of this screen from redirecting
            // to MainActivity.
            mergeNumber = 0;
            finish();
        }

        @Override
        protected int getLayoutId () {
            return R.layout.activity_merge_file;
        }
    }
