/*
 * Lets the user choose pages of one PDF and a target format, then converts it off the UI thread.
 * The path comes in through the intent; the page count sets how many tiles appear, with ten dummy
 * tiles after them, in a wrapping grid. Tile taps toggle page numbers in selectedPages and enable
 * the convert-selected button. A dropdown stores the tapped label as the format. Either convert
 * button shows a dialog, runs Converter on a new thread, and then either reports a failure or
 * starts MainActivity and finishes.
 */
package com.drarelor.pdfreader.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.common.control.manager.AdmobManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.conversion.Converter;
import com.drarelor.pdfreader.databinding.ActivityConvertToTextSelectPagesBinding;
import com.drarelor.pdfreader.model.ItemPageConvertToText;
import com.drarelor.pdfreader.task.LoadPdfFile;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.adapter.ListPageConvertPDFToTextAdapter;
import com.drarelor.pdfreader.view.common.CmnToast;
import com.drarelor.pdfreader.view.dialog.ConvertingPdfDialog;

import java.io.File;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConvertToTextSelectPagesActivity extends BaseActivity<ActivityConvertToTextSelectPagesBinding> implements OnActionCallback {
    /**
     * Filled by initData from LoadPdfFile.
     */
    int numberOfPages = 0;
    String path;
    /**
     * Intent extra key written by start and read by initView.
     */
    static final String INTENT_EXTRA_PATH = "path";
    /**
     * Page numbers the user picked. A set, so a page is held once, and the list later passed to
     * Converter follows the set's iteration order, not tap order.
     */
    Set<Integer> selectedPages = new HashSet<Integer>();
    ListPageConvertPDFToTextAdapter pageAdapter;
    /**
     * Whether the format dropdown is open. Both the format row and the arrow invert it.
     */
    boolean showSelectFormatMenu = false;
    /**
     * Tapped label text; starts as txt and must match the switch cases below to choose a format.
     */
    String selectedFormat = "txt";
    /**
     * Real page items first, then the dummy ones.
     */
    List<ItemPageConvertToText> listPages;

    public static void start(Context context, String path) {
        Intent starter = new Intent(context, ConvertToTextSelectPagesActivity.class);
        starter.putExtra(INTENT_EXTRA_PATH, path);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convert_to_text_select_pages;
    }

    @Override
    protected void initView() {
        path = getIntent().getStringExtra(INTENT_EXTRA_PATH);
        // Without a path, nothing is loaded: no banner, no page list, and no adapter is attached.
        if (path == null) {
            return;
        }
        AdmobManager.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID",binding.frAd);
        initData();
        setupAdapter();

    }

    private void initData() {
        numberOfPages = LoadPdfFile.getNumberPage(ConvertToTextSelectPagesActivity.this, new File(path));
        listPages = new ArrayList<>();
        // Real pages are numbered from 1, so a 3-page file gives items 1, 2 and 3, and the next
        // loop adds dummies 4 through 13.
        for (int i = 1; i <= numberOfPages; i++) {
            listPages.add(new ItemPageConvertToText(i));
        }
        //append dummy pages after the last real page
        for (int i = numberOfPages + 1; i <= numberOfPages + 10; i++) {
            // The true flag marks a dummy; callback ignores taps on it, so it never enters
            // selectedPages.
            listPages.add(new ItemPageConvertToText(i, true));
        }
    }

    private void setupAdapter() {
        // The override only calls super, so layout behaves like a plain FlexboxLayoutManager.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
            }
        };
        // Tiles fill rows and wrap to the next, with space spread evenly around them in each row.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);

        pageAdapter = new ListPageConvertPDFToTextAdapter(listPages, this);
        // Tile taps go to callback.
        pageAdapter.setmCallback(this);
        binding.rvPages.setLayoutManager(layoutManager);
        binding.rvPages.setAdapter(pageAdapter);
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        //select format
        binding.llFormat.setOnClickListener(view -> {
            showSelectFormatMenu(!showSelectFormatMenu);
        });
        binding.btnFormatMenu.setOnClickListener(view -> {
            showSelectFormatMenu(!showSelectFormatMenu);
        });

        binding.llOverlay.setOnClickListener(view -> {
            // Tapping the overlay always closes the menu, whatever its state.
            showSelectFormatMenu(false);
        });

        // Each option passes its own TextView, whose text becomes selectedFormat.
        binding.tvDocx.setOnClickListener(this::selectFormatEvent);
        binding.tvTxt.setOnClickListener(this::selectFormatEvent);
        binding.tvRtf.setOnClickListener(this::selectFormatEvent);

        binding.btnConvertSelected.setOnClickListener(view -> {
            // The dialog stays up while the conversion runs on the worker thread started below.
            ConvertingPdfDialog conv = ConvertingPdfDialog.newInstance();
            conv.show(getSupportFragmentManager(),
                    "converting");

            Thread t = new Thread(() -> {
                //convert
                Converter.DocFormat format = Converter.DocFormat.TXT;
                // Maps the label to a target format; for example "rtf" gives RTF, and a label that
                // matches no case keeps the TXT set above.
                switch (selectedFormat) {
                    case "docx":
                        format = Converter.DocFormat.DOCX;
                        break;
                    case "rtf":
                        format = Converter.DocFormat.RTF;
                        break;
                    case "txt":
                        format = Converter.DocFormat.TXT;
                        break;
                }
                try {
                    // PDF is the source format, and only the picked pages are passed, copied from
                    // the set into a list.
                    Converter.convert(path, Converter.DocFormat.PDF, format, new ArrayList<>(selectedPages));
                } catch (UncheckedIOException e) {
                    // A file that cannot be read or written is reported, and the screen stays.
                    conv.dismiss();
                    // The toast is posted to the UI thread because this code runs on the worker
                    // thread.
                    runOnUiThread(() -> CmnToast.show(this, getString(R.string.could_not_convert_the_file), Toast.LENGTH_SHORT));
                    return;
                }

                //finish
                conv.dismiss();
                MainActivity.startClearTopAndReloadData(this);
                finish();
            });
            t.start();


        });

        // Same flow as convert selected, but it does not depend on any picked page.
        binding.btnConvertAll.setOnClickListener(view -> {
            ConvertingPdfDialog conv = ConvertingPdfDialog.newInstance();
            conv.show(getSupportFragmentManager(),
                    "converting");

            Thread t = new Thread(() -> {
                //convert
                Converter.DocFormat format = Converter.DocFormat.TXT;
                switch (selectedFormat) {
                    case "docx":
                        format = Converter.DocFormat.DOCX;
                        break;
                    case "rtf":
                        format = Converter.DocFormat.RTF;
                        break;
                    case "txt":
                        format = Converter.DocFormat.TXT;
                        break;
                }
                try {
                    // Uses the Converter overload with no page list.
                    Converter.convert(path, Converter.DocFormat.PDF, format);
                } catch (UncheckedIOException e) {
                    // A file that cannot be read or written is reported, and the screen stays.
                    conv.dismiss();
                    runOnUiThread(() -> CmnToast.show(this, getString(R.string.could_not_convert_the_file), Toast.LENGTH_SHORT));
                    return;
                }

                //finish
                conv.dismiss();
                MainActivity.startClearTopAndReloadData(this);
                finish();
            });
            t.start();


        });
    }

    private void selectFormatEvent(View view) {
        // The label text itself is stored, so labels must read docx, rtf or txt exactly for the
        // conversion switch to pick them.
        selectedFormat = ((TextView) view).getText().toString();
        showSelectFormatMenu(false);
        binding.tvSelectedFormat.setText(selectedFormat);
    }

    private void showSelectFormatMenu(boolean show) {
        float rotation = 0f;
        // Stored first, so the next toggle inverts the value just set.
        showSelectFormatMenu = show;
        if (show) {
            binding.llSelectFormat.setVisibility(View.VISIBLE);
            binding.llOverlay.setVisibility(View.VISIBLE);
        } else {
            binding.llSelectFormat.setVisibility(View.GONE);
            binding.llOverlay.setVisibility(View.GONE);
        }

        // The arrow turns to 180 degrees while open and back to 0 when closed.
        if (show) {
            rotation = 180f;
        } else {
            rotation = 0f;
        }
        // The animation starts on its own; the chain only sets the target angle, 400 ms duration
        // and easing.
        binding.btnFormatMenu.animate()
                .rotation(rotation)
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void callback(String key, Object data) {
        switch (key) {
            case "KEY_CLICK_ITEM":
                ItemPageConvertToText item = ((ItemPageConvertToText) data);

                // Dummy tiles ignore taps, so the selection and the button stay unchanged.
                if (item.isDummyPage()) {
                    return;
                }

                // A tap toggles: tapping page 2 twice adds 2 to the set and then removes it, with
                // the adapter updating the tile each time.
                if (item.isSelected()) {
                    pageAdapter.setSelected(item, false);
                    selectedPages.remove(item.getPage());
                } else {
                    pageAdapter.setSelected(item, true);
                    selectedPages.add(item.getPage());
                }

                // Convert selected is enabled only while at least one real page is picked.
                if (selectedPages.isEmpty()) {
                    binding.btnConvertSelected.setEnabled(false);
                } else {
                    binding.btnConvertSelected.setEnabled(true);
                }

                break;
        }
    }
}
