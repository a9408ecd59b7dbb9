/*
 * Robolectric tests that start MainActivity from its launcher intent and check what a user meets
 * first. They check the chapter list, the ad SDK's init, the banner, the order of the start-up
 * interstitial calls, expanding and collapsing a chapter, a file tap starting PDFViwerActivity
 * with its extras, and back closing the app. The ad checks read entries back from log tags, since
 * the StartApp classes record their calls with Log.i. start and tap are package-visible so that
 * PDFViwerActivityTest can reuse them.
 */
package com.calratro.sciencesolution9thstd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as a launcher does: the manifest's launcher intent, resolved. */
    static MainActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent from the manifest makes the tests fail if another activity
        // becomes the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start and resume and makes it visible, so the
        // list and banner exist before any lookup.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** The rows that the list shows now, top to bottom. */
    private static List<String> shownRows(ExpandableListView list) {
        List<String> rows = new ArrayList<>();
        // getCount is the flat row count: all groups plus the children of expanded groups.
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so the text comes from the
            // data, not from any laid-out view.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    static void tap(ExpandableListView list, int flatPosition) {
        // getChildAt takes an index among the views on screen, so it matches flatPosition only
        // while the list is unscrolled and that row is laid out.
        list.performItemClick(list.getChildAt(flatPosition), flatPosition, 0);
    }

    @Test
    public void startsOnTheChapterList() {
        MainActivity activity = start();
        List<String> titles = shownRows(activity.findViewById(R.id.expListView));
        // Prints the titles to the test output. The assertions do not depend on it.
        titles.forEach(System.out::println);

        // get(0) requires the SDK's init to be its first logged call, carrying the app id string
        // resource.
        assertEquals("init " + activity.getString(R.string.startapp_app_id),
                ShadowLog.getLogsForTag("StartAppSDK").get(0).msg);
        assertFalse(activity.getSupportActionBar().isShowing());
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        assertTrue(bannerContainer.getChildAt(0) instanceof Banner);
        assertEquals(15, titles.size());
        assertEquals("Chapter 1: Matter in Our Surroundings", titles.get(0));
        assertEquals("Chapter 8: Motion", titles.get(7));
        assertEquals("Chapter 15: Improvement in Food Resources", titles.get(14));
    }

    @Test
    public void loadsThenShowsTheStartupInterstitial() {
        start();
        List<String> calls = new ArrayList<>();
        ShadowLog.getLogsForTag("StartAppAd").forEach(item -> calls.add(item.msg));
        // Exact list equality fixes both the order, load before show, and that there are no other
        // StartAppAd calls. Both must come from MainActivity.
        assertEquals(List.of("loadAd MainActivity", "showAd MainActivity"), calls);
    }

    @Test
    public void tappingAChapterExpandsAndCollapsesIt() {
        ExpandableListView list = start().findViewById(R.id.expListView);

        tap(list, 0);
        assertTrue(list.isGroupExpanded(0));
        // With chapter 1 open, flat rows 1 to 5 are its five files and row 6 is chapter 2.
        assertEquals(List.of("Ch 1 - Exercise", "Ch 1 - Solutions (Page 3)", "Ch 1 - Solutions (Page 6)",
                "Ch 1 - Solutions (Page 9)", "Ch 1 - Solutions (Page 10)"), shownRows(list).subList(1, 6));
        assertEquals("Chapter 2: Is Matter Around Us Pure?", shownRows(list).get(6));

        tap(list, 0);
        assertFalse(list.isGroupExpanded(0));
        // Collapsing returns the count to the 15 group rows alone.
        assertEquals(15, list.getCount());
    }

    @Test
    public void tappingAFileOpensItInTheViewer() {
        MainActivity activity = start();
        ExpandableListView list = activity.findViewById(R.id.expListView);

        tap(list, 1);
        // Checks that row 5 is enabled before tapping it. This depends on isChildSelectable
        // returning true.
        assertTrue(list.getAdapter().isEnabled(5));
        tap(list, 5); // chapter 2's fourth file: chapter 2 is row 1, its files rows 2 to 6
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFViwerActivity.class.getName(), started.getComponent().getClassName());
        // The extras keys "filePath" and "fileDisplayName" are what the viewer is started with.
        // The path is the asset path of the tapped PdfItem.
        assertEquals("ch2/2.soln_page_24_1.pdf", started.getStringExtra("filePath"));
        assertEquals("Ch 2 - Solutions (Page 24 - 1)", started.getStringExtra("fileDisplayName"));
    }

    @Test
    public void backOnTheListClosesTheApp() {
        MainActivity activity = start();
        activity.onBackPressed();
        // Back on the list finishes MainActivity at once.
        assertTrue(activity.isFinishing());
    }
}
