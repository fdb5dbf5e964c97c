package com.drarelor.pdfreader.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarelor.pdfreader.services.DocumentsListenerService;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The host's part of a run under Robolectric: the media index, the user's permission grants,
 * sample files, and starting each activity that the app asks for, as Android would.
 */
public class Host {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers the media index stand-in under the authority "media". */
    public static MediaIndexProvider media() {
        // The app's queries to the authority "media" are answered by this provider.
        return Robolectric.setupContentProvider(MediaIndexProvider.class, "media");
    }

    /** Grants all-files access and notifications, as a user would. */
    public static void grant() {
        // MANAGE_EXTERNAL_STORAGE also needs the app op that follow() sets to its default.
        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** A folder of sample files: two PDFs, a docx, an xlsx, a pptx and a txt. */
    public static File sampleFolder() throws Exception {
        // Every call rewrites the sample files into the same folder; mkdirs does nothing when it
        // exists.
        File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        dir.mkdirs();
        pdf(new File(dir, "sample.pdf"), 3);
        pdf(new File(dir, "second.pdf"), 2);
        try (XWPFDocument doc = new XWPFDocument(); OutputStream out = new FileOutputStream(new File(dir, "letter.docx"))) {
            doc.createParagraph().createRun().setText("Hello from the letter");
            doc.write(out);
        }
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = new FileOutputStream(new File(dir, "table.xlsx"))) {
            book.createSheet("First").createRow(0).createCell(0).setCellValue("cell one");
            book.createSheet("Second").createRow(0).createCell(0).setCellValue("cell two");
            book.write(out);
        }
        try (XMLSlideShow show = new XMLSlideShow(); OutputStream out = new FileOutputStream(new File(dir, "slides.pptx"))) {
            for (int i = 1; i <= 3; i++) {
                show.createSlide().createTextBox().setText("Slide " + i);
            }
            show.write(out);
        }
        Files.write(new File(dir, "notes.txt").toPath(), "Some notes".getBytes());
        return dir;
    }

    /** Writes a PDF whose page i (1-based) holds the word "word&lt;i&gt;". */
    public static File pdf(File file, int pages) throws Exception {
        try (PDDocument document = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.beginText();
                    stream.setFont(PDType1Font.HELVETICA, 14);
                    // The default PDPage is US Letter, 612 × 792 points, so (72, 700) is one inch
                    // from the left edge and near the top.
                    stream.newLineAtOffset(72, 700);
                    stream.showText("word" + i);
                    stream.endText();
                }
            }
            document.save(file);
        }
        return file;
    }

    /** Runs the main looper and lets background work (AsyncTask) finish, until all is quiet. */
    public static void settle() {
        // Stops after three quiet rounds in a row, or after 1000 rounds of at least 20 ms (about
        // 20 s) without failing.
        int quiet = 0;
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 1000 && quiet < 3; i++) {
            // Busy is checked before idling, so work that a round posts keeps the count at zero.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /**
     * Starts the activity of the intent and then each activity that the app starts in turn, until
     * it starts none; returns them in the order they were started.
     */
    public static List<Activity> follow(Intent intent) throws Exception {
        // All-files access is an app op that Android leaves at its default until the user allows
        // it, so the granted permission decides.
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app().getApplicationInfo().uid, app().getPackageName(), AppOpsManager.MODE_DEFAULT);
        // Binding the app's service gets the service's own binder, as Android gives it.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), DocumentsListenerService.class),
                Robolectric.setupService(DocumentsListenerService.class).onBind(null));
        List<Activity> started = new ArrayList<>();
        List<Intent> pending = new ArrayList<>();
        pending.add(intent);
        while (!pending.isEmpty()) {
            Intent next = pending.remove(0);
            // Intents without a component, such as a share chooser, are not followed.
            if (next.getComponent() == null) continue;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, and makes it visible.
            started.add(Robolectric.buildActivity(type, next).setup().get());
            settle();
            // Robolectric hands the started intents back newest first.
            List<Intent> more = new ArrayList<>();
            for (Intent one; (one = shadowOf(app()).getNextStartedActivity()) != null; ) {
                // Adding each intent at the front turns the newest-first order back into start
                // order.
                more.add(0, one);
            }
            // Queued after the pending ones, so activities start in the order they were asked for.
            pending.addAll(more);
        }
        return started;
    }

    /** The text of the shown TextViews of the activity, one per line. */
    public static String visibleText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is hidden, or inside a hidden parent, is skipped along with its children.
        if (!view.isShown()) return;
        // Empty TextViews add no line. EditTexts count, because they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
