package unnamed;

import com.drarovan.extension.api.Color;

public class ColorConverter {
	public static Color2 fromColor( final Color color ) {
        // A null color becomes transparent and never causes an error.
        if (color == null) {
            return Color2.TRANSPARENT;
        }
        // Only red, green and blue are copied.
        return new Color2(color.getRed(), color.getGreen(), color.getBlue());
    }

	/** The color as a display color value: its red, green, blue and alpha. */
	public static ColorValue convert( final Color2 color ) {
		return new ColorValue(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	}
}
