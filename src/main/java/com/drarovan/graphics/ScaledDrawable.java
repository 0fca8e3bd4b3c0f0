package com.drarovan.graphics;

/**
 * Wraps a drawable and paints it scaled; it does not own the source.
 */
public class ScaledDrawable implements Drawable
{
   private final Drawable source;
   private final double scaleX;
   private final double scaleY;
   private final int scaledWidth;
   private final int scaledHeight;
   
   public ScaledDrawable(final Drawable source, final double n, final double n2) {
      this.source = source;
      this.scaleX = n;
      this.scaleY = n2;
      // Rounded up so the scaled size covers everything, e.g. 0.5 times 15 gives 8.
      this.scaledWidth = (int)Math.ceil(n * source.getWidth());
      this.scaledHeight = (int)Math.ceil(n2 * source.getHeight());
   }
   
   public ScaledDrawable(final Drawable drawable, final double n) {
      this(drawable, n, n);
   }

   @Override
   public void releaseResources() {
      
   }
   
   @Override
   public void paint(final GraphicsContext graphicsContext, final double n, final double n2, final ImageFilter imageFilter) {
      graphicsContext.save();
      // Position is cut to whole units before scaling, e.g. 2.7 becomes 2.
      graphicsContext.translate((long)n, (long)n2);
      graphicsContext.scale(this.scaleX, this.scaleY);
      // Drawn at the origin since the translate already placed it; save and restore undo the
      // transform.
      this.source.paint(graphicsContext, 0.0, 0.0, imageFilter);
      graphicsContext.restore();
   }
   
   @Override
   public void paint(final GraphicsContext graphicsContext, final double n, final double n2) {
      graphicsContext.save();
      graphicsContext.translate((long)n, (long)n2);
      graphicsContext.scale(this.scaleX, this.scaleY);
      this.source.paint(graphicsContext, 0.0, 0.0);
      graphicsContext.restore();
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
