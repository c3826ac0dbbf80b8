/*
 * Plays a video bundled with the app, chosen by an int resource id passed in the launching
 * intent's extras, and shows ads around it. onCreate starts ad initialization, loads a banner,
 * begins an interstitial load and then starts playback. When playback ends, the interstitial is
 * shown only if its load has already finished. The interstitial field is set by the load callback,
 * read by the completion listener and cleared by the dismissal callback.
 */
package com.dalbelia.salmo23b;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class VideoActivity extends AppCompatActivity {

    private VideoView mVideo;
    InterstitialAd mInterstitialAd;
    AdRequest interstitialRequest;
    String interstitialID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    FullScreenContentCallback fullScreenContentCallback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        // Built before CreaInterstitial runs, because onAdLoaded attaches this callback to the
        // loaded ad.
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the field means a later completion shows nothing until another ad is
                // loaded.
                mInterstitialAd = null;
            }
        };


        MobileAds.initialize(this.getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        mVideo = findViewById(R.id.videoView1);

        Bundle datosRecuperados = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent.
        final int videoResId = datosRecuperados.getInt("nombrevideo");

        CreaInterstitial();

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(mVideo);
        // An android.resource URI made of the package name and the numeric resource id lets
        // VideoView open the bundled file.
        Uri uri = Uri.parse("android.resource://com.dalbelia.salmo23b/"+videoResId);
        mVideo.setMediaController(mediaController);
        mVideo.setVideoURI(uri);
        mVideo.requestFocus();
        mVideo.start();

        mVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Null while the load is still pending, after it failed, or after the ad was
                // dismissed.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(VideoActivity.this);
                }

            }
        });
    }

    /**
     * Loads run asynchronously, so the ad arrives, if ever, through onAdLoaded. A failed load
     * leaves the field null.
     */
    protected void CreaInterstitial() {
        InterstitialAd.load(this, interstitialID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });

    }
}
