/*
 * Robolectric tests of PDFViwerActivity, reached the way a user reaches it: MainActivity is
 * started, a chapter row and then a file row are tapped, and the viewer is built from the intent
 * MainActivity recorded as started. They check the title and banner, that the page survives
 * recreation, that every listed file opens as an asset, that j redraws the PDFView, and that back
 * notifies the ad SDK and finishes. The setup reuses MainActivityTest.start and tap.
 */
package com.calratro.sciencesolution9thstd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

import chapterlist.PdfItem;

@RunWith(RobolectricTestRunner.class)
public class PDFViwerActivityTest {

    /** Opens the viewer as a person does: from the start, tapping a chapter row, then a file row. */
    private static PDFViwerActivity open(int chapterRow, int fileRow) {
        return launch(chapterRow, fileRow).get();
    }

    /**
     * Returns the controller rather than the activity so that a test can recreate the viewer.
     */
    private static ActivityController<PDFViwerActivity> launch(int chapterRow, int fileRow) {
        MainActivity main = MainActivityTest.start();
        ExpandableListView list = main.findViewById(R.id.expListView);
        MainActivityTest.tap(list, chapterRow);
        // fileRow is a flat position counted after chapterRow expands, so it must lie between
        // chapterRow + 1 and chapterRow + that chapter's file count.
        MainActivityTest.tap(list, fileRow);
        return Robolectric.buildActivity(PDFViwerActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void showsTheFileWithItsPageInTheTitle() {
        PDFViwerActivity activity = open(8, 10); // chapter 9 is row 8, its second file row 10

        // The title joins the file's display name with "Page", the page number and the page count:
        // here page 1 of a one-page file.
        assertEquals("Ch 9 - Additional Exercise, Page 1/1", activity.getTitle().toString());
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        assertTrue(bannerContainer.getChildAt(0) instanceof Banner);
    }

    @Test
    public void recreatingKeepsThePageBeingRead() {
        ActivityController<PDFViwerActivity> viewer = launch(8, 10);
        viewer.get().k(9, 12); // the library reports page 10 as the reader scrolls on

        viewer.recreate(); // as on rotation; the placeholder has one page, so the count reads 1
        // Only the prefix is checked. After recreating, the title must still name page 10, the
        // page reached before the recreate.
        assertTrue(viewer.get().getTitle().toString().startsWith("Ch 9 - Additional Exercise, Page 10/"));
    }

    @Test
    public void everyListedFileIsAnAsset() throws IOException {
        ExpandableListView list = MainActivityTest.start().findViewById(R.id.expListView);
        // Reads the data through the adapter, so only files the list actually offers are checked.
        ExpandableListAdapter chapters = list.getExpandableListAdapter();
        Context app = RuntimeEnvironment.getApplication();
        int files = 0;
        for (int group = 0; group < chapters.getGroupCount(); group++) {
            // files grows in the loop update, so it counts each child opened.
            for (int child = 0; child < chapters.getChildrenCount(group); child++, files++) {
                // AssetManager.open throws IOException for a missing path, which fails the test.
                // The cast is needed because the interface's getChild returns Object.
                app.getAssets().open(((PdfItem) chapters.getChild(group, child)).getFilePath()).close();
            }
        }
        // The total of 88 also catches files dropped from the list.
        assertEquals(88, files);
    }

    @Test
    public void scrollingRedrawsThePage() {
        PDFViwerActivity activity = open(0, 1);
        PDFView pdfView = activity.findViewById(R.id.pdfView);
        // Clears any invalidation left from setup, so only the call below can set the flag.
        Shadows.shadowOf(pdfView).clearWasInvalidated();

        activity.j(0, 0.5f, 120f);
        // Passes only if calling j invalidates pdfView, as PDFView.B does.
        assertTrue(Shadows.shadowOf(pdfView).wasInvalidated());
    }

    @Test
    public void backTellsTheAdSdkAndClosesTheViewer() {
        PDFViwerActivity activity = open(0, 1);
        activity.onBackPressed();

        // anyMatch is used because MainActivity's loadAd and showAd entries share the StartAppAd
        // tag and come first.
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").stream().anyMatch(item -> item.msg.equals("onBackPressed")));
        assertTrue(activity.isFinishing());
    }
}
