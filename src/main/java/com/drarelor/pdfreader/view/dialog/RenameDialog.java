/*
 * Activity that asks for a new base name for one file. start stores the callback statically and
 * passes the ItemFile. initView fills the field with the current name and records the parent
 * folder and extension, which the Save handler uses to validate. Save rejects a blank name, a name
 * containing "/" or one that would collide with an existing file in the same folder, and shows the
 * reason inline until the text changes. Cancel or a tap on the container closes without calling
 * back.
 */
package com.drarelor.pdfreader.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.DialogRenameBinding;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.OnCommonCallback;

import java.io.File;

/**
 * Rename prompt; the new name goes to the callback as (file's extension, base name), and the rename
 * itself is left to the callback.
 */
public class RenameDialog extends BaseActivity<DialogRenameBinding> {

    private static OnActionCallback callback;
    /**
     * Folder the renamed file stays in; collisions are checked there.
     */
    private File fileParent;
    private String extension;

    public static void start(Context context, ItemFile itemFile, OnActionCallback mCallback) {
        callback = mCallback;
        Intent intent = new Intent(context, RenameDialog.class);
        intent.putExtra("data", itemFile);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rename;
    }


    @Override
    protected void initView() {
        ItemFile itemFile = (ItemFile) getIntent().getSerializableExtra("data");
        File file = new File(itemFile.getPath());
        fileParent = file.getParentFile();
        // Shows the name without its last extension, so "a.docx" shows as "a".
        binding.edtName.setText(FileUtils.getFileNameNoExtension(file));
        try {
            // Puts the cursor after the name; a NullPointerException here is caught and logged.
            binding.edtName.setSelection(binding.edtName.getText().length());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The saved name keeps the file's extension, in lowercase whatever its original case
        // (".PDF" saves as ".pdf").
        extension = FileUtils.getFileType(file.getPath());
    }

    @Override
    protected void addEvent() {
        binding.edtName.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any edit hides the error from the last failed Save.
                binding.frError.setVisibility(View.INVISIBLE);
                binding.tvError.setVisibility(View.INVISIBLE);
            }
        });
        binding.btSave.setOnClickListener(view -> {
            String fileName = binding.edtName.getText() == null ? "" : binding.edtName.getText().toString();
            // Only whitespace counts as blank, but the name is passed on untrimmed, so " a " keeps
            // its spaces.
            if (!fileName.trim().isEmpty()) {
                // With no callback set, a non-blank name closes the prompt without further checks.
                if (callback != null) {
                    // A slash would turn the name into a path into another folder.
                    if (fileName.contains("/")) {
                        binding.frError.setVisibility(View.VISIBLE);
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText(getString(R.string.character_is_not_vaild));
                        return;
                    }

                    // Example: "report" for a PDF in folder "/docs" is checked as "/docs/report.pdf".
                    File newFile = new File(fileParent, fileName + extension);
                    if (newFile.exists()){
                        binding.frError.setVisibility(View.VISIBLE);
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText(getString(R.string.that_file_name_is_already_existed));
                        return;
                    }
                    callback.callback(extension, fileName);
                }
                // Reached after a successful callback and also when no callback is set.
                finish();
            } else {
                binding.frError.setVisibility(View.VISIBLE);
                binding.tvError.setVisibility(View.VISIBLE);
                binding.tvError.setText(getString(R.string.please_enter_file_name));
            }
        });
        binding.container.setOnClickListener(view -> finish());
        binding.btCancel.setOnClickListener(view -> finish());
    }

    /**
     * Returns true at the first non-letter, so digits, spaces and dots all count: "abc" gives
     * false, "a1" gives true.
     */
    private boolean containSpecialChar(String mString) {
        int length = mString.length();
        for (int index = 0; index < length; ++index) {
            char character = mString.charAt(index);
            if (!Character.isLetter(character)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideNavigationBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared on each destroy so no stale caller is kept; Save checks for null.
        callback = null;
    }
}
