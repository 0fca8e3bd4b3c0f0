package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapping to any of several targets (the grid, an offset grid, events): a time snaps to the
 * nearest of the places its parts would move it to.
 */
public class CompositeSnapping implements Snapping {
    private final List<Snapping> parts = new ArrayList<>();

    public CompositeSnapping() {
    }

    public void add(final Snapping part) {
        parts.add(part);
    }

    public List<Snapping> getParts() {
        return parts;
    }

    @Override
    public double snap(final double time) {
        double best = time;
        double bestDistance = Double.POSITIVE_INFINITY;
        for (final Snapping part : parts) {
            final double snapped = part.snap(time);
            final double distance = Math.abs(snapped - time);
            if (distance < bestDistance) {
                best = snapped;
                bestDistance = distance;
            }
        }
        return best;
    }
}
