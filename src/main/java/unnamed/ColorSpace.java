package unnamed;

/**
 * The color space a {@link Color2}'s components are given in: the screen's sRGB, whose
 * components are gamma-encoded, or linear RGB, in which colors are blended. Each space decodes its
 * components to linear light and encodes linear light back.
 */
public enum ColorSpace {
  /**
   * The sRGB transfer curve: a linear toe near black and a 2.4 power above it.
   */
  SCREEN_sRGB {
    @Override
    public float decode(final float value) {
      if (value <= 0.04045f)
        return value / 12.92f;
      return (float) Math.pow((value + 0.055) / 1.055, 2.4);
    }

    @Override
    public float encode(final float linearValue) {
      if (linearValue <= 0.0031308f)
        return linearValue * 12.92f;
      return (float) (1.055 * Math.pow(linearValue, 1 / 2.4) - 0.055);
    }
  },

  LINEAR_RGB {
    @Override
    public float decode(final float value) {
      return value;
    }

    @Override
    public float encode(final float linearValue) {
      return linearValue;
    }
  };

  /**
   * Converts a component of this space to linear light.
   */
  public abstract float decode(float value);

  /**
   * Converts a linear light component to this space.
   */
  public abstract float encode(float linearValue);
}
