package unnamed;

import java.io.IOException;

import com.drarovan.base.io.BinaryOutput;

/**
 * An RGBA color defined in some {@link ColorSpace}.
 *
 * @see ColorSpace
 */
public class Color2 implements TrackItemRef {

  public static final Color2 BLACK = new Color2(0, 0, 0, 1);
  public static final Color2 WHITE = new Color2(1, 1, 1, 1);

  public static final Color2 GRAY = new Color2(0.5f, 0.5f, 0.5f, 1);
  public static final Color2 DARK_GRAY = new Color2(0.25f, 0.25f, 0.25f, 1);
  public static final Color2 LIGHT_GRAY = new Color2(0.75f, 0.75f, 0.75f, 1);

  public static final Color2 RED = new Color2(1, 0, 0, 1);
  public static final Color2 ORANGE = new Color2(1, 0.55f, 0, 1);
  public static final Color2 GREEN = new Color2(0, 1, 0, 1);
  public static final Color2 BLUE = new Color2(0, 0, 1, 1);
  public static final Color2 YELLOW = new Color2(1, 1, 0, 1);

  public static final Color2 TRANSPARENT = new Color2(0, 0, 0, 0);

  public static final Color2 PALE_BLUE = new Color2(0.666333, 0.666333, 0.999333, 1.0);
  /** The highlight a content slide fades in over the slid region. */
  public static final Color2 SLIDE_HIGHLIGHT = WHITE;
  /** The color an item takes where its color is unset: the neutral gray. */
  public static final Color2 DEFAULT = GRAY;

  public static void rgbToHsv(final float r, final float g, final float b, final float[] hsv) {
    assert Checks.check(r >= 0 && r <= 1);
    assert Checks.check(g >= 0 && g <= 1);
    assert Checks.check(b >= 0 && b <= 1);
    assert Checks.check(hsv != null);
    assert Checks.check(hsv.length == 3);
    final float min = Math.min(Math.min(r, g), b);
    final float max = Math.max(Math.max(r, g), b);
    final float v = max;
    final float d = max - min;
    // A max of 0 means pure black. Saturation would divide by zero, so hue and saturation are both
    // set to 0.
    if (max != 0) {
      float s = d / max;
      float h;
      // Any gray (d == 0) has no defined hue and reports 0.
      if (d == 0) {
        h = 0;
      } else if (r == max) {
        h = (g - b) / d;
      } else if (g == max) {
        h = 2 + (b - r) / d;
      } else {
        h = 4 + (r - g) / d;
      }

      // Scale from sixths of a circle to degrees. A negative result only comes from the red sector
      // when b > g, so adding 360 once is enough.
      h = h * 60;
      if (h < 0)
        h = h + 360;

      assert Checks.check(h >= 0 && h <= 360);
      assert Checks.check(s >= 0 && s <= 1);
      assert Checks.check(v >= 0 && v <= 1);
      hsv[0] = h;
      hsv[1] = s;
      hsv[2] = v;
    } else {
      final float s = 0;
      final float h = 0;
      assert Checks.check(h >= 0 && h <= 360);
      assert Checks.check(s >= 0 && s <= 1);
      assert Checks.check(v >= 0 && v <= 1);
      hsv[0] = h;
      hsv[1] = s;
      hsv[2] = v;
    }
  }

