// Stand-in for the PDF viewer library's view, under the member names the app calls. A renderer is
// not rebuilt here: it draws nothing and takes the rendering options without acting on them, but
// k() opens the named asset with Apache PDFBox and reports its real page count.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

import p0.d_2;
import p0.g_2;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Best quality rendering. */
    public void Z(boolean bestQuality) {
    }

    /** Starts configuring a load of the named asset. */
    public Configurator C(String assetName) {
        return new Configurator(assetName);
    }

    /** Redraw. */
    public void B() {
        invalidate();
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private d_2 onPageChange;
        private String password;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** Swipe. */
        public Configurator j(boolean enabled) {
            return this;
        }

        /** Horizontal swipe direction. */
        public Configurator o(boolean horizontal) {
            return this;
        }

        /** Double tap. */
        public Configurator i(boolean enabled) {
            return this;
        }

        /** Default page, zero-based. */
        public Configurator f(int page) {
            defaultPage = page;
            return this;
        }

        /** Page-change listener. */
        public Configurator l(d_2 listener) {
            onPageChange = listener;
            return this;
        }

        /** Page-scroll listener; nothing scrolls here. */
        public Configurator m(g_2 listener) {
            return this;
        }

        /** Annotation rendering. */
        public Configurator g(boolean enabled) {
            return this;
        }

        /** Document password. */
        public Configurator n(String password) {
            this.password = password;
            return this;
        }

        /** Antialiasing. */
        public Configurator h(boolean enabled) {
            return this;
        }

        /** Loads the document and sets the default page. */
        public void k() {
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = Loader.loadPDF(in.readAllBytes(), password)) {
                onPageChange.k(defaultPage, document.getNumberOfPages());
            } catch (IOException e) {
                throw new IllegalStateException("Cannot load " + assetName, e);
            }
        }
    }
}
