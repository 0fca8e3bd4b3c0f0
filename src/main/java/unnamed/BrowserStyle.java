package unnamed;

import com.drarovan.flt.widget.theme.ThemeColorRef;

/**
 * The style a browser draws its lines and boxes in: one theme colour, which is also the style
 * reference the browser's boxes and separators take as their model.
 */
public class BrowserStyle implements ThemeColorRef<Color>, TrackItemRef, ItemRef
{
   private final ThemeColorRef<Color> color;

   public BrowserStyle( final ThemeColorRef<Color> color )
   {
      this.color = color;
   }

   @Override
   public Color resolve( final Object context )
   {
      return color.resolve(context);
   }

   /** The colour of the style, as a reference resolved per widget. */
   public BrowserStyle getColor( )
   {
      return this;
   }

   /** The colour as drawn in the given widget. */
   public Color computeColor( final Object widget )
   {
      return resolve(widget);
   }

   /** The style reference the boxes of the browser take. */
   public ItemRef getTypeSource( )
   {
      return this;
   }
}
