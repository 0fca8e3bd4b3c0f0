package unnamed;

import com.drarovan.flt.widget.theme.StyleSet;

/**
 * The border styles a theme holds, each under its name, with the default among them.
 */
public class BorderStyles {
   private final StyleSet<Object> styles;

   public BorderStyles(final StyleSet<Object> styles) {
      this.styles = styles;
   }

   /** The theme's default border style. */
   public Border getDefaultBorder() {
      return (Border) styles.getDefault();
   }
}
