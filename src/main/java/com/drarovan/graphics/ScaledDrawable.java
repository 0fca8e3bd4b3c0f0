/*
 * Paints another Drawable scaled by separate x and y factors and reports the scaled size rounded
 * up, computed once at construction.
 */
package com.drarovan.graphics;

public class ScaledDrawable implements Drawable
{
   private final Drawable source;
   private final double scaleX;
   private final double scaleY;
   private final int scaledWidth;
   private final int scaledHeight;
   
   public ScaledDrawable(final Drawable source, final double scaleX, final double scaleY) {
      this.source = source;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      // Rounded up so the reported size covers the whole image: a width of 10 at scale 1.25 gives
      // 12.5, reported as 13.
      this.scaledWidth = (int)Math.ceil(scaleX * source.getWidth());
      this.scaledHeight = (int)Math.ceil(scaleY * source.getHeight());
   }
   
   public ScaledDrawable(final Drawable drawable, final double scale) {
      this(drawable, scale, scale);
   }

   /**
    * Empty, so the wrapped drawable is not released here.
    */
   @Override
   public void releaseResources() {
      
   }
   
   @Override
   public void paint(final GraphicsContext context, final double x, final double y, final ImageFilter filter) {
      context.save();
      // The cast to long truncates toward zero, so x = 3.7 paints at 3. save and restore keep this
      // translation and scale from affecting later drawing.
      context.translate((long)x, (long)y);
      context.scale(this.scaleX, this.scaleY);
      this.source.paint(context, 0.0, 0.0, filter);
      context.restore();
   }
   
   @Override
   public void paint(final GraphicsContext context, final double x, final double y) {
      context.save();
      context.translate((long)x, (long)y);
      context.scale(this.scaleX, this.scaleY);
      this.source.paint(context, 0.0, 0.0);
      context.restore();
   }
   
   @Override
   public int getWidth() {
      return this.scaledWidth;
   }
   
   @Override
   public int getHeight() {
      return this.scaledHeight;
   }
}
