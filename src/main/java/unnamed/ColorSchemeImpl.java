package unnamed;

import com.drarovan.flt.widget.theme.ThemeColorRef;
import com.drarovan.ramona.core.ObservableValue;

/**
 * The colours a clip editor draws with: its items in the clip's colour, its edges in the colour the
 * border reference gives, its panel and toolbar in the theme's colours of those names.
 */
public class ColorSchemeImpl implements ColorScheme {
   private final ThemeColorRef<Color2> borderColor;
   private final ObservableValue colorParam;
   private final ObservableValue valueParam;

   public ColorSchemeImpl(final ThemeColorRef<Color2> borderColor, final ObservableValue colorParam,
         final ObservableValue valueParam) {
      this.borderColor = borderColor;
      this.colorParam = colorParam;
      this.valueParam = valueParam;
   }

   /** The clip's colour, in which every item of the editor is drawn. */
   @Override
   public Color getColor(final Target target) {
      return colorFor(target);
   }

   @Override
   public Color colorFor(final Object context) {
      final Color2 c = (Color2) colorParam.getValue();
      return new Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
   }

   @Override
   public ThemeColor getPanelColor() {
      return ThemeColor.named("Panel");
   }

   @Override
   public ThemeColor getToolbarColor() {
      return ThemeColor.named("Toolbar");
   }

   /** The theme's text colour, as {@link ThemeColors#TEXT} names it. */
   @Override
   public ThemeColor getTextColor() {
      return ThemeColors.TEXT;
   }

   @Override
   public ThemeColorRef<Color2> getBorderColor() {
      return borderColor;
   }
}