  /**
   * Converts a color from the HSV space to the RGB space.
   */
  public static void hsvToRgb(final float h, final float s, final float v, final float[] rgb) {
    assert Checks.check(rgb != null);
    assert Checks.check(rgb.length == 3);
    assert Checks.check(h >= 0 && h <= 360);
    assert Checks.check(s >= 0 && s <= 1);
    assert Checks.check(v >= 0 && v <= 1);
    if (s == 0) {
      final float r = v;
      final float b = v;
      final float g = v;
      assert Checks.check(r >= 0 && r <= 1);
      assert Checks.check(b >= 0 && b <= 1);
      assert Checks.check(g >= 0 && g <= 1);
      // Zero saturation means gray: all three outputs equal v, whatever the hue.
      rgb[0] = r;
      rgb[1] = b;
      rgb[2] = g;
    } else {
      float r;
      float b;
      float g;
      // Split hue into a sector index i (0..6) and a fraction f within that sector; h = 150 gives
      // hx = 2.5, i = 2, f = 0.5.
      final float hx = h / 60;
      final int i = (int) Math.floor(hx);
      final float f = hx - i;
      final float p = v * (1 - s);
      final float q = v * (1 - s * f);
      final float t = v * (1 - s * (1 - f));
      // Case 6 is reached only when h is exactly 360 and is treated like sector 0. The default
      // branch covers sector 5.
      switch (i) {
        case 0:
        case 6:
          // In every case the local named b holds the green component and g holds the blue one.
          // The writes to rgb[1] and rgb[2] below keep the output in R, G, B order.
          r = v;
          b = t;
          g = p;
          break;
        case 1:
          r = q;
          b = v;
          g = p;
          break;
        case 2:
          r = p;
          b = v;
          g = t;
          break;
        case 3:
          r = p;
          b = q;
          g = v;
          break;
        case 4:
          r = t;
          b = p;
          g = v;
          break;
        default:
          r = v;
          b = p;
          g = q;
          break;
      }

      assert Checks.check(r >= 0 && r <= 1);
      assert Checks.check(b >= 0 && b <= 1);
      assert Checks.check(g >= 0 && g <= 1);
      rgb[0] = r;
      rgb[1] = b;
      rgb[2] = g;
    }
  }

  public static float[] hsvToRgbArray(final float h, final float s, final float v) {
    final float[] rgb = new float[3];
    hsvToRgb(h, s, v, rgb);
    return rgb;
  }

  public static float[] rgbToHsvArray(final float r, final float g, final float b) {
    final float[] hsv = new float[3];
    rgbToHsv(r, g, b, hsv);
    return hsv;
  }

  /**
   * Parses a color value either as integer value (hex format) or in the RGB decimal format.
   */
  public static Color2 parse(final String value) throws ColorParseException {
    // Accepted forms are "transparent", "#" hex, bare hex with no comma, or 3 or 4 comma-separated
    // floats. Comma-separated parts go straight to the constructor, so they are expected in 0..1,
    // not 0..255.
    if (value.equals("transparent")) {
      return TRANSPARENT;
    } else if (value.length() > 0) {
      if (value.charAt(0) == '#') {
        return parseHex(value);
      } else if (value.indexOf(',') == -1) {
        int i;
        try {
          i = IntParser.parse(value, 16);
        } catch (final NumberParseException e) {
          throw new ColorParseException(e);
        }

        return fromRgba(i);
      } else {
        final String[] array = IntParser.split(value, ",", true);
        float r;
        float g;
        float b;
        float a;
        if ((array.length == 3) || (array.length == 4)) {
          try {
            r = IntParser.parseFloat(array[0]);
            g = IntParser.parseFloat(array[1]);
            b = IntParser.parseFloat(array[2]);
            if (array.length == 4) {
              a = IntParser.parseFloat(array[3]);
            } else {
              // A missing fourth part means fully opaque.
              a = 1;
            }
          } catch (final NumberParseException e) {
            throw new ColorParseException(e);
          }

          return new Color2(r, g, b, a);
        } else {
          throw new ColorParseException(
              "Incorrect number of comma separated color parts: " + array.length);
        }
      }
    } else {
      // An empty string maps to packed value 0, so every component, including alpha, is 0.
      return fromRgba(0);
    }
  }

  /**
   * Parses a color value as a hex color code string (RGB, RGBA, RRGGBB or RRGGBBAA).
   */
  public static Color2 parseHex(String hex) throws ColorParseException {
    // The leading '#' is optional here, so parse and direct callers both work.
    if (!hex.isEmpty() && hex.charAt(0) == '#') {
      hex = hex.substring(1);
    }
    try {
      switch (hex.length()) {
        case 3: {
          // Single hex digits are scaled by 15, so "f" becomes 1.0 and "8" becomes about 0.533.
          float r = IntParser.parse(hex.substring(0, 1), 16) / 15f;
          float g = IntParser.parse(hex.substring(1, 2), 16) / 15f;
          float b = IntParser.parse(hex.substring(2, 3), 16) / 15f;
          return new Color2(r, g, b);
        }
        case 4: {
          float r = IntParser.parse(hex.substring(0, 1), 16) / 15f;
          float g = IntParser.parse(hex.substring(1, 2), 16) / 15f;
          float b = IntParser.parse(hex.substring(2, 3), 16) / 15f;
          float a = IntParser.parse(hex.substring(3, 4), 16) / 15f;
          return new Color2(r, g, b, a);
        }
        case 6: {
          // Digit pairs are scaled by 255, so "80" becomes about 0.502.
          float r = IntParser.parse(hex.substring(0, 2), 16) / 255f;
          float g = IntParser.parse(hex.substring(2, 4), 16) / 255f;
          float b = IntParser.parse(hex.substring(4, 6), 16) / 255f;
          return new Color2(r, g, b);
        }
        case 8: {
          float r = IntParser.parse(hex.substring(0, 2), 16) / 255f;
          float g = IntParser.parse(hex.substring(2, 4), 16) / 255f;
          float b = IntParser.parse(hex.substring(4, 6), 16) / 255f;
          float a = IntParser.parse(hex.substring(6, 8), 16) / 255f;
          return new Color2(r, g, b, a);
        }
        default:
          throw new ColorParseException("Unexpected length for hex color value " + hex.length());
      }
    } catch (NumberParseException e) {
      throw new ColorParseException(e);
    }
  }

