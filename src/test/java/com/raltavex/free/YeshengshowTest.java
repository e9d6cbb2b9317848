/*
 * Picks cells on the launched grid with Start.pick and opens the show screen from the intent that
 * pick returns. It checks the extras, the picture, the sound a tap plays and its release, and
 * which picks bring an interstitial. Sounds are read from Start.players, which Start.launcher
 * empties in setup.
 */
package com.raltavex.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class YeshengshowTest {

    private Activity main;

    @Before
    public void launch() throws Exception {
        main = Start.launcher().get();
    }

    @Test
    public void pickingOpensTheShowScreenWithPositionAndCount() {
        Start.pick(main, 2);
        Intent intent = Start.pick(main, 5);
        assertEquals(Yeshengshow.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("weapon_id", -1));
        // Click_time counts the picks made on this grid: the second pick carries 2, whichever
        // cells were picked.
        assertEquals(2, intent.getIntExtra("Click_time", -1));
    }

    @Test
    public void showScreenShowsTheAnimalPlaysATapAndReleasesOnClose() throws Exception {
        ActivityController<? extends Activity> show = Start.launch(Start.pick(main, 5));
        ImageView picture = show.get().findViewById(R.id.weapon_img);
        assertEquals(R.drawable.tiger, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(Color.BLACK, ((ColorDrawable) picture.getBackground()).getColor());
        // the Tiger has no selected sound, so opening plays nothing
        assertTrue(Start.players.isEmpty());

        picture.performClick();
        // One tap makes one MediaPlayer, the one SoundPlayer.load creates and the create listener
        // records.
        assertEquals(1, Start.players.size());
        ShadowMediaPlayer played = Start.players.get(0);
        assertTrue(List.of(R.raw.tiger, R.raw.tiger1).contains(played.getSourceResId()));
        assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());

        show.pause().stop().destroy();
        // END is the state MediaPlayer.release leaves, so closing the screen released the player
        // the tap made.
        assertEquals(ShadowMediaPlayer.State.END, played.getState());
    }

    @Test
    public void everySecondPickShowsTheInterstitialAndRequestsTheNext() throws Exception {
        Start.launch(Start.pick(main, 0));
        // The first pick carries Click_time 1, an odd count, so no interstitial is asked for.
        assertTrue(ShadowLog.getLogsForTag("AdmobAD").isEmpty());
        for (int pick = 2; pick <= 4; pick++) {
            Start.launch(Start.pick(main, 0));
        }
        List<String> ads = ShadowLog.getLogsForTag("AdmobAD").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        // Picks 2, 3 and 4 carry counts 2, 3 and 4; only 2 and 4 are even, which gives two AdmobAD
        // logs in this order.
        assertEquals(List.of("loadFail", "Onload"), ads);
    }
}
