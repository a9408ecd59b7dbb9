/*
 * Backs an expandable list with chapters as groups and their files as children. Group order is
 * chapterTitles' order, and each group's children are found again on every call by looking its
 * title up in chapterFiles. Both group and child rows come from rowView, which fills a
 * one-TextView system layout and reuses the list's convertView when one is given. Ids are plain
 * positions, and hasStableIds reports that they do not last across data changes.
 */
package chapterlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the chapter titles as groups, in list order, and under each the display names of its
 * files, in the order of that chapter's list in chapterFiles.
 */
public class ChapterListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> chapterTitles;
    /**
     * Keyed by title string, so each entry of chapterTitles needs a key here, or get(...).size()
     * throws NullPointerException. Two equal titles would share one file list.
     */
    private final HashMap<String, List<PdfItem>> chapterFiles;

    public ChapterListAdapter(Context context, List<String> chapterTitles,
                              HashMap<String, List<PdfItem>> chapterFiles) {
        // All three are kept by reference, so later edits to the caller's list or map change what
        // the adapter reports.
        this.context = context;
        this.chapterTitles = chapterTitles;
        this.chapterFiles = chapterFiles;
    }

    @Override
    public int getGroupCount() {
        return chapterTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, position 0 reads the first title, say "Chapter 1: ...", and then counts
        // that title's list, such as 5 files.
        return chapterFiles.get(chapterTitles.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return chapterTitles.get(groupPosition);
    }

    @Override
    public PdfItem getChild(int groupPosition, int childPosition) {
        return chapterFiles.get(chapterTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids only number children within their own group, so the same id appears under
        // every group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows use the expandable-item layout, which leaves room for the expand indicator.
        return rowView(android.R.layout.simple_expandable_list_item_1, convertView, parent,
                getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // Child rows show the display name, not the asset path.
        return rowView(android.R.layout.simple_list_item_1, convertView, parent,
                getChild(groupPosition, childPosition).getDisplayName());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets a tap on a file row reach the list's child-click handling.
        return true;
    }

    /** Both row layouts are a single TextView, reused when the list hands one back. */
    private View rowView(int layout, View convertView, ViewGroup parent, String text) {
        // The cast holds because both layouts passed in have a TextView as root. Inflating with
        // attachToRoot false takes layout params from parent but leaves adding the row to the
        // list.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        row.setText(text);
        return row;
    }
}