  /**
   * Creates a color from RGB value in the default sRGB space range 0-255.
   *
   * @see #fromRgbInt(int)
   */
  public static Color2 fromRgb(final int r, final int g, final int b) {
    final float fr = r / 255f;
    final float fg = g / 255f;
    final float fb = b / 255f;
    return new Color2(fr, fg, fb);
  }

  public static Color2 fromGray(final int g) {
    final float fg = g / 255f;
    return new Color2(fg, fg, fg);
  }

  public static Color2 fromHsv(final float h, final float s, final float v) {
    assert Checks.check(h >= 0 && h <= 360);
    assert Checks.check(s >= 0 && s <= 1);
    assert Checks.check(v >= 0 && v <= 1);
    final float[] rgb = hsvToRgbArray(h, s, v);
    return new Color2(rgb[0], rgb[1], rgb[2]);
  }

  /**
   * @param h hue between 0 and 360
   * @param s saturation between 0 and 1
   * @param l lightness between 0 and 1
   */
  public static Color2 fromHsl(final float h, final float s, final float l) {
    // Builds the color at value 0.5, measures its luminance, then scales the value so that
    // luminance would land on l. The result is clamped to 0..1, so saturated hues may not reach
    // the requested lightness. For pure gray, mid has luminance 0.5, so v equals l.
    final float targetLuminance = 0.5f;
    final Color2 mid = Color2.fromHsv(h, s, targetLuminance);
    final float adjustment = targetLuminance / mid.luminance();
    final float v = MathUtil2.clamp(l * adjustment, 0, 1);
    return fromHsv(h, s, v);
  }

  /**
   * Creates a color from HSV in a given color space.
   *
   * @param h value between 0 and 360
   * @param s value between 0 and 1
   * @param v value between 0 and 1
   * @param a value between 0 and 1
   */
  public static Color2 fromHsva(final float h, final float s, final float v, final float a,
                                ColorSpace colorSpace) {
    assert Checks.check(h >= 0 && h <= 360);
    assert Checks.check(s >= 0 && s <= 1);
    assert Checks.check(v >= 0 && v <= 1);
    assert Checks.check(a >= 0 && a <= 1);
    final float[] rgb = hsvToRgbArray(h, s, v);
    return new Color2(rgb[0], rgb[1], rgb[2], a, colorSpace);
  }

  private final ColorSpace colorSpace;

  private final float red;
  private final float green;
  private final float blue;
  private final float alpha;

  public Color2(final float r, final float g, final float b) {
    assert Checks.check(r >= 0 && r <= 1);
    assert Checks.check(g >= 0 && g <= 1);
    assert Checks.check(b >= 0 && b <= 1);
    red = r;
    green = g;
    blue = b;
    alpha = 1;
    colorSpace = ColorSpace.SCREEN_sRGB;
  }

  /**
   * Creates a color in the default sRGB color space.
   *
   * @param r component value between 0 and 1.
   * @param g component value between 0 and 1.
   * @param b component value between 0 and 1.
   * @param a component value between 0 and 1.
   */
  public Color2(final float r, final float g, final float b, final float a) {
    assert Checks.check(r >= 0 && r <= 1);
    assert Checks.check(g >= 0 && g <= 1);
    assert Checks.check(b >= 0 && b <= 1);
    // This constructor checks only r, g and b; alpha is stored unchecked.
    red = r;
    green = g;
    blue = b;
    alpha = a;
    colorSpace = ColorSpace.SCREEN_sRGB;
  }

