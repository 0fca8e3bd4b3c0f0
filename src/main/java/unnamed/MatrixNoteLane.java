/*
 * Concrete note lane. create builds it, applies the enabled and preview flags and the defaults,
 * finishes creation and, when assertions run, checks that the host is valid. Snapping is off. The
 * preview renderer covers the rows in the lane state's range and is skipped when the state holds
 * no entries.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.base.geom.Span;
import com.drarovan.flt.widget.core.timeline.renderer.BoxRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.DimmedRowRenderer;
import com.drarovan.graphics.GraphicsContext;

public class MatrixNoteLane extends MatrixNoteLaneBase implements IMatrixNoteLane {

    public static MatrixNoteLane create(boolean enabled, boolean preview) {
        MatrixNoteLane dg = new MatrixNoteLane();
        dg.initializeNoteLane(enabled, preview);
        dg.finishCreate();
        assert Checks.isValid(dg.getHost());
        return dg;
    }

    protected MatrixNoteLane() {
    }

    protected final void initializeNoteLane(boolean enabled, boolean preview) {
        super.applyFlags(enabled, preview);
        initDefaults();
    }

    @Override
    public boolean isSnapEnabled() {
        return false;
    }

    @Override
    protected BoxRenderer createRenderer(GraphicsContext graphicsContext, Bounds bounds, double start, double end, boolean previewEnabled) {
        LaneState state = getLaneModel().getState();
        // When both counts are zero or less there is nothing to draw; returning null makes
        // paintContent skip the preview.
        if (state.getPrimaryCount() <= 0 && state.getSecondaryCount() <= 0) {
            return null;
        }
        // The state's range taken with true gives the row span; its min and max are cast to int,
        // dropping any fraction, and the bounds are copied into a new Rectangle.
        Span span = state.getRange(true);
        return new DimmedRowRenderer(graphicsContext, this, this, null, (int) span.getMin(), (int) span.getMax(), new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()), previewEnabled);
    }

}
