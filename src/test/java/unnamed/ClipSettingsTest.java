/*
 * Tests value ranges that map between real values and a normalized 0 to 1 scale: a log curve, a
 * copied range and an unbounded one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ClipSettingsTest {
    @Test
    void logRangeMapsGeometricMiddleToHalf() {
        // The frequency range of a filter band, as BiquadCoeffSettings declares it.
        final ClipSettings freq = ClipSettings.createRange(20.0, 20000.0, 1000.0, CurveType.LOG10, CurveFlag.HERTZ);
        // On a log10 scale from 20 to 20000 (1.301 to 4.301), the geometric mean sqrt(400000) ≈
        // 632.5 has log10 ≈ 2.801, which is exactly halfway.
        assertEquals(0.5, freq.toNormalized(Math.sqrt(20.0 * 20000.0)), 1e-9);
        assertEquals(20000.0, freq.fromNormalized(1.0), 1e-6);
        assertEquals(1000.0, freq.fromNormalized(freq.toNormalized(1000.0)), 1e-6);
    }

    @Test
    void copyKeepsItsOwnBounds() {
        final ClipSettings range = ClipSettings.create(-1.0, 1.0, 0.0, CurveType.LINEAR, CurveFlag.PERCENT);
        final ClipSettings note = range.copy();
        // The copy's minimum moves alone. The copy now maps 0.5 over 0 to 1 to 0.5, while the
        // source still maps it over -1 to 1 to (0.5 + 1) / 2 = 0.75.
        note.setMin(0.0);
        assertEquals(-1.0, range.getMin());
        assertEquals(0.5, note.toNormalized(0.5), 1e-12);
        assertEquals(0.75, range.toNormalized(0.5), 1e-12);
    }

    @Test
    void unboundedRangeStepsByWholeUnits() {
        final ClipSettings beats = ClipSettings.create(-Double.MAX_VALUE, Double.MAX_VALUE, 0.0, CurveType.LINEAR,
                CurveType.LINEAR, CurveFlag.BEAT_TIME, ValueFormat.CENTER);
        // With bounds at plus and minus Double.MAX_VALUE the step is one whole unit, and 0.1 when
        // passed true.
        assertEquals(1.0, beats.stepSize(false));
        assertEquals(0.1, beats.stepSize(true), 1e-12);
    }
}
