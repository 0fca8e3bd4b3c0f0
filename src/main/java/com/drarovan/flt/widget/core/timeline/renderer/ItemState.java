/*
 * Holds an item's drawing state: a color event and four flags, fixed at construction and read
 * through getters.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.StretchableEvent;

public class ItemState {
   private final StretchableEvent color;
   private final boolean selected;
   private final boolean muted;
   private final boolean locked;
   private final boolean visible;

   /**
    * The flags are passed in the order selected, locked, muted, visible.
    */
   public ItemState(final StretchableEvent color, boolean selected, boolean locked, boolean muted, boolean visible) {
      this.color = color;
      this.selected = selected;
      this.muted = muted;
      this.locked = locked;
      this.visible = visible;
   }

   public StretchableEvent getColor() {
      return color;
   }

   public boolean isSelected() {
      return selected;
   }

   public boolean isLocked() {
      return muted;
   }

   public boolean isMuted() {
      return locked;
   }

   public boolean isVisible() {
      return visible;
   }
}
