package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of an image file: its width and height in pixels.
 */
public class ImageMetadata extends CategorizedMetadata {
   protected int width;
   protected int height;

   public ImageMetadata() {
   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }
}
