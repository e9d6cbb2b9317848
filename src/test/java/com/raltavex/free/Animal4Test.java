/*
 * Checks which sound each call picks, using Animal4's return values and a SoundPlayer that records
 * loads: no selected sound unless one is set, a single fight sound every time, and with two fight
 * sounds never three alike in a row.
 */
package com.raltavex.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltavex.free.util.SoundPlayer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class Animal4Test {

    private final List<Integer> loaded = new ArrayList<>();

    private Animal4 animal(Animal4.Builder builder) {
        Animal4 animal = builder.create();
        // load only records the id and play does nothing, so no MediaPlayer is made; release finds
        // no player and does nothing, so the null context goes unused.
        animal.setSoundPlayer(new SoundPlayer(null) {
            @Override
            public void load(int resId) {
                loaded.add(resId);
            }

            @Override
            public void play() {
            }
        });
        return animal;
    }

    @Test
    public void selectedSoundIsNoSoundUnlessOneIsSet() {
        Animal4 silent = new Animal4.Builder().setFightSounds(new int[]{7}).create();
        assertEquals(Animal4.NO_SOUND, silent.playSelectedSound());

        Animal4 loud = animal(new Animal4.Builder().setSelectedSound(9));
        assertEquals(9, loud.playSelectedSound());
        assertEquals(List.of(9), loaded);
    }

    @Test
    public void aSingleFightSoundAlwaysPlays() {
        Animal4 animal = animal(new Animal4.Builder().setFightSounds(new int[]{7}));
        for (int tap = 0; tap < 5; tap++) {
            assertEquals(7, animal.playFightSound());
        }
        assertEquals(List.of(7, 7, 7, 7, 7), loaded);
    }

    @Test
    public void oneRepeatIsAllowedButNeverASecondInARow() {
        Animal4 animal = animal(new Animal4.Builder().setFightSounds(new int[]{1, 2}));
        int repeats = 0;
        for (int tap = 0; tap < 300; tap++) {
            animal.playFightSound();
        }
        for (int i = 2; i < loaded.size(); i++) {
            int now = loaded.get(i), before = loaded.get(i - 1);
            // This fails only when all three are equal: 1,1,2 passes because 2 differs from 1,
            // while 2,2,2 fails.
            assertTrue("three in a row at " + i, now != before || now != loaded.get(i - 2));
            repeats += now == before ? 1 : 0;
        }
        assertTrue(loaded.contains(1) && loaded.contains(2));
        // At least one back-to-back pair must turn up in 300 taps, so a strict 1,2,1,2 order fails
        // too.
        assertTrue(repeats > 0);
    }
}
