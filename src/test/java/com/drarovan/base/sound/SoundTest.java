/*
 * Checks sound helpers against worked values: note names, frequency-to-note mapping, MIDI pitch
 * validity, General MIDI program names, tempo taken from file names, and beat-to-seconds
 * conversion.
 */
package com.drarovan.base.sound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SoundTest {

    @Test
    void noteNamesAndPitches() {
        // 61 prints as C#3 with the octave and 60 as C without it; note 11 falls in octave -2 as
        // B-2.
        assertEquals("C#3", NoteNames.format(61, true));
        assertEquals("C", NoteNames.format(60, false));
        assertEquals("B-2", NoteNames.format(11, true));
        assertEquals(69.0, PitchUtil.frequencyToNote(440.0), 1e-9);
        // 440 Hz maps to note 69, and doubling the frequency adds 12 notes, giving 81.
        assertEquals(81.0, PitchUtil.frequencyToNote(880.0), 1e-9);
        assertTrue(PitchValue.of(127).isValid());
        assertFalse(PitchValue.of(128).isValid());
        assertEquals("Acoustic Grand Piano", GeneralMidi.getProgramName(0));
        assertEquals("Gunshot", GeneralMidi.getProgramName(127));
        assertNull(GeneralMidi.getProgramName(128));
    }

    @Test
    void tempoIsTakenFromFileNames() {
        assertEquals(120.0, TempoDetection.parseTempoFromName("Drums 120bpm.wav"));
        assertEquals(98.5, TempoDetection.parseTempoFromName("loop_98.5_BPM.wav"));
        // A name with no bpm marker yields 0.0, so the number 02 alone is not taken as a tempo.
        assertEquals(0.0, TempoDetection.parseTempoFromName("Kick 02.wav"));
        // Two beats at 120 per minute take 2 × 60 / 120 = 1 second.
        assertEquals(1.0, BeatTime.toSeconds(2, 120));
    }
}