  /**
   * Creates a color in a specific color space.
   *
   * @param r component value between 0 and 1.
   * @param g component value between 0 and 1.
   * @param b component value between 0 and 1.
   * @param a component value between 0 and 1.
   */
  public Color2(final float r, final float g, final float b, final float a,
                final ColorSpace colorSpace) {
    assert Checks.check(r >= 0 && r <= 1);
    assert Checks.check(g >= 0 && g <= 1);
    // This check on blue uses checkFlag while the other components use check.
    assert Checks.checkFlag(b >= 0 && b <= 1);
    assert Checks.check(a >= 0 && a <= 1);
    this.red = r;
    this.green = g;
    this.blue = b;
    this.alpha = a;
    this.colorSpace = colorSpace;
  }

  public Color2(final double r, final double g, final double b) {
    this((float) r, (float) g, (float) b);
  }

  public Color2(final double r, final double g, final double b, final double a) {
    this((float) r, (float) g, (float) b, (float) a);
  }

  /**
   * Creates a color from a packed int value with RGBA layout.
   *
   * @see #fromArgb(int)
   */
  public static Color2 fromRgba(final int i) {
    // Widen to an unsigned long so the top byte does not sign-extend when shifted. 0xFF000000
    // gives r = 255, not -1.
    long li = i & 0xffffffffL;
    final long r = (li & 0xff000000L) >> 24;
    final long g = (li & 0xff0000L) >> 16;
    final long b = (li & 0xff00L) >> 8;
    final long a = (li & 0xffL);
    assert Checks.check(r >= 0 && r <= 255);
    assert Checks.check(g >= 0 && g <= 255);
    assert Checks.check(b >= 0 && b <= 255);
    assert Checks.check(a >= 0 && a <= 255);
    return new Color2(r / 255f, g / 255f, b / 255f, a / 255f);
  }

  /**
   * Creates a color from a packed int value with ARGB layout.
   *
   * @see #fromRgba(int)
   */
  public static Color2 fromArgb(final int i) {
    // Widen to an unsigned long so an alpha byte of 0x80 or more stays positive after the shift.
    long li = i & 0xffffffffL;
    final long a = (li & 0xff000000L) >> 24;
    final long r = (li & 0xff0000L) >> 16;
    final long g = (li & 0xff00L) >> 8;
    final long b = (li & 0xffL);
    assert Checks.check(r >= 0 && r <= 255);
    assert Checks.check(g >= 0 && g <= 255);
    assert Checks.check(b >= 0 && b <= 255);
    assert Checks.check(a >= 0 && a <= 255);
    return new Color2(r / 255f, g / 255f, b / 255f, a / 255f);
  }

  /**
   * Creates a color from a packed integer RGB value.
   *
   * @see #fromRgb(int, int, int)
   */
  public static Color2 fromRgbInt(final int i) {
    // Only the low 24 bits are read. Any top byte is ignored, and alpha is always 1.
    long li = i & 0xffffffffL;
    final long r = (li & 0xff0000L) >> 16;
    final long g = (li & 0xff00L) >> 8;
    final long b = (li & 0xffL);
    assert Checks.check(r >= 0 && r <= 255);
    assert Checks.check(g >= 0 && g <= 255);
    assert Checks.check(b >= 0 && b <= 255);
    return new Color2(r / 255f, g / 255f, b / 255f);
  }

  @Override
  public boolean equals(final Object other) {
    if (other == this)
      return true;
    if ((other == null) || !(other instanceof Color2))
      return false;
    return this.sameColor((Color2) other);
  }

  @Override
  public int hashCode() {
    // Adding 0.0f turns -0.0f into 0.0f, matching the == comparison in sameColor.
    int h = Float.floatToIntBits(red + 0.0f);
    h = 31 * h + Float.floatToIntBits(green + 0.0f);
    h = 31 * h + Float.floatToIntBits(blue + 0.0f);
    h = 31 * h + Float.floatToIntBits(alpha + 0.0f);
    h = 31 * h + (colorSpace == null ? 0 : colorSpace.hashCode());
    return h;
  }

  /**
   * Convert to linear RGB by decoding component-wise.
   */
  public Color2 toLinear() {
    // Linear colors are returned as is. Any other space decodes each component, and alpha is
    // always carried over unchanged.
    if (colorSpace == ColorSpace.LINEAR_RGB) {
      return this;
    } else {
      return new Color2(
          colorSpace.decode(red),
          colorSpace.decode(green),
          colorSpace.decode(blue),
          alpha,
          ColorSpace.LINEAR_RGB
      );
    }
  }

