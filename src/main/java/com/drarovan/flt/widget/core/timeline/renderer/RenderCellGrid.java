/*
 * Per-track buffer of accumulated weights for a grid of tracks by time slots. Each cell holds two
 * floats, density then pressure, which accumulate adds to. accumulate also marks the track filled
 * and keeps the first non-null colors it sees for the track. The copy constructor duplicates every
 * array so the two grids change independently. The getters return the live arrays.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.Arrays;

import unnamed.Color2;

final class RenderCellGrid {

   /**
    * One flag per track, set once the track receives any accumulation.
    */
   private boolean[] filled;
   /**
    * Two floats per cell: density at an even index and pressure at the following odd one.
    */
   private float[] weights;
   private Color2[] firstItems;
   private Color2[] lastItems;
   private final int stride;

   /**
    * amount is the track count and stride the slots per track. With 3 tracks and stride 4 there
    * are 12 cells, 24 weights and 3 filled flags.
    */
   public RenderCellGrid(final int amount, final int stride) {
      final int cellCount = amount * stride;
      filled = new boolean[amount];
      weights = new float[cellCount * 2];
      firstItems = new Color2[cellCount];
      lastItems = new Color2[cellCount];
      this.stride = stride;
   }

   /**
    * Arrays.copyOf gives fresh arrays, so later accumulation on either grid leaves the other
    * unchanged.
    */
   public RenderCellGrid(final RenderCellGrid other) {
      final boolean[] newFilled = other.getFilled();
      final float[] newDensity = other.getWeights();
      final Color2[] newClips = other.getFirstItems();
      final Color2[] newSelection = other.getLastItems();
      filled = Arrays.copyOf(newFilled, newFilled.length);
      lastItems = Arrays.copyOf(newSelection, newSelection.length);
      weights = Arrays.copyOf(newDensity, newDensity.length);
      firstItems = Arrays.copyOf(newClips, newClips.length);
      stride = other.getStride();
   }

   /**
    * time must be below stride, or it spills into the next track's cells. For example, stride 4,
    * track 2 and time 1 give cell 9, so density adds to weights[18] and pressure to weights[19]. A
    * colour slot is set only while it is still null, so the first non-null colour per track
    * sticks.
    */
   public void accumulate(final int track, final int time, final float density, final float pressure,
         final Color2 c1, final Color2 c2) {
      final int index = stride * track + time;
      filled[track] = true;
      weights[index * 2] += density;
      weights[index * 2 + 1] += pressure;
      if (c1 != null && firstItems[track] == null) {
         firstItems[track] = c1;
      }
      if (c2 != null && lastItems[track] == null) {
         lastItems[track] = c2;
      }
   }

   /**
    * Stores the caller's array itself, not a copy.
    */
   public void setFilled(final boolean[] filled) {
      this.filled = filled;
   }

   public boolean[] getFilled() {
      return filled;
   }

   public float[] getWeights() {
      return weights;
   }

   public Color2[] getFirstItems() {
      return firstItems;
   }

   public Color2[] getLastItems() {
      return lastItems;
   }

   public int getStride() {
      return stride;
   }

}
