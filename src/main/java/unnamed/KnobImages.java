package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.graphics.PixelFormat;

/**
 * The knobs' sweep and the factories of their images. A knob turns clockwise from START_ANGLE
 * (degrees, y pointing down: lower left) through ANGLE_RANGE degrees (to lower right).
 */
public final class KnobImages {
    public static final double START_ANGLE = 135.0;
    public static final double ANGLE_RANGE = 270.0;

    private KnobImages() {
    }

    /** The angle in radians of a value 0..1 on the sweep. */
    private static double angleOf(final double normalizedValue) {
        return Math.toRadians(START_ANGLE + ANGLE_RANGE * normalizedValue);
    }

    /**
     * Traces on the context the wedge of the sweep from one value to the other, around the centre
     * out to the radius, and tells whether the wedge covers anything (the second value lies past
     * the first).
     */
    public static boolean isPointInside(final GraphicsContext gc, final double fromValue, final double toValue,
        final DoublePoint center, final double radius) {
        if (toValue <= fromValue) {
            return false;
        }
        gc.beginPath();
        gc.moveTo(center.getX(), center.getY());
        gc.arc(center.getX(), center.getY(), radius, angleOf(fromValue), angleOf(toValue));
        return true;
    }

    /** The factory of the knob images drawn in the window, on bitmaps its surface factory makes. */
    public static KnobImageFactory forEvent(final ChangeEvent window) {
        final GraphicsFactory surfaces = window.getSurfaceFactory();
        return (panelContext, metrics, panel, fill, highlight, shadow, scale, flags, text, font) -> () -> {
            final double radius = metrics.getRadius() * scale;
            final double ring = metrics.getRingWidth() * scale;
            final int size = (int) Math.ceil(2.0 * (radius + ring)) + 2;
            final Bitmap bitmap = surfaces.createBitmap(size, size, PixelFormat.ARGB32);
            final GraphicsContext gc = bitmap.getContext();
            final double c = size * 0.5;
            // The shadow one pixel under the body, then the body and its outline.
            gc.setSource(shadow);
            gc.circle(c, c + 1.0, radius);
            gc.fill();
            gc.setSource(panel);
            gc.circle(c, c, radius);
            gc.fill();
            gc.setSource(highlight);
            gc.setLineWidth(1.0);
            gc.circle(c, c, radius);
            gc.stroke();
            // The ring along the whole sweep.
            gc.setSource(fill);
            gc.setLineWidth(ring);
            gc.beginPath();
            gc.arc(c, c, radius + ring * 0.5, angleOf(0.0), angleOf(1.0));
            gc.stroke();
            if (text != null && !text.isEmpty()) {
                if (font != null) {
                    gc.setFontSize(font.getSize() * scale);
                }
                gc.setSource(highlight);
                gc.moveTo(c - gc.getTextExtents(text).getWidth() * 0.5, c);
                gc.showText(text);
            }
            return bitmap;
        };
    }
}
