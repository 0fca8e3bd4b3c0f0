package unnamed;

import com.drarovan.flt.widget.theme.Theme;

/**
 * The styles a widget is drawn with, as its theme gives them.
 */
public class StyleContext {
   private final Theme theme;

   public StyleContext(final Theme theme) {
      this.theme = theme;
   }

   /** The border styles of the theme. */
   public BorderStyles getBorders() {
      return new BorderStyles(theme.getBorderThemes());
   }
}
