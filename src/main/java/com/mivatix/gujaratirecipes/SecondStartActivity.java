/*
 * Start screen shown full-screen, with a native ad, a start button, a privacy button and a share
 * button. onCreate sets the layout, starts the native ad load and wires the three views. A click
 * on any of the three also requests an interstitial ad, which shows itself as soon as it loads.
 * Start opens HomeActivity. Privacy opens a web page. Share sends a bundled banner image together
 * with a store link built from the package name.
 */
package com.mivatix.gujaratirecipes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class SecondStartActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView pravicy, Start;
    private PreferencesUtils pref;
    private int t;
    private LinearLayout adView;
    private TextView ads;
    LinearLayout nativeAdContainer;
    TextView nativeAdTitle;
    private int randomString;
    private LinearLayout banner_layout;
    private ProgressDialog pDialog;
    private ImageView ad_app_icon, ad_banner;
    private LinearLayout llAd;
    private TextView ad_appname, ad_call_to_install;
    private RatingBar ad_stars;
    private ImageView share;
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondstart);

        // This must run after setContentView, because onAdLoaded looks up the fbnative container
        // only when the ad arrives asynchronously.
        loadNativeAd();


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        pref = PreferencesUtils.getInstance(SecondStartActivity.this);
        pravicy = findViewById(R.id.pravicy);
        Start = findViewById(R.id.Start);
        share = findViewById(R.id.share);
        pravicy.setOnClickListener(this);
        Start.setOnClickListener(this);


        // Each of the four draws replaces the one before, so only the last counts, and the modulo
        // keeps t in 0..9.
        Random rand = new Random();

        t = rand.nextInt(100000);

        t %= 10;

        Random rand1 = new Random();

        t = rand1.nextInt(100000);

        t %= 10;

        Random rand2 = new Random();

        t = rand2.nextInt(100000);

        t %= 10;

        Random rand3 = new Random();

        t = rand3.nextInt(100000);

        t %= 10;

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial request runs alongside the share chooser. The ad appears
                // whenever it finishes loading, which may be over the chooser.
                fbinter();
                share();
            }
        });
    }


    /**
     * Decodes the banner drawable and writes it as a PNG at quality 100 to image.png in the
     * external cache dir, overwriting it on each share. It then attaches the file and the store
     * link and opens a chooser. Any exception from writing or launching is rethrown unchecked
     * rather than handled here.
     */
    private void share() {

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // If getExternalCacheDir() returns null, String.valueOf gives "null", so the path becomes
        // "null/image.png".
        String sdCard = String.valueOf(getExternalCacheDir());
        File imageFile = new File(sdCard + "/image.png");
        try {

            FileOutputStream out = new FileOutputStream(imageFile);
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
            startActivity(Intent.createChooser(share, "Share Image using"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }


    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Runs for every click routed here, before the switch, so both Start and privacy trigger
        // an interstitial request.
        fbinter();
        switch (v.getId()) {

            case R.id.Start:
                // The intent uses the application context, which is why @SuppressLint covers the
                // flag check on this handler.
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(intent);
                break;

            case R.id.pravicy:
                // Exceptions such as having no activity for ACTION_VIEW are swallowed, so the
                // click then only triggers the ad.
                try {
                    Uri privacyUri = Uri.parse("https://privacy-policy.example/privacy-policy.html");
                    Intent privacyIntent = new Intent(Intent.ACTION_VIEW, privacyUri);
                    startActivity(privacyIntent);
                } catch (Exception e) {
                }

                break;

        }
    }

    /**
     * Builds a native ad from the fb_native string resource. On load it renders the 300-height
     * template into the fbnative container. Errors are ignored, so the container simply stays
     * empty.
     */
    private void loadNativeAd() {
        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adView = com.facebook.ads.NativeAdView.render(SecondStartActivity.this, nativeAd, com.facebook.ads.NativeAdView.Type.HEIGHT_300);
                LinearLayout nativeAdContainer = findViewById(R.id.fbnative);
                // addView appends a new view on each call. Because loadNativeAd is called only
                // from onCreate, each activity instance gets one ad view.
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeAd.loadAd();

    }

    /**
     * Creates a new interstitial on every call and shows it from onAdLoaded. Several quick clicks
     * therefore start several independent requests, and each one shows when it loads. Load errors
     * are ignored.
     */
    private void fbinter() {

        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }





}
