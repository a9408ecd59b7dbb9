/*
 * Shows one PDF under an ad banner. Its path and label arrive as the "filePath" and
 * "fileDisplayName" extras set by MainActivity's child click. The current page is kept in
 * currentPage, which onSaveInstanceState saves and onCreate reads back and passes into the pdfView
 * builder chain.
 */
package com.calratro.sciencesolution9thstd;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import p0.d_2;
import p0.g_2;

public class PDFViwerActivity extends AppCompatActivity implements d_2, g_2 {

    /**
     * Both start empty and are replaced from the intent extras in onCreate.
     */
    private String filePath ="", fileDisplayName = "";
    /**
     * Zero-based: 0 in a fresh viewer, the saved value after recreation.
     */
    private int currentPage = 0;
    private PDFView pdfView;

    private LinearLayout bannerContainer;

    /**
     * k stores the zero-based page and shows it one-based in the title. For label "Ch 1 -
     * Exercise", page 0 of 12 reads "Ch 1 - Exercise, Page 1/12".
     */
    @Override
    public void k(int page, int pageCount) {
        currentPage = page;
        setTitle(String.format("%s, Page %s/%s", fileDisplayName, page + 1, pageCount));
    }

    @Override
    public void onBackPressed() {
        // The ad SDK's back hook runs before the default back handling and finish.
        StartAppAd.onBackPressed(getApplicationContext());
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated activity gets a non-null Bundle, so a fresh one keeps currentPage at 0.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("currentPage");
        }
        StartAppSDK.init(this, getString(R.string.startapp_app_id));
        setContentView(R.layout.activity_pdfviwer);
        bannerContainer = findViewById(R.id.banner_container);
        // Creating a new Banner object
        Banner banner = new Banner(this);

        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

// Align the Banner to the bottom of the screen and center horizontally
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

// Add Banner to layout
        bannerContainer.addView(banner, bannerParameters);

        filePath = getIntent().getExtras().getString("filePath");
        fileDisplayName = getIntent().getExtras().getString("fileDisplayName");
        setTitle(fileDisplayName);

        pdfView = findViewById(R.id.pdfView);
        pdfView.Z(true);

        // currentPage, passed below, is 0 in a new viewer and the saved page in a recreated one.
        pdfView.C(filePath)
                .j(true)
                .o(false)
                .i(true)
                .f(currentPage)
                .l(this)
                .m(this)
                .g(false)
                .n("PPGrY5Xqn{(P@bU_")
                .h(true)
                .k();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page last stored by k, under the key that onCreate reads back.
        outState.putInt("currentPage", currentPage);
    }

    @Override
    public void j(int page, float positionOffset, float positionOffsetPixels) {
        pdfView.B();
    }
}