  /**
   * Convert to non-linear sRGB space by component-wise encoding with the sRGB gamma curve (if not
   * already in sRGB).
   */
  public Color2 toSrgb() {
    if (colorSpace == ColorSpace.SCREEN_sRGB) {
      return this;
    } else {
      // Conversion always goes through linear first, so any source space can reach sRGB through
      // its own decode.
      var linearValue = toLinear();
      return new Color2(
          ColorSpace.SCREEN_sRGB.encode(linearValue.red),
          ColorSpace.SCREEN_sRGB.encode(linearValue.green),
          ColorSpace.SCREEN_sRGB.encode(linearValue.blue),
          linearValue.alpha,
          ColorSpace.SCREEN_sRGB
      );
    }
  }

  /**
   * Compares this color to another color for equality.
   */
  public boolean sameColor(final Color2 other) {
    assert Checks.check(other != null);
    // Equality needs identical float components and the same color space. The same visible color
    // in two spaces is not equal. hashCode is built from the same components and space.
    return (this == other) ||
        ((red == other.red) && (green == other.green) && (blue == other.blue) &&
            (alpha == other.alpha) && (colorSpace == other.colorSpace));
  }

  /**
   * Interpolates (i.e. fades smoothly) to another color.
   *
   * @param other color to interpolate to. Must be in the same color space as this color.
   * @param a     interpolation value. 0 means this color, 1 means the other color. Between those
   *              values interpolates the component-wise linear combination of this and the other
   *              color.
   */
  public Color2 interpolate(final Color2 other, final float a) {
    assert Checks.checkFlag(a >= 0 && a <= 1);
    // Components are blended as stored, so the same color space is required on both sides. For a
    // gamma-correct blend, see interpolateLinear.
    assert Checks.check(colorSpace.equals(other.colorSpace));
    return new Color2(
        red * (1 - a) + (other.red * a),
        green * (1 - a) + (other.green * a),
        blue * (1 - a) + (other.blue * a),
        alpha * (1 - a) + (other.alpha * a),
        colorSpace
    );
  }

  /**
   * Blends the other color into this one by the amount: 0 gives this color, 1 the other, as
   * {@link #interpolate(Color2, float)} does.
   */
  public Color2 blend(final Color2 other, final float amount) {
    return interpolate(other, amount);
  }

  /**
   * Scales the color component-wise by a value, including the alpha component.
   */
  public Color2 scale(float s) {
    // Alpha is scaled too, so scale(0.5) on opaque white gives (0.5, 0.5, 0.5, 0.5).
    return new Color2(
        red * s,
        green * s,
        blue * s,
        alpha * s,
        colorSpace
    );
  }

  /**
   * Adds another color to this one.
   */
  public Color2 add(Color2 other) {
    assert Checks.checkFlag(colorSpace.equals(other.colorSpace));
    return new Color2(
        red + other.red,
        green + other.green,
        blue + other.blue,
        alpha + other.alpha,
        colorSpace
    );
  }

  /**
   * Adds another color to this one. Then clamp the components to 0..1
   */
  public Color2 addClamped(Color2 other) {
    assert Checks.checkFlag(colorSpace.equals(other.colorSpace));
    return new Color2(
        MathUtil2.clamp01(red + other.red),
        MathUtil2.clamp01(green + other.green),
        MathUtil2.clamp01(blue + other.blue),
        MathUtil2.clamp01(alpha + other.alpha),
        colorSpace
    );
  }

  /**
   * Divides the color channels by alpha and sets alpha to 1. Zero or negative alpha has no
   * recoverable color and returns opaque black.
   */
  public Color2 unpremultiply() {
    if (alpha <= 0) return Color2.BLACK;
    var factor = 1f / alpha;
    return new Color2(red * factor, green * factor, blue * factor, 1, this.colorSpace);
  }

  /**
   * Interpolates (i.e. fades smoothly) to another color using a linear RGB space.
   *
   * @param b color to interpolate to.
   * @see #interpolate(Color2, float)
   */
  public Color2 interpolateLinear(final Color2 b, final float a) {
    assert Checks.checkFlag(a >= 0 && a <= 1);
    // Both ends are converted to linear space, blended there, and the result is encoded back to
    // sRGB, whatever this color's original space.
    return this.toLinear().interpolate(b.toLinear(), a).toSrgb();
  }

