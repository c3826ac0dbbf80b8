/*
 * Robolectric test that drives the real launch path: the intent MainActivity starts is fed to
 * VideoActivity, which is checked for its video URI, playback start, banner load and interstitial
 * creation, and for clearing mInterstitialAd once playback completes.
 */
package com.dalbelia.salmo23b;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void startPlaysVideoWithBannerAndInterstitialOnEnd() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Reuses the intent MainActivity started, so the nombrevideo extra comes from MainActivity
        // and is not built here.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.videoView1));
        assertEquals("android.resource://com.dalbelia.salmo23b/" + R.raw.video, player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertTrue(((AdView) video.findViewById(R.id.adView)).isLoading());
        assertNotNull(video.mInterstitialAd);
        // Passes null as the MediaPlayer, so the test holds only if the listener never
        // dereferences it.
        player.getOnCompletionListener().onCompletion(null);
        assertNull(video.mInterstitialAd);
    }
}
