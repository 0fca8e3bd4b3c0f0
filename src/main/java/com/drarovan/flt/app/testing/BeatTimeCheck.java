package com.drarovan.flt.app.testing;

import com.drarovan.base.testing.BackBuffer;
import com.drarovan.base.testing.TestCase;

/**
 * Checks a time given in beats. After asSeconds the value and the expected times (also given in
 * beats) are compared as seconds, both converted at the tempo the check was made with.
 */
public class BeatTimeCheck extends BackBuffer {

    public BeatTimeCheck(final TestCase test, final double beatTime, final double tempo, final String description) {
        super(test, description + " (" + beatTime + ")", false);
        this.beatTime = beatTime;
        this.tempo = tempo;
    }

    public BeatTimeCheck(final TestCase test, final double beatTime, final double tempo) {
        super(test, String.valueOf(beatTime), true);
        this.beatTime = beatTime;
        this.tempo = tempo;
    }

    /**
     * Compares as seconds from here on.
     */
    public BeatTimeCheck asSeconds() {
        this.inSeconds = true;
        return this;
    }

    /**
     * Checks, as seconds, that the time equals the expected time in beats.
     */
    public BeatTimeCheck asSeconds(final double expectedBeats) {
        return asSeconds().isExactly(expectedBeats);
    }

    /**
     * The tolerance of an approximate check is given to isEqualTo(expected, tolerance).
     */
    public BeatTimeCheck approximately() {
        return this;
    }

    public BeatTimeCheck isEqualTo(final double expectedBeats) {
        return isExactly(expectedBeats);
    }

    public BeatTimeCheck isEqualTo(final double expectedBeats, final double toleranceBeats) {
        return isWithin(expectedBeats, toleranceBeats);
    }

    public BeatTimeCheck isExactly(final double expectedBeats) {
        final double expected = convert(expectedBeats);
        recordCheck(description + " == " + expected + unit(), actual() == expected, String.valueOf(actual()), String.valueOf(expected));
        return this;
    }

    public BeatTimeCheck isAtLeast(final double expectedBeats) {
        final double expected = convert(expectedBeats);
        recordCheck(description + " >= " + expected + unit(), actual() >= expected, String.valueOf(actual()), String.valueOf(expected));
        return this;
    }

    public BeatTimeCheck isWithin(final double expectedBeats, final double toleranceBeats) {
        final double expected = convert(expectedBeats);
        final double tolerance = convert(toleranceBeats);
        recordCheck(description + " == " + expected + unit() + " within " + tolerance, Math.abs(actual() - expected) <= tolerance,
                String.valueOf(actual()), String.valueOf(expected));
        return this;
    }

    /**
     * Checks that the time falls on a whole beat.
     */
    public BeatTimeCheck isOnGrid() {
        final double gridBeat = Math.rint(this.beatTime);
        recordCheck(description + " is on the beat grid", this.beatTime == gridBeat, String.valueOf(this.beatTime), String.valueOf(gridBeat));
        return this;
    }

    private double actual() {
        return convert(this.beatTime);
    }

    private double convert(final double beats) {
        return this.inSeconds ? beats * 60.0 / this.tempo : beats;
    }

    private String unit() {
        return this.inSeconds ? " s" : " beats";
    }

    private final double beatTime;

    private final double tempo;

    private boolean inSeconds;
}
