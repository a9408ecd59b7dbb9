/*
 * Builds a fixed catalogue of 15 science chapters and shows it in an expandable list. Each chapter
 * is linked to an ordered list of PdfItem entries, each holding a relative PDF path and a display
 * label; chapters are the groups and their files are the children. onCreate initialises the ad
 * SDK, sets the layout, runs StartupHelper and adds a banner, then fills the catalogue with
 * loadChapters before handing both collections to ChapterListAdapter. ChildClickListener uses the
 * same two fields to turn a tapped child back into its PdfItem and start PDFViwerActivity with
 * that item's path and label as extras. Group positions come from the order of chapterTitles, and
 * the map is keyed by those exact title strings.
 */
package com.calratro.sciencesolution9thstd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import chapterlist.ChapterListAdapter;
import chapterlist.PdfItem;
import startup.StartupHelper;

public class MainActivity extends AppCompatActivity {
    /**
     * Container that receives the ad banner built in onCreate; it is looked up there from
     * R.id.banner_container before anything is added to it.
     */
    private LinearLayout bannerContainer;
    private ExpandableListView expandableListView;
    private ChapterListAdapter adapter;
    /**
     * Sets the group order of the list: the title at index i is group position i, and the same
     * string is that group's key into chapterFiles. Null until loadChapters runs.
     */
    private List<String> chapterTitles;
    /**
     * Maps each chapter title to its files. List order is child order, so child position c of a
     * group is element c of that group's list. Null until loadChapters runs.
     */
    private HashMap<String, List<PdfItem>> chapterFiles;

