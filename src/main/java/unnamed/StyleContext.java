package unnamed;

import com.drarovan.flt.widget.theme.Theme;

/**
 * The styles a widget is drawn with, as its theme gives them.
 */
public class StyleContext {
   private Theme theme;

   public StyleContext(final Theme theme) {
      this.theme = theme;
   }

   /** The border styles of the theme. */
   public BorderStyles getBorders() {
      return new BorderStyles(theme.getBorderThemes());
   }

   /** The palette of the theme. */
   public com.drarovan.flt.widget.theme.Palette getPalette() {
      return theme.getPalette();
   }

   /** The theme's style of the given class name, as an item reference. */
   public TrackItemRef withClass(final String name) {
      return (TrackItemRef) theme.getItemRefs().getRef(name);
   }

   /** Lets go of the theme once the styles needed have been read; the context gives no styles after. */
   public void release() {
      theme = null;
   }
}