  /**
   * Returns a new color by scaling down or up the alpha component of his color.
   *
   * @param factor a value between 0 and 1, 0 being completely transparent, and 1 being completely
   *               opaque.
   */
  public Color2 scaleAlpha(final float factor) {
    // The product is capped at 1 but not floored. The result is always in the default sRGB space.
    return new Color2(red, green, blue, Math.min(1, alpha * factor));
  }

  /**
   * Blends this color "over" the given backdrop color (i.e. if this color has alpha, it reveals
   * the backdrop color underneath). This is the same as 'interpolating' (i.e. fading) a color into
   * the 'spaces'/'holes' of this color left transparent.
   */
  public Color2 blendOver(Color2 backdropColor) {
    // The opaque copy is weighted by this color's alpha and the backdrop by the rest. Alpha 0.25
    // gives 25% of this color and 75% of the backdrop. opaque() sets sRGB, so the backdrop is
    // expected in sRGB.
    return this.opaque().interpolate(backdropColor, 1 - this.getAlpha());
  }

  /**
   * Changes the alpha component to 1.
   */
  public Color2 opaque() {
    return new Color2(this.getRed(), this.getGreen(), this.getBlue(), 1);
  }

  /**
   * Luminance according to ITU/NTSC standard for grayscale.
   *
   * @see #grayscale()
   */
  public float luminance() {
    // Weights sum to 1.0, so white gives 1 and black gives 0. The clamp matters for linear
    // components above 1.
    return MathUtil2.clamp(
        (this.getRed() * 0.30f) + (this.getGreen() * 0.59f) + (this.getBlue() * 0.11f), 0, 1);
  }

  /**
   * Converts to grayscale preserving alpha.
   */
  public Color2 grayscale() {
    final float l = luminance();
    return new Color2(l, l, l, this.alpha);
  }

  /**
   * strength 0 keeps the color and 1 gives its grayscale. Values in between mix linearly per
   * component.
   */
  public Color2 desaturate(final float strength) {
    final float l = this.luminance();
    return new Color2(
        l * strength + (1 - strength) * red,
        l * strength + (1 - strength) * green,
        l * strength + (1 - strength) * blue,
        this.alpha
    );
  }

  public Color2 adjustHsv(final float deltaHue, final float deltaSaturation, final float deltaValue) {
    final float[] rgb = rgbToHsvArray(red, green, blue);
    float h = rgb[0];
    float s = rgb[1];
    float v = rgb[2];

    // Hue wraps once in each direction, so the total shift is expected within -360..360.
    h += deltaHue;
    s = MathUtil2.clamp(s + deltaSaturation, 0, 1);
    v = MathUtil2.clamp(v + deltaValue, 0, 1);

    if (h < 0) {
      h += 360;
    } else if (h >= 360) {
      h -= 360;
    }

    // The result is always tagged sRGB, whatever space this color was in.
    return fromHsva(h, s, v, this.alpha, ColorSpace.SCREEN_sRGB);
  }

  /**
   * Apply same changes like for {@link #adjustHsv(float, float, float)} but with the saturation
   * multiplied instead of added.
   */
  public Color2 scaleHsv(final float deltaHue, final float saturationFactor, final float deltaValue) {
    final float[] rgb = rgbToHsvArray(red, green, blue);
    float h = rgb[0];
    float s = rgb[1];
    float v = rgb[2];

    h += deltaHue;
    s = MathUtil2.clamp(s * saturationFactor, 0, 1);
    v = MathUtil2.clamp(v + deltaValue, 0, 1);

    if (h < 0) {
      h += 360;
    } else if (h >= 360) {
      h -= 360;
    }

    return fromHsva(h, s, v, this.alpha, ColorSpace.SCREEN_sRGB);
  }

