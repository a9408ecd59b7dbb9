package chapterlist;

/**
 * One file of a chapter: its asset path, of the form "chN/...", and the name shown in the list.
 */
public class PdfItem {
    private final String filePath;
    private final String displayName;

    public PdfItem(String filePath, String displayName) {
        this.filePath = filePath;
        this.displayName = displayName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDisplayName() {
        return displayName;
    }
}
