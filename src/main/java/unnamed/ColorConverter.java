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
}