  public Color2 adjustHsvLinear(final float deltaHue, final float deltaSaturation, final float valueAdjustment) {
    final var linearColor = this.toLinear();
    final float[] rgb = rgbToHsvArray(linearColor.red, linearColor.green, linearColor.blue);
    float h = rgb[0];
    float s = rgb[1];
    float v = rgb[2];

    h += deltaHue;
    s = MathUtil2.clamp(s + deltaSaturation, 0, 1);
    // Value is multiplied by 5 to the power of valueAdjustment: 0 keeps it, 1 gives times 5, -1
    // gives times 0.2, then clamps to 0..1.
    v = MathUtil2.clamp(v * (float) Math.pow(5, valueAdjustment), 0, 1);

    if (h < 0) {
      h += 360;
    } else if (h >= 360) {
      h -= 360;
    }

    // HSV is applied to the linear components, then encoded back to sRGB.
    final var r = fromHsva(h, s, v, this.alpha, ColorSpace.LINEAR_RGB);
    return r.toSrgb();
  }

  /**
   * Red color component in the encoded range [0,1]. Note that if this is a color in linear space,
   * the correct range is [0, > 1].
   */
  public float getRed() {
    return red;
  }

  /**
   * Green color component in the encoded range [0,1]. Note that if this is a color in linear space,
   * the correct range is [0, > 1].
   */
  public float getGreen() {
    return green;
  }

  /**
   * Blue color component in the encoded range [0,1]. Note that if this is a color in linear space,
   * the correct range is [0, > 1].
   */
  public float getBlue() {
    return blue;
  }

  /**
   * Alpha transparency component in the range [0,1]. 0 means the color is completely transparent
   * and 1 means the color is complete opaque.
   */
  public float getAlpha() {
    return alpha;
  }

  /**
   * Hue of the HSV color space in the range [0,360].
   */
  public float getHue() {
    // Each HSV getter runs a full conversion; call rgbToHsvArray once when more than one is
    // needed.
    return rgbToHsvArray(red, green, blue)[0];
  }

  /**
   * Saturation of the HSV color space in the range [0,1].
   */
  public float getSaturation() {
    return rgbToHsvArray(red, green, blue)[1];
  }

  /**
   * Value of the HSV color space in the range [0,1].
   */
  public float getValue() {
    return rgbToHsvArray(red, green, blue)[2];
  }

  public boolean isTransparent() {
    return alpha == 0;
  }

  /** An unset color is the fully transparent one (what a missing color converts to). */
  public boolean isUnset() {
    return isTransparent();
  }

  public boolean isOpaque() {
    return alpha == 1;
  }

  public boolean isTranslucent() {
    return (alpha > 0) && (alpha < 1);
  }

  public Color2 withAlpha(final float newAlpha) {
    assert Checks.check(newAlpha >= 0 && newAlpha <= 1);
    // Returns this instance when alpha is unchanged. Otherwise the new color is always in the
    // default sRGB space.
    if (alpha == newAlpha)
      return this;
    else
      return new Color2(red, green, blue, newAlpha);
  }

  @Override
  public String toString() {
    return "Color[red=" + red + ",green=" + green + ",blue=" + blue + ",alpha=" + alpha + "]";
  }

  /**
   * Converts the color to a short hex color code string (i.e. RRGGBB or RGB).
   */
  public String toShortHex() {
    final StringBuilder sb = new StringBuilder(8);
    final int alphaByte = Math.round(alpha * 255);
    final int redByte = Math.round(red * 255);
    final int greenByte = Math.round(green * 255);
    final int blueByte = Math.round(blue * 255);
    // Alpha is written only when it rounds to something other than 255.
    final boolean hasAlpha = alphaByte != 255;
    // canToShort is true when some byte is not a multiple of 17. In that case, the two-digit form
    // is written. Only when every byte is a multiple of 17, as with 0x33 or 0xCC, is one digit per
    // component written.
    final boolean canToShort = !((redByte % 17 == 0) && (blueByte % 17 == 0) && (greenByte % 17 == 0) &&
        ((alphaByte % 17 == 0) || !hasAlpha));
    if (canToShort) {
      appendHex(sb, red);
      appendHex(sb, green);
      appendHex(sb, blue);
      if (hasAlpha) {
        appendHex(sb, alpha);
      }
    } else {
      appendShortHex(sb, red);
      appendShortHex(sb, green);
      appendShortHex(sb, blue);
      if (hasAlpha) {
        appendShortHex(sb, alpha);
      }
    }
    return sb.toString();
  }

  /**
   * Converts the color to a hex code string.
   */
  public String toHex() {
    final StringBuilder sb = new StringBuilder(6);
    appendHex(sb, red);
    appendHex(sb, green);
    appendHex(sb, blue);
    assert Checks.check(sb.length() == 6);
    return sb.toString();
  }

