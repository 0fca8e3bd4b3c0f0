/*
 * An immutable value object whose four fields are fixed at construction. Equality and hashing
 * cover all four fields, so two states built from equal colours and equal times compare equal and
 * can be used as map keys or to skip resending an unchanged light state. Colours may be null as
 * far as equals and hashCode go, since both compare them through Objects.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.api.Color;

import java.util.Objects;

/**
 * How a light looks: one colour, or two colours it blinks between with the time (in seconds) each
 * is shown. A light blinks when both times are above zero.
 */
public final class HardwareLightVisualState {
   private final Color color;
   private final Color blinkOffColor;
   private final double onBlinkTime;
   private final double offBlinkTime;

   public HardwareLightVisualState(final Color color, final Color blinkOffColor, final double onBlinkTime, final double offBlinkTime) {
      this.color = color;
      this.blinkOffColor = blinkOffColor;
      this.onBlinkTime = onBlinkTime;
      this.offBlinkTime = offBlinkTime;
   }

   public Color getColor() {
      return color;
   }

   public Color getBlinkOffColor() {
      return blinkOffColor;
   }

   public double getOnBlinkTime() {
      return onBlinkTime;
   }

   public double getOffBlinkTime() {
      return offBlinkTime;
   }

   /**
    * Both times must be positive: 0.5 and 0.5 gives true, but 0.5 with 0 gives false.
    */
   public boolean isBlinking() {
      return onBlinkTime > 0 && offBlinkTime > 0;
   }

   @Override
   public boolean equals(final Object obj) {
      // A null argument fails the instanceof test and so returns false.
      if (!(obj instanceof HardwareLightVisualState)) {
         return false;
      }
      final HardwareLightVisualState other = (HardwareLightVisualState) obj;
      return Objects.equals(color, other.color) && Objects.equals(blinkOffColor, other.blinkOffColor)
         && onBlinkTime == other.onBlinkTime && offBlinkTime == other.offBlinkTime;
   }

   @Override
   public int hashCode() {
      return Objects.hash(color, blinkOffColor, onBlinkTime, offBlinkTime);
   }
}
