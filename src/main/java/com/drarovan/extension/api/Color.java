/*
 * Holds one immutable colour made through the two factory methods, compared and hashed by its four
 * components.
 */
package com.drarovan.extension.api;

/**
 * A colour as extensions see it: red, green, blue and alpha, each from 0 to 1.
 */
public final class Color {
   private final double red;
   private final double green;
   private final double blue;
   private final double alpha;

   /**
    * Values are stored exactly as given, with no clamping to the range 0 to 1.
    */
   private Color(final double red, final double green, final double blue, final double alpha) {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
   }

   public static Color fromRGBA(final double red, final double green, final double blue, final double alpha) {
      return new Color(red, green, blue, alpha);
   }

   public static Color whiteColor() {
      return new Color(1, 1, 1, 1);
   }

   public double getRed() {
      return red;
   }

   public double getGreen() {
      return green;
   }

   public double getBlue() {
      return blue;
   }

   public double getAlpha() {
      return alpha;
   }

   @Override
   public boolean equals(final Object obj) {
      if (!(obj instanceof Color)) {
         return false;
      }
      final Color other = (Color) obj;
      // Components are compared with exact double equality, so 0.1 + 0.2 and 0.3 give different
      // colours.
      return red == other.red && green == other.green && blue == other.blue && alpha == other.alpha;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(red, green, blue, alpha);
   }
}
