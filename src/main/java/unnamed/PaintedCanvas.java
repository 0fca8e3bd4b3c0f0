package unnamed;

import com.drarovan.graphics.GraphicsContext;

import java.util.function.BiConsumer;

/**
 * A widget whose look is drawn by a painter given at creation: the painter gets the canvas (for
 * its size) and the graphics context each time the widget is drawn.
 */
public class PaintedCanvas extends Target
{
   private final BiConsumer<PaintedCanvas, GraphicsContext> painter;

   protected PaintedCanvas( final BiConsumer<PaintedCanvas, GraphicsContext> painter )
   {
      this.painter = painter;
   }

   public static PaintedCanvas create( final BiConsumer<PaintedCanvas, GraphicsContext> painter )
   {
      return new PaintedCanvas(painter);
   }

   @Override
   protected void paint( final GraphicsContext context )
   {
      painter.accept(this, context);
      super.paint(context);
   }
}
