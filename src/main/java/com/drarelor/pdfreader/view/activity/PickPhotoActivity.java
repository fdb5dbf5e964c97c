/*
 * Lets the user pick device images in a chosen order and turns them into one PDF. loadImages fills
 * mediaList from MediaStore, and MediaAdapter shows it. Each tap comes back through callback,
 * which flips the image's checked flag and appends the image to, or removes it from, selectedList;
 * the adapter reads order numbers from that list. The create button opens a name dialog, then
 * createPdf copies the selection and writes the file on a background thread with writePdf. On
 * success the file is opened and the activity finishes, while a media scan triggers reloadFiles so
 * other screens refresh.
 */
package com.drarelor.pdfreader.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivityMediaBinding;
import com.drarelor.pdfreader.databinding.DialogCreatePdfBinding;
import com.drarelor.pdfreader.model.Media;
import com.drarelor.pdfreader.task.LoadPdfFile;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.adapter.MediaAdapter;
import com.drarelor.pdfreader.view.common.CmnToast;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image to PDF: lists the device's images, lets the user check several in order, and writes one
 * PDF with one page per image in that order, then opens it in the reader.
 */
public class PickPhotoActivity extends BaseActivity<ActivityMediaBinding> implements OnActionCallback {

    /**
     * Holds every listed image and is the same list object the adapter displays, so it is cleared
     * and refilled in place rather than replaced.
     */
    private final List<Media> mediaList = new ArrayList<>();
    /**
     * Images in the order they were checked; the adapter shares this list and derives each badge
     * number from an image's position in it, and the PDF pages follow the same order.
     */
    private final List<Media> selectedList = new ArrayList<>();
    private MediaAdapter mediaAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media;
    }

    @Override
    protected void initView() {
        // The adapter must exist before loadImages runs, because loadImages ends by notifying it.
        mediaAdapter = new MediaAdapter(mediaList, this, selectedList);
        mediaAdapter.setmCallback(this);
        binding.rvMedia.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvMedia.setAdapter(mediaAdapter);
        loadImages();
        // Starts disabled because nothing is selected yet.
        updateCreateButton();
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.btCreate.setOnClickListener(view -> showCreateDialog());
    }

    private void loadImages() {
        mediaList.clear();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE};
        // Rows come newest-modified first. A null cursor leaves the list empty; any exception,
        // such as a missing column from getColumnIndexOrThrow, is caught and the rows read so far
        // are kept.
        try (Cursor cursor = getContentResolver().query(collection, projection, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                int dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
                int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                int typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE);
                while (cursor.moveToNext()) {
                    // For an id of 42 the thumbnail Uri is the images collection Uri with 42
                    // appended as its last path segment.
                    long id = cursor.getLong(idColumn);
                    // image holds the content Uri the thumbnail is read from; the page is read from data.
                    String image = Uri.withAppendedPath(collection, String.valueOf(id)).toString();
                    mediaList.add(new Media(id, cursor.getString(dataColumn), image,
                            cursor.getString(nameColumn), cursor.getString(dateColumn),
                            cursor.getLong(sizeColumn), cursor.getString(typeColumn), null));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty message shows whenever no row was read, including when the query failed.
        binding.tvEmpty.setVisibility(mediaList.isEmpty() ? View.VISIBLE : View.GONE);
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void callback(String key, Object data) {
        if ("KEY_CLICK_ITEM".equals(key)) {
            Media media = (Media) data;
            // The checked flag on the Media object mirrors membership in selectedList; add
            // appends, so a newly checked image always takes the last order number.
            if (media.isChecked()) {
                media.setChecked(false);
                selectedList.remove(media);
            } else {
                media.setChecked(true);
                selectedList.add(media);
            }
            // Unchecking moves every later image up one place, so all rows are redrawn.
            mediaAdapter.notifyDataSetChanged();
            updateCreateButton();
        }
    }

    private void updateCreateButton() {
        // showCreateDialog reads selectedList.get(0) and relies on this: the create button can
        // only be pressed while at least one image is selected.
        binding.btCreate.setEnabled(!selectedList.isEmpty());
        binding.btCreate.setAlpha(selectedList.isEmpty() ? 0.5f : 1f);
    }

    private void showCreateDialog() {
        DialogCreatePdfBinding dialogBinding = DialogCreatePdfBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.btCancel.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.btCreate.setOnClickListener(view -> {
            // A blank or all-space name is rejected and the dialog stays open with the error
            // shown.
            String name = dialogBinding.edtName.getText().toString().trim();
            if (name.isEmpty()) {
                dialogBinding.tvError.setText(R.string.please_enter_file_name);
                dialogBinding.tvError.setVisibility(View.VISIBLE);
                return;
            }
            // The PDF goes beside the first chosen image.
            File output = new File(new File(selectedList.get(0).getData()).getParentFile(), name + ".pdf");
            // With a first image at /storage/DCIM/a.jpg and the name trip, output is
            // /storage/DCIM/trip.pdf; if that file already exists the dialog stays open with the
            // error instead of overwriting it.
            if (output.exists()) {
                dialogBinding.tvError.setText(R.string.that_file_name_is_already_existed);
                dialogBinding.tvError.setVisibility(View.VISIBLE);
                return;
            }
            dialog.dismiss();
            createPdf(output);
        });
        dialog.show();
    }

    private void createPdf(File output) {
        // A copy is handed to the worker thread so later changes to selectedList cannot alter the
        // pages while the PDF is written.
        List<Media> images = new ArrayList<>(selectedList);
        new Thread(() -> {
            boolean created = writePdf(images, output);
            // Toasts, opening the reader and finish must run on the main thread, so the result is
            // posted back there.
            runOnUiThread(() -> {
                if (!created) {
                    CmnToast.show(this, "Could not create the PDF file", Toast.LENGTH_SHORT);
                    return;
                }
                // The lists are reloaded once MediaStore knows the new file.
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{output.getPath()}, null,
                        (path, uri) -> runOnUiThread(this::reloadFiles));
                // The reader opens right away without waiting for the scan; the activity then
                // finishes, so it is not returned to from the reader.
                openPdfFile(output.getPath());
                finish();
            });
        }).start();
    }

    private boolean writePdf(List<Media> images, File output) {
        // try-with-resources closes the document whether saving succeeds or an IOException is
        // thrown; that exception makes the method return false.
        try (PDDocument document = new PDDocument()) {
            for (Media media : images) {
                Bitmap bitmap;
                try (InputStream input = new FileInputStream(media.getData())) {
                    // The full-size bitmap is decoded from the file path in data, not from the
                    // thumbnail Uri.
                    bitmap = BitmapFactory.decodeStream(input);
                }
                // Each page has the size of its image, so nothing is cropped or stretched.
                PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                document.addPage(page);
                // The bitmap is encoded into the document as JPEG image data.
                PDImageXObject pdImage = JPEGFactory.createFromImage(document, bitmap);
                try (PDPageContentStream contentStream = new PDPageContentStream(document, page)) {
                    // A 1200 by 1600 pixel image gets a 1200 by 1600 unit page, and drawing at 0,0
                    // with those sizes fills it exactly.
                    contentStream.drawImage(pdImage, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                }
                // Recycling after the page is drawn frees each image's pixels before the next is
                // decoded, so one decoded bitmap is held at a time.
                bitmap.recycle();
            }
            // Nothing is written to disk until every page has been built.
            document.save(output);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs on the main thread once the media scan reports the new file. When LoadPdfFile calls
     * back, the action_update_data broadcast goes out, and FavouriteFragment's receiver answers it
     * by reloading.
     */
    private void reloadFiles() {
        LoadPdfFile loadPdfFile = new LoadPdfFile(this);
        loadPdfFile.setCallback((key, args) -> sendBroadcast(new Intent("action_update_data")));
        loadPdfFile.execute();
    }
}
