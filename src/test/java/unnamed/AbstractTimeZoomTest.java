/*
 * Checks that TimeZoom tells its dip listeners about a change of seconds per dip once, and not
 * again when the same value is set.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.base.geom.Viewport;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AbstractTimeZoomTest {

    /** A zoom with no grid or viewport of its own: only the seconds per dip are under test. */
    private static final class Zoom extends TimeZoom {
        /**
         * Each override returns its input or does nothing, so the abstract base can be built with
         * no grid or viewport logic.
         */
        @Override public double getGridStep(final double value) { return value; }
        @Override public double secondsPerPixelAtLevel(final long value) { return value; }
        @Override public void setZoom(final double value, final long value2, final boolean flag) { }
        @Override public double levelToSecondsPerPixel(final long value) { return value; }
        @Override public void applySecondsPerPixel(final double value) { }
        @Override public Viewport getViewport() { return null; }
    }

    @Test
    void aChangedSecondsPerDipIsToldToTheDipListenersOnce() {
        final Zoom zoom = new Zoom();
        final List<Object> events = new ArrayList<>();
        zoom.addDipListener(events::add);
        zoom.setSecondsPerDip(0.5);
        // The second set repeats 0.5, so no second event follows.
        zoom.setSecondsPerDip(0.5);
        assertEquals(0.5, zoom.getSecondsPerDip());
        assertEquals(1, events.size());
    }
}
