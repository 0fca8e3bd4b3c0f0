package unnamed;

import java.util.Collection;

/**
 * Stretches the clips of a selection about their common span: the span grows by left before its
 * start and by right after its end (with relative, by those fractions of its length), and each
 * clip's start and end keep their place in it, snapped to the grid.
 */
public final class EventScaler {
    private EventScaler()
    {
    }

    public static void scale(Collection items, ScaleTarget target, double left, double right, boolean relative, ResolvedGrid grid)
    {
        double start = Double.POSITIVE_INFINITY;
        double end = Double.NEGATIVE_INFINITY;
        for (final Object item : items) {
            final LengthedClip clip = target.getClip(item);
            if (clip != null) {
                start = Math.min(start, clip.getStart());
                end = Math.max(end, clip.getEnd());
            }
        }
        if (!(end > start)) {
            return;
        }
        final double span = end - start;
        final double newStart = start - (relative ? left * span : left);
        final double newEnd = end + (relative ? right * span : right);
        final double factor = (newEnd - newStart) / span;
        for (final Object item : items) {
            final LengthedClip clip = target.getClip(item);
            if (clip != null) {
                final double clipStart = grid.snapTime(newStart + (clip.getStart() - start) * factor);
                final double clipEnd = grid.snapTime(newStart + (clip.getEnd() - start) * factor);
                target.apply(item, clipStart, clipEnd);
            }
        }
    }
}
