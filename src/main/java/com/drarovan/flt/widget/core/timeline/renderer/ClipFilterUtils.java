/*
 * Static helpers for timeline renderers. Two overloads measure how far a visible grid reaches past
 * zero when it has no entry for a flag. The other methods scan lists of ItemState records,
 * matching the key by identity against each record's color and checking one status flag: locked,
 * muted or visible. Every list search returns false for a null or empty list. Each one throws
 * ClassCastException if the list holds anything other than ItemState.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.Iterator;
import java.util.List;

import unnamed.Grid;
import unnamed.PathConnector;
import unnamed.StretchableEvent;

public class ClipFilterUtils {

   /**
    * Casts the connector to Grid, so a visible connector that is not a Grid throws
    * ClassCastException. The depth is the negated offset, clamped at zero. For example, offset -4
    * gives 4 and offset 3 gives 0. A hidden grid, or one that already has an entry for the flag,
    * gives 0.
    */
   public static double unclaimedDepth(PathConnector control, boolean fieldName) {
      final boolean active = control.isVisible();
      double depth = 0;
      if (active) {
         Grid device = (Grid) control;
         if (device.getEntry(fieldName) == null) {
            depth = Math.max(0, -device.getOffset());
         }
      }
      return depth;
   }

   /**
    * Same rule as the overload above, without the cast. An offset of -2.5 on a visible grid with
    * no entry gives 2.5.
    */
   public static double unclaimedDepth(Grid crossfade, boolean fieldName) {
      final boolean active = crossfade.isVisible();
      double depth = 0;
      if (active && crossfade.getEntry(fieldName) == null) {
         depth = Math.max(0, -crossfade.getOffset());
      }
      return depth;
   }

   public static ItemState createEntry(StretchableEvent key, boolean modifier, boolean configured, boolean direction,
         boolean visible) {
      return new ItemState(key, modifier, configured, direction, visible);
   }

   /**
    * Matches on key identity (not equals), the exact selected flag and a locked entry.
    */
   public static boolean hasMatchingEntry(StretchableEvent key, boolean modifier, List entries) {
      if (entries != null) {
         for (final Iterator iterator = entries.iterator(); iterator.hasNext();) {
            ItemState entry = (ItemState) iterator.next();
            if (key == entry.getColor() && modifier == entry.isSelected() && entry.isLocked()) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Ignores the selected flag, so a locked entry for the key matches whether it is selected or
    * not.
    */
   public static boolean hasEntry(Object key, List entries) {
      if (entries != null) {
         for (final Iterator iterator = entries.iterator(); iterator.hasNext();) {
            ItemState entry = (ItemState) iterator.next();
            if (key == entry.getColor() && entry.isLocked()) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Needs both key identity and the selected flag to match, and the entry to be muted.
    */
   public static boolean hasEntryOfFirstKind(Object key, boolean modifier, List entries) {
      if (entries != null) {
         for (final Iterator iterator = entries.iterator(); iterator.hasNext();) {
            ItemState entry = (ItemState) iterator.next();
            if (key == entry.getColor() && modifier == entry.isSelected() && entry.isMuted()) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Needs key identity, a matching selected flag and a visible entry.
    */
   public static boolean hasEntryOfSecondKind(Object key, boolean modifier, List entries) {
      if (entries != null) {
         for (final Iterator iterator = entries.iterator(); iterator.hasNext();) {
            ItemState entry = (ItemState) iterator.next();
            if (key == entry.getColor() && modifier == entry.isSelected() && entry.isVisible()) {
               return true;
            }
         }
      }
      return false;
   }

}
