// Stand-in for the PDF viewer library's page-scroll listener, under the name the app calls.
package p0;

public interface g_2 {
    void j(int page, float positionOffset, float positionOffsetPixels);
}
