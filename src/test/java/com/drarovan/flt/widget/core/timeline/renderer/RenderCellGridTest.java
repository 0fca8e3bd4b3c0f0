/*
 * Tests RenderCellGrid's per-cell accumulation and its copy constructor, and WaveformRenderer's
 * layout of channels side by side in a lane. The grid keeps two floats per cell, laid out track by
 * track, together with a filled flag and a first and last item for each track.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import unnamed.Color2;

class RenderCellGridTest {

    @Test
    void accumulatesDensityAndPressurePerCellAndKeepsFirstColorPerTrack() {
        // Two tracks of three cells: track 1, cell 2 is cell 5, whose weights sit at 10 and 11.
        final RenderCellGrid grid = new RenderCellGrid(2, 3);
        final Color2 red = new Color2(1f, 0f, 0f, 1f);
        final Color2 blue = new Color2(0f, 0f, 1f, 1f);
        // Adding 0.25 + 0.5 and 0.5 + 0.25 brings both weights of the cell to 0.75.
        grid.accumulate(1, 2, 0.25f, 0.5f, red, null);
        grid.accumulate(1, 2, 0.5f, 0.25f, blue, blue);

        final float[] expected = new float[12];
        expected[10] = 0.75f;
        expected[11] = 0.75f;
        assertArrayEquals(expected, grid.getWeights());
        // Track 0 is never touched, so its flag stays false.
        assertFalse(grid.getFilled()[0]);
        assertTrue(grid.getFilled()[1]);
        // The first item stays red from the first call, even though the second call passed blue.
        assertSame(red, grid.getFirstItems()[1]);
        assertSame(blue, grid.getLastItems()[1]);
    }

    @Test
    void copyDoesNotShareItsCells() {
        final RenderCellGrid grid = new RenderCellGrid(1, 2);
        grid.accumulate(0, 1, 1f, 1f, null, null);
        // The copy is taken after one accumulation, and the second accumulation on the original
        // must not reach it.
        final RenderCellGrid copy = new RenderCellGrid(grid);
        grid.accumulate(0, 1, 1f, 1f, null, null);

        // One track of two cells gives four weights, with cell 1 at indices 2 and 3.
        assertArrayEquals(new float[] {0f, 0f, 1f, 1f}, copy.getWeights());
        assertArrayEquals(new float[] {0f, 0f, 2f, 2f}, grid.getWeights());
    }

    @Test
    void waveformChannelsSideBySideKeepThreePixelGapsInsideTheLane() {
        // A lane 100 pixels high from 10: four channels of (100 - 9) / 4 = 22 pixels, 3 apart.
        final WaveformRenderer renderer = new WaveformRenderer(null, null, null, 4, false, false, 0, 10, 8, 100);
        assertEquals(22, renderer.channelWidth(4));
        // Offsets step by 22 + 3 = 25, giving 10, 35, 60 and 85, so the last channel ends at 107,
        // within 10 + 100.
        assertArrayEquals(new int[] {10, 35, 60, 85}, new int[] {renderer.xOffset(0, 4), renderer.xOffset(1, 4),
            renderer.xOffset(2, 4), renderer.xOffset(3, 4)});
    }
}