    /**
     * Assigns new collections to both fields on every call, so a second call replaces the objects
     * rather than adding to them. Titles are added first because the map entries at the end are
     * keyed by reading those titles back from chapterTitles by index.
     */
    private void loadChapters() {
        chapterTitles = new ArrayList<>();
        chapterFiles = new HashMap<>();

        // The order of these 15 adds fixes both the on-screen group order and the index each title
        // is fetched by in the put calls at the end.
        chapterTitles.add("Chapter 1: Matter in Our Surroundings");
        chapterTitles.add("Chapter 2: Is Matter Around Us Pure?");
        chapterTitles.add("Chapter 3: Atoms and Molecules");
        chapterTitles.add("Chapter 4: Structure of Atom");
        chapterTitles.add("Chapter 5: The Fundamental Unit of Life");
        chapterTitles.add("Chapter 6: Tissues");
        chapterTitles.add("Chapter 7: Diversity in Living Organisms");
        chapterTitles.add("Chapter 8: Motion");
        chapterTitles.add("Chapter 9: Force and Laws of Motion");
        chapterTitles.add("Chapter 10: Gravitation");
        chapterTitles.add("Chapter 11: Work and Energy");
        chapterTitles.add("Chapter 12: Sound");
        chapterTitles.add("Chapter 13: Why do We Fall ill");
        chapterTitles.add("Chapter 14: Natural Resources");
        chapterTitles.add("Chapter 15: Improvement in Food Resources");


        // Save the list of files for each chapter
        List<PdfItem> chapter1Files = new ArrayList<>();
        // Each chapter list starts with its exercise file, followed by solution files in page
        // order. The path is passed untouched to the viewer as filePath, and the label becomes the
        // viewer's title.
        chapter1Files.add(new PdfItem("ch1/1.exer.pdf", "Ch 1 - Exercise"));
        chapter1Files.add(new PdfItem("ch1/1.soln_page_3.pdf", "Ch 1 - Solutions (Page 3)"));
        chapter1Files.add(new PdfItem("ch1/1.soln_page_6.pdf", "Ch 1 - Solutions (Page 6)"));
        chapter1Files.add(new PdfItem("ch1/1.soln_page_9.pdf", "Ch 1 - Solutions (Page 9)"));
        chapter1Files.add(new PdfItem("ch1/1.soln_page_10.pdf", "Ch 1 - Solutions (Page 10)"));

        List<PdfItem> chapter2Files = new ArrayList<>();
        chapter2Files.add(new PdfItem("ch2/2.exer.pdf", "Ch 2 - Exercise"));
        chapter2Files.add(new PdfItem("ch2/2.soln_page_15.pdf", "Ch 2 - Solutions (Page 15)"));
        chapter2Files.add(new PdfItem("ch2/2.soln_page_18.pdf", "Ch 2 - Solutions (Page 18)"));
        // When one page has more than one solution file, the path gets a _1 or _2 suffix and the
        // label a " - 1" or " - 2" suffix, so page 24 here yields two separate children.
        chapter2Files.add(new PdfItem("ch2/2.soln_page_24_1.pdf", "Ch 2 - Solutions (Page 24 - 1)"));
        chapter2Files.add(new PdfItem("ch2/2.soln_page_24_2.pdf", "Ch 2 - Solutions (Page 24 - 2)"));

        List<PdfItem> chapter3Files = new ArrayList<>();
        chapter3Files.add(new PdfItem("ch3/3.exer.pdf", "Ch 3 - Exercise"));
        chapter3Files.add(new PdfItem("ch3/3.soln_page_32.pdf", "Ch 3 - Solutions (Page 32)"));
        chapter3Files.add(new PdfItem("ch3/3.soln_page_33.pdf", "Ch 3 - Solutions (Page 33)"));
        chapter3Files.add(new PdfItem("ch3/3.soln_page_35.pdf", "Ch 3 - Solutions (Page 35)"));
        chapter3Files.add(new PdfItem("ch3/3.soln_page_39.pdf", "Ch 3 - Solutions (Page 39)"));
        chapter3Files.add(new PdfItem("ch3/3.soln_page_40.pdf", "Ch 3 - Solutions (Page 40)"));
        chapter3Files.add(new PdfItem("ch3/3.soln_page_42.pdf", "Ch 3 - Solutions (Page 42)"));

        List<PdfItem> chapter4Files = new ArrayList<>();
        chapter4Files.add(new PdfItem("ch4/4.exer.pdf", "Ch 4 - Exercise"));
        chapter4Files.add(new PdfItem("ch4/4.soln_page_43.pdf", "Ch 4 - Solutions (Page 43)"));
        chapter4Files.add(new PdfItem("ch4/4.soln_page_49_1.pdf", "Ch 4 - Solutions (Page 49 - 1)"));
        chapter4Files.add(new PdfItem("ch4/4.soln_page_49_2.pdf", "Ch 4 - Solutions (Page 49 - 2)"));
        chapter4Files.add(new PdfItem("ch4/4.soln_page_50.pdf", "Ch 4 - Solutions (Page 50)"));
        chapter4Files.add(new PdfItem("ch4/4.soln_page_52_1.pdf", "Ch 4 - Solutions (Page 52 - 1)"));
        chapter4Files.add(new PdfItem("ch4/4.soln_page_52_2.pdf", "Ch 4 - Solutions (Page 52 - 2)"));
        chapter4Files.add(new PdfItem("ch4/4.soln_page_53.pdf", "Ch 4 - Solutions (Page 53)"));

        List<PdfItem> chapter5Files = new ArrayList<>();
        chapter5Files.add(new PdfItem("ch5/5.exer.pdf", "Ch 5 - Exercise"));
        chapter5Files.add(new PdfItem("ch5/5.soln_page_59.pdf", "Ch 5 - Solutions (Page 59)"));
        chapter5Files.add(new PdfItem("ch5/5.soln_page_61.pdf", "Ch 5 - Solutions (Page 61)"));
        chapter5Files.add(new PdfItem("ch5/5.soln_page_63.pdf", "Ch 5 - Solutions (Page 63)"));
        chapter5Files.add(new PdfItem("ch5/5.soln_page_65.pdf", "Ch 5 - Solutions (Page 65)"));

        List<PdfItem> chapter6Files = new ArrayList<>();
        chapter6Files.add(new PdfItem("ch6/6.exer.pdf", "Ch 6 - Exercise"));
        chapter6Files.add(new PdfItem("ch6/6.soln_page_69.pdf", "Ch 6 - Solutions (Page 69)"));
        chapter6Files.add(new PdfItem("ch6/6.soln_page_74.pdf", "Ch 6 - Solutions (Page 74)"));
        chapter6Files.add(new PdfItem("ch6/6.soln_page_78.pdf", "Ch 6 - Solutions (Page 78)"));

        List<PdfItem> chapter7Files = new ArrayList<>();
        chapter7Files.add(new PdfItem("ch7/7.exer.pdf", "Ch 7 - Exercise"));
        chapter7Files.add(new PdfItem("ch7/7.soln_page_81.pdf", "Ch 7 - Solutions (Page 81)"));
        chapter7Files.add(new PdfItem("ch7/7.soln_page_82.pdf", "Ch 7 - Solutions (Page 82)"));
        chapter7Files.add(new PdfItem("ch7/7.soln_page_83.pdf", "Ch 7 - Solutions (Page 83)"));
        chapter7Files.add(new PdfItem("ch7/7.soln_page_85.pdf", "Ch 7 - Solutions (Page 85)"));
        chapter7Files.add(new PdfItem("ch7/7.soln_page_88.pdf", "Ch 7 - Solutions (Page 88)"));
        chapter7Files.add(new PdfItem("ch7/7.soln_page_94.pdf", "Ch 7 - Solutions (Page 94)"));

        List<PdfItem> chapter8Files = new ArrayList<>();
        chapter8Files.add(new PdfItem("ch8/8.exer.pdf", "Ch 8 - Exercise"));
        chapter8Files.add(new PdfItem("ch8/8.soln_page_100.pdf", "Ch 8 - Solutions (Page 100)"));
        chapter8Files.add(new PdfItem("ch8/8.soln_page_102.pdf", "Ch 8 - Solutions (Page 102)"));
        chapter8Files.add(new PdfItem("ch8/8.soln_page_103.pdf", "Ch 8 - Solutions (Page 103)"));
        chapter8Files.add(new PdfItem("ch8/8.soln_page_107.pdf", "Ch 8 - Solutions (Page 107)"));
        chapter8Files.add(new PdfItem("ch8/8.soln_page_109.pdf", "Ch 8 - Solutions (Page 109)"));

        List<PdfItem> chapter9Files = new ArrayList<>();
        chapter9Files.add(new PdfItem("ch9/9.exer.pdf", "Ch 9 - Exercise"));
        // Only chapter 9 carries an additional-exercise entry, placed second, so its first
        // solution file sits at child position 2 instead of 1.
        chapter9Files.add(new PdfItem("ch9/9.addiexer.pdf", "Ch 9 - Additional Exercise"));
        chapter9Files.add(new PdfItem("ch9/9.soln_page_118.pdf", "Ch 9 - Solutions (Page 118)"));
        chapter9Files.add(new PdfItem("ch9/9.soln_page_126.pdf", "Ch 9 - Solutions (Page 126)"));
        chapter9Files.add(new PdfItem("ch9/9.soln_page_134.pdf", "Ch 9 - Solutions (Page 134)"));

        List<PdfItem> chapter10Files = new ArrayList<>();
        chapter10Files.add(new PdfItem("ch10/10.exer.pdf", "Ch 10 - Exercise"));
        chapter10Files.add(new PdfItem("ch10/10.soln_page_136.pdf", "Ch 10 - Solutions (Page 136)"));
        chapter10Files.add(new PdfItem("ch10/10.soln_page_138.pdf", "Ch 10 - Solutions (Page 138)"));
        chapter10Files.add(new PdfItem("ch10/10.soln_page_141.pdf", "Ch 10 - Solutions (Page 141)"));
        chapter10Files.add(new PdfItem("ch10/10.soln_page_142.pdf", "Ch 10 - Solutions (Page 142)"));

        List<PdfItem> chapter11Files = new ArrayList<>();
        chapter11Files.add(new PdfItem("ch11/11.exer.pdf", "Ch 11 - Exercise"));
        chapter11Files.add(new PdfItem("ch11/11.soln_page_148.pdf", "Ch 11 - Solutions (Page 148)"));
        chapter11Files.add(new PdfItem("ch11/11.soln_page_149.pdf", "Ch 11 - Solutions (Page 149)"));
        chapter11Files.add(new PdfItem("ch11/11.soln_page_152.pdf", "Ch 11 - Solutions (Page 152)"));
        chapter11Files.add(new PdfItem("ch11/11.soln_page_156.pdf", "Ch 11 - Solutions (Page 156)"));

        List<PdfItem> chapter12Files = new ArrayList<>();
        chapter12Files.add(new PdfItem("ch12/12.exer.pdf", "Ch 12 - Exercise"));
        chapter12Files.add(new PdfItem("ch12/12.soln_page_162.pdf", "Ch 12 - Solutions (Page 162)"));
        chapter12Files.add(new PdfItem("ch12/12.soln_page_163.pdf", "Ch 12 - Solutions (Page 163)"));
        // Page 166 is split three ways, which makes this the longest list, with 11 children.
        chapter12Files.add(new PdfItem("ch12/12.soln_page_166_1.pdf", "Ch 12 - Solutions (Page 166 - 1)"));
        chapter12Files.add(new PdfItem("ch12/12.soln_page_166_2.pdf", "Ch 12 - Solutions (Page 166 - 2)"));
        chapter12Files.add(new PdfItem("ch12/12.soln_page_166_3.pdf", "Ch 12 - Solutions (Page 166 - 3)"));
        chapter12Files.add(new PdfItem("ch12/12.soln_page_167.pdf", "Ch 12 - Solutions (Page 167)"));
        chapter12Files.add(new PdfItem("ch12/12.soln_page_168.pdf", "Ch 12 - Solutions (Page 168)"));
        chapter12Files.add(new PdfItem("ch12/12.soln_page_169.pdf", "Ch 12 - Solutions (Page 169)"));
        chapter12Files.add(new PdfItem("ch12/12.soln_page_170.pdf", "Ch 12 - Solutions (Page 170)"));
        chapter12Files.add(new PdfItem("ch12/12.soln_page_172.pdf", "Ch 12 - Solutions (Page 172)"));

        List<PdfItem> chapter13Files = new ArrayList<>();
        chapter13Files.add(new PdfItem("ch13/13.exer.pdf", "Ch 13 - Exercise"));
        chapter13Files.add(new PdfItem("ch13/13.soln_page_178.pdf", "Ch 13 - Solutions (Page 178)"));
        chapter13Files.add(new PdfItem("ch13/13.soln_page_180.pdf", "Ch 13 - Solutions (Page 180)"));
        chapter13Files.add(new PdfItem("ch13/13.soln_page_187.pdf", "Ch 13 - Solutions (Page 187)"));

        List<PdfItem> chapter14Files = new ArrayList<>();
        chapter14Files.add(new PdfItem("ch14/14.exer.pdf", "Ch 14 - Exercise"));
        chapter14Files.add(new PdfItem("ch14/14.soln_page_193.pdf", "Ch 14 - Solutions (Page 193)"));
        chapter14Files.add(new PdfItem("ch14/14.soln_page_194.pdf", "Ch 14 - Solutions (Page 194)"));
        chapter14Files.add(new PdfItem("ch14/14.soln_page_196.pdf", "Ch 14 - Solutions (Page 196)"));
        chapter14Files.add(new PdfItem("ch14/14.soln_page_201.pdf", "Ch 14 - Solutions (Page 201)"));

        List<PdfItem> chapter15Files = new ArrayList<>();
        chapter15Files.add(new PdfItem("ch15/15.exer.pdf", "Ch 15 - Exercise"));
        chapter15Files.add(new PdfItem("ch15/15.soln_page_204.pdf", "Ch 15 - Solutions (Page 204)"));
         chapter15Files.add(new PdfItem("ch15/15.soln_page_206.pdf", "Ch 15 - Solutions (Page 206)"));
         chapter15Files.add(new PdfItem("ch15/15.soln_page_208.pdf", "Ch 15 - Solutions (Page 208)"));
         chapter15Files.add(new PdfItem("ch15/15.soln_page_210.pdf", "Ch 15 - Solutions (Page 210)"));
         chapter15Files.add(new PdfItem("ch15/15.soln_page_213.pdf", "Ch 15 - Solutions (Page 213)"));

        // Keys are read from chapterTitles by index rather than retyped, so each key equals its
        // title exactly. The index must be the chapter number minus one: get(0) is "Chapter 1:
        // Matter in Our Surroundings", which gets chapter1Files. Reordering or inserting a title
        // above without shifting these indices would link a chapter to another chapter's files. A
        // title with no put here would make chapterFiles.get return null for its group.
        chapterFiles.put(chapterTitles.get(0), chapter1Files);
        chapterFiles.put(chapterTitles.get(1), chapter2Files);
        chapterFiles.put(chapterTitles.get(2), chapter3Files);
        chapterFiles.put(chapterTitles.get(3), chapter4Files);
        chapterFiles.put(chapterTitles.get(4), chapter5Files);
        chapterFiles.put(chapterTitles.get(5), chapter6Files);
        chapterFiles.put(chapterTitles.get(6), chapter7Files);
        chapterFiles.put(chapterTitles.get(7), chapter8Files);
        chapterFiles.put(chapterTitles.get(8), chapter9Files);
        chapterFiles.put(chapterTitles.get(9), chapter10Files);
        chapterFiles.put(chapterTitles.get(10), chapter11Files);
        chapterFiles.put(chapterTitles.get(11), chapter12Files);
        chapterFiles.put(chapterTitles.get(12), chapter13Files);
        chapterFiles.put(chapterTitles.get(13), chapter14Files);
        chapterFiles.put(chapterTitles.get(14), chapter15Files);

    }

