package unnamed;

/**
 * An immutable RGBA color with float components from 0 to 1, not premultiplied unless made so.
 */
public final class Color extends Color2 implements TrackItemRef {
    public static final Color BLACK = new Color(0f, 0f, 0f);
    public static final Color WHITE = new Color(1f, 1f, 1f);
    public static final Color GRAY = new Color(0.5f, 0.5f, 0.5f);
    public static final Color TRANSPARENT = new Color(0f, 0f, 0f, 0f);
    /** The color selected things are tinted with. */
    public static final Color HIGHLIGHT = new Color(1f, 0.6f, 0.1f);
    /** The color outlines are drawn in. */
    public static final Color OUTLINE = new Color(0.1f, 0.1f, 0.1f);
    /** The color muted things are faded towards. */
    public static final Color MUTED = new Color(0.35f, 0.35f, 0.35f);

    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    public Color(final float red, final float green, final float blue) {
        this(red, green, blue, 1f);
    }

    public Color(final float red, final float green, final float blue, final float alpha) {
        super(unit(red), unit(green), unit(blue), alpha);
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /** The component as a screen colour holds it: within 0 to 1. */
    private static float unit(final float component) {
        return Math.max(0f, Math.min(1f, component));
    }

    public static Color fromRGBA(final float red, final float green, final float blue, final float alpha) {
        return new Color(red, green, blue, alpha);
    }

    public static Color whiteColor() {
        return WHITE;
    }

    /**
     * The color of the hue (0 to 1), saturation and lightness.
     */
    public static Color fromHsl(final float hue, final float saturation, final float lightness) {
        final float c = (1f - Math.abs(2f * lightness - 1f)) * saturation;
        return fromChroma(hue, c, lightness - c / 2f, 1f);
    }

    private static Color fromChroma(final float hue, final float chroma, final float m, final float alpha) {
        final float h = ((hue % 1f) + 1f) % 1f * 6f;
        final float x = chroma * (1f - Math.abs(h % 2f - 1f));
        final float r;
        final float g;
        final float b;
        if (h < 1f) { r = chroma; g = x; b = 0f; }
        else if (h < 2f) { r = x; g = chroma; b = 0f; }
        else if (h < 3f) { r = 0f; g = chroma; b = x; }
        else if (h < 4f) { r = 0f; g = x; b = chroma; }
        else if (h < 5f) { r = x; g = 0f; b = chroma; }
        else { r = chroma; g = 0f; b = x; }
        return new Color(r + m, g + m, b + m, alpha);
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

    public boolean isTransparent() {
        return alpha <= 0f;
    }

    private float max() {
        return Math.max(red, Math.max(green, blue));
    }

    private float min() {
        return Math.min(red, Math.min(green, blue));
    }

    /**
     * The hue, from 0 to 1.
     */
    public float getHue() {
        final float max = max();
        final float d = max - min();
        if (d == 0f) {
            return 0f;
        }
        float h;
        if (max == red) {
            h = ((green - blue) / d) % 6f;
        } else if (max == green) {
            h = (blue - red) / d + 2f;
        } else {
            h = (red - green) / d + 4f;
        }
        h /= 6f;
        return h < 0f ? h + 1f : h;
    }

    /**
     * The saturation in HSL terms.
     */
    public float getSaturation() {
        final float l = getLightness();
        final float d = max() - min();
        return d == 0f ? 0f : d / (1f - Math.abs(2f * l - 1f));
    }

    public float getLightness() {
        return (max() + min()) / 2f;
    }

    /**
     * The brightness (value) in HSV terms.
     */
    public float getBrightness() {
        return max();
    }

    /**
     * The color a fraction of the way to the other one (0 gives this color, 1 the other).
     */
    public Color interpolate(final Color other, final float amount) {
        return new Color(red + (other.red - red) * amount, green + (other.green - green) * amount,
            blue + (other.blue - blue) * amount, alpha + (other.alpha - alpha) * amount);
    }

    public Color blend(final Color other, final float amount) {
        return interpolate(other, amount);
    }

    /**
     * A darker shade of the color, for outlines.
     */
    public Color shade() {
        return interpolate(BLACK.withAlpha(alpha), 0.3f);
    }

    /**
     * The color painted over the background with its alpha ("over" compositing).
     */
    public Color blendOver(final Color background) {
        final float rest = background.alpha * (1f - alpha);
        final float outAlpha = alpha + rest;
        if (outAlpha == 0f) {
            return TRANSPARENT;
        }
        return new Color((red * alpha + background.red * rest) / outAlpha,
            (green * alpha + background.green * rest) / outAlpha,
            (blue * alpha + background.blue * rest) / outAlpha, outAlpha);
    }

    /**
     * The component-wise sum of the two colors, alpha included.
     */
    public Color add(final Color other) {
        return new Color(red + other.red, green + other.green, blue + other.blue, alpha + other.alpha);
    }

    public Color withAlpha(final float newAlpha) {
        return new Color(red, green, blue, newAlpha);
    }

    public Color scaleAlpha(final float factor) {
        return new Color(red, green, blue, alpha * factor);
    }

    /**
     * The color with its components multiplied by the factor (alpha kept).
     */
    public Color scale(final float factor) {
        return new Color(red * factor, green * factor, blue * factor, alpha);
    }

    public Color desaturate(final float amount) {
        final float grey = 0.299f * red + 0.587f * green + 0.114f * blue;
        return interpolate(new Color(grey, grey, grey, alpha), amount);
    }

    /**
     * The color of a premultiplied one: components divided by alpha.
     */
    public Color unpremultiply() {
        return alpha == 0f ? this : new Color(red / alpha, green / alpha, blue / alpha, alpha);
    }

    /**
     * The color with the hue moved by hueShift (in turns) and saturation and brightness
     * multiplied by the factors.
     */
    public Color scaleHsv(final float hueShift, final float saturationFactor, final float brightnessFactor) {
        final float v = max();
        final float s = v == 0f ? 0f : (v - min()) / v;
        final float newV = Math.min(1f, v * brightnessFactor);
        final float newS = Math.min(1f, s * saturationFactor);
        final float c = newV * newS;
        return fromChroma(getHue() + hueShift, c, newV - c, alpha);
    }

    /**
     * The color with hue, saturation and lightness moved by the given amounts (hue in degrees,
     * the others in percent points).
     */
    public Color adjust(final float hueDegrees, final float saturationPoints, final float lightnessPoints) {
        final float s = Math.max(0f, Math.min(1f, getSaturation() + saturationPoints / 100f));
        final float l = Math.max(0f, Math.min(1f, getLightness() + lightnessPoints / 100f));
        return fromHsl(getHue() + hueDegrees / 360f, s, l).withAlpha(alpha);
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof Color)) {
            return false;
        }
        final Color c = (Color) other;
        return c.red == red && c.green == green && c.blue == blue && c.alpha == alpha;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(red) * 31 * 31 * 31 + Float.hashCode(green) * 31 * 31 + Float.hashCode(blue) * 31 + Float.hashCode(alpha);
    }

    @Override
    public String toString() {
        return "Color[" + red + ", " + green + ", " + blue + ", " + alpha + "]";
    }
}
