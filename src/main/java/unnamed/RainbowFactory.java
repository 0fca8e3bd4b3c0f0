package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LinearGradient;
import com.drarovan.graphics.TransformAware;

/**
 * The frequency rainbow a spectrum graph is coloured with: a horizontal gradient over the layer,
 * running through the hues from red at the low end to violet at the high end.
 */
public final class RainbowFactory {
    /** The hue the rainbow ends at, in degrees: violet, short of wrapping back to red. */
    private static final float END_HUE = 300f;

    /** The number of colour stops along the gradient. */
    private static final int STOPS = 7;

    private RainbowFactory() {
    }

    /**
     * A rainbow gradient of the context from x0 to x1; the caller draws with it and disposes of it.
     */
    public static TransformAware createRainbow(final GraphicsContext context, final SpectrumLayer layer, final double x0, final double x1) {
        assert Checks.check(layer != null);
        final LinearGradient gradient = context.createLinearGradient(x0, 0.0, x1, 0.0);
        for (int i = 0; i < STOPS; i++) {
            final double offset = (double) i / (STOPS - 1);
            gradient.applyTo(offset, Color2.fromHsv((float) (offset * END_HUE), 1f, 1f));
        }
        return gradient;
    }
}