  private static void appendHex(final StringBuilder sb, final float ch) {
    assert Checks.checkValue(ch >= 0 && ch <= 1);
    // Bytes below 16 produce one digit and get a leading zero.
    final String cs = Integer.toHexString(Math.round(ch * 255));
    assert Checks.check((cs.length() == 1) || (cs.length() == 2));
    if (cs.length() == 1) {
      sb.append('0');
    }
    sb.append(cs);
  }

  private static void appendShortHex(final StringBuilder sb, final float ch) {
    assert Checks.checkValue(ch >= 0 && ch <= 1);
    // ch * 15 rounds to 0..15, so one hex digit always results.
    final String cs = Integer.toHexString(Math.round(ch * 15));
    assert Checks.checkValue(cs.length() == 1);
    sb.append(cs);
  }

  public int toRgbaInt() {
    // Components are truncated, not rounded, unlike toHex. Red 0.999 gives 254.
    return ((int) (red * 255) << 24) |
        ((int) (green * 255) << 16) |
        ((int) (blue * 255) << 8) |
        (int) (alpha * 255);
  }

  public int toArgbInt() {
    return ((int) (alpha * 255) << 24) |
        ((int) (red * 255) << 16) |
        ((int) (green * 255) << 8) |
        (int) (blue * 255);
  }

  /**
   * Writes the components of this color to the given output.
   *
   * @see BinaryOutput#writeFloat(float)
   */
  public void write(final BinaryOutput out) throws IOException {
    out.writeFloat(red);
    out.writeFloat(green);
    out.writeFloat(blue);
    out.writeFloat(alpha);
  }

  /**
   * Get the red color component in the 0-255 range.
   */
  public int getRed8() {
    return (int) (red * 255);
  }

  /**
   * Get the green color component in the 0-255 range.
   */
  public int getGreen8() {
    return (int) (green * 255);
  }

  /**
   * Get the blue color component in the 0-255 range.
   */
  public int getBlue8() {
    return (int) (blue * 255);
  }

  /**
   * Get the alpha color component in the 0-255 range.
   */
  public int getAlpha8() {
    return (int) (alpha * 255);
  }

  public String toHexString() {
    int r = getRed8();
    int g = getGreen8();
    int b = getBlue8();
    int a = getAlpha8();

    var builder = new StringBuilder(9)
        .append("#");
    appendByteHex(builder, r);
    appendByteHex(builder, g);
    appendByteHex(builder, b);

    // The alpha pair is appended only when it is not 255, giving "#RRGGBB" or "#RRGGBBAA".
    if (a != 255) {
      appendByteHex(builder, a);
    }

    return builder.toString();
  }

  private void appendByteHex(StringBuilder builder, int v) {
    // Masking keeps the value to one byte, so the string is at most two digits.
    String hex = Integer.toHexString(v & 255);
    if (hex.length() == 1) {
      // This appends the int 0, which StringBuilder writes as the character '0'.
      builder.append(0);
    }
    builder.append(hex);
  }

  public Color2 brighten(float delta) {
    float currentLum = luminance();

    // Scaling is multiplicative, so a luminance of zero cannot be raised. A result of zero or less
    // would erase the color, so this is returned unchanged.
    if (currentLum <= 0f) return this; // can't brighten black

    float targetLum = Math.max(0f, currentLum + delta);
    if (targetLum <= 0f) return this; // would scale to black

    // All color channels scale by the luminance ratio. Brightening can push components above 1.
    float factor = targetLum / currentLum;

    return new Color2(
        red * factor,
        green * factor,
        blue * factor,
        alpha,
        colorSpace
    );
  }

  /**
   * Clamps (and boosts) the overall brightness between two values. The brightness is calculated as the average of the RGB-Components
   * of the color. The components are scaled up by the same factor if needed.
   *
   * @param minBright > 0
   * @param maxBright <= 1
   * @return A color which is "not" as dark as minBright or not as bright as maxBright.
   */
  public Color2 clampBrightness(float minBright, float maxBright) {
    // Multiplying by 0.33333334 is the float for one third.
    float avg = (red + green + blue) * 0.33333334f;
    // Near-black colors have no usable hue to scale, so they are replaced by gray at minBright.
    if (avg < 0.01) {
      return new Color2(minBright, minBright, minBright);
    } else if (avg < minBright) {
      return brighten(minBright - avg);
    } else if (avg > maxBright) {
      return brighten(maxBright - avg);
    }
    return this;
  }
}
