// Stand-in for the PDF viewer library's page-change listener, under the name the app calls.
package p0;

public interface d_2 {
    void k(int page, int pageCount);
}
