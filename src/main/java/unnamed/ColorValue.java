package unnamed;

import com.drarovan.ramona.core.ModelValue;

/**
 * A color of a theme or a property, as red, green, blue and alpha from 0 to 1. A widget takes it
 * as its background or color like any other color reference (TimelineWidgetBase, ClipModeBinder).
 */
public class ColorValue implements Paint, ModelValue {
    public static final ColorValue TRANSPARENT = new ColorValue(0f, 0f, 0f, 0f);
    /** The color selected things are tinted with: {@link Color#HIGHLIGHT}. */
    public static final Color HIGHLIGHT = Color.HIGHLIGHT;

    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    public ColorValue(final float red, final float green, final float blue, final float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }

    public float getAlpha() {
        return alpha;
    }

    public Color toColor() {
        return new Color(red, green, blue, alpha);
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof ColorValue)) {
            return false;
        }
        final ColorValue c = (ColorValue) other;
        return c.red == red && c.green == green && c.blue == blue && c.alpha == alpha;
    }

    @Override
    public int hashCode() {
        return toColor().hashCode();
    }
}
