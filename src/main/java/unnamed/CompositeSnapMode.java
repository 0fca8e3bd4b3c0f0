package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapping that considers several snap modes together (one per lane of a clip, for one), in the
 * order they were added.
 */
public class CompositeSnapMode implements SnapMode {
    private final List<SnapMode> modes = new ArrayList<>();
    private final List<Curve> curves = new ArrayList<>();

    public void add(final SnapMode mode) {
        modes.add(mode);
    }

    public List<SnapMode> getModes() {
        return modes;
    }

    /** Adds a curve whose values positions snap to as well (a note editor adds one per note). */
    public void add(final Curve curve) {
        curves.add(curve);
    }

    public List<Curve> getCurves() {
        return curves;
    }
}