    /**
     * Runs the default back handling and then also calls finish on this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the ad SDK with the app id from string resources, before the layout is set and
        // before the Banner below is constructed.
        StartAppSDK.init(this, getString(R.string.startapp_app_id));

        setContentView(R.layout.activity_main);
        // Hides the action bar, so none shows above this layout.
        getSupportActionBar().hide();
        // Has to come after setContentView, since findViewById searches the layout that was just
        // set.
        bannerContainer = findViewById(R.id.banner_container);

        // The helper is called twice on this activity, prepare before show, once the layout is in
        // place.
        StartupHelper.prepare(this);
        StartupHelper.show(this);

        // Creating a new Banner object
        Banner banner = new Banner(this);

        // Both dimensions wrap the banner's own size; the two rules below are added to these
        // params before the banner is attached.
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

// Align the Banner to the bottom of the screen and center horizontally
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

// Add Banner to layout
        bannerContainer.addView(banner, bannerParameters);


        // get the listview
        expandableListView = findViewById(R.id.expListView);

        // Must run before the adapter is created on the next step, because chapterTitles and
        // chapterFiles are null until this call fills them.
        loadChapters();

        // creating the list adapter
        adapter = new ChapterListAdapter(this, chapterTitles, chapterFiles);

        // setting list adapter
        expandableListView.setAdapter(adapter);

        // Listview Group click listener
        expandableListView.setOnGroupClickListener(new GroupClickListener());

        // Listview Group expanded listener
        expandableListView.setOnGroupExpandListener(new GroupExpandListener());

        // Listview Group collapsed listener
        expandableListView.setOnGroupCollapseListener(new GroupCollapseListener());

        // Listview on child click listener
        expandableListView.setOnChildClickListener(new ChildClickListener());
    }

    /**
     * Inner, non-static class, so it can read the enclosing activity's chapterTitles and
     * chapterFiles and call its startActivity.
     */
    class ChildClickListener implements ExpandableListView.OnChildClickListener {
        @Override
        public boolean onChildClick(ExpandableListView v, View clickedView, int groupPosition, int childPosition, long id) {
            Intent myIntent = new Intent();
            // Resolves the tap in three steps: group position to title, title to file list, then
            // child position to PdfItem. For group 1 and child 2 that is element 2 of chapter 2's
            // list, with path "ch2/2.soln_page_18.pdf". Naming the class in setClass makes the
            // intent target PDFViwerActivity directly.
            myIntent.setClass(getApplicationContext(), PDFViwerActivity.class).putExtra("filePath", chapterFiles.get(chapterTitles.get(groupPosition)).get(childPosition).getFilePath());
            // Repeats the same lookup to get the label. The extra keys "filePath" and
            // "fileDisplayName" must match the names PDFViwerActivity reads.
            myIntent.putExtra("fileDisplayName", chapterFiles.get(chapterTitles.get(groupPosition)).get(childPosition).getDisplayName());
            startActivity(myIntent);
            // Returning false tells the list the click was not consumed here.
            return false;
        }
    }

    class GroupClickListener implements ExpandableListView.OnGroupClickListener {

        /**
         * Returning false lets the ExpandableListView still perform its default expand or collapse
         * when a chapter is tapped; returning true would stop that.
         */
        @Override
        public boolean onGroupClick(ExpandableListView parent, View clickedView, int groupPosition, long id) {
            return false;
        }

    }


    /**
     * Empty body, so expanding a group runs nothing beyond the list's own handling.
     */
    class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

        @Override
        public void onGroupExpand(int groupPosition) {
        }
    }

    /**
     * Empty body as well, so collapsing a group has no extra effect.
     */
    class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

        @Override
        public void onGroupCollapse(int groupPosition) {
        }
    }

}
