/*
 * Envelope visitor that copies consecutive top-level points into a collection the caller provides.
 * Nothing is collected until the visit reaches the source buffer's primary target; that point and
 * each later one are added. The walk ends with a LimitReachedException, which the caller must
 * catch, either when a point lies past the end buffer's limit or right after the end buffer's
 * primary point is added.
 */
package unnamed;

import java.util.Collection;

final class SelectionCollector implements Envelope4 {
    private final PointBuffer source;
    private final PointBuffer sourceTrack;
    private final double limit;
    private final Collection collected;
    private boolean started;
    private final boolean includeAll;

    public SelectionCollector(PointBuffer source, PointBuffer sourceTrack, Collection collection, boolean includeAll) {
        this.source = source;
        this.sourceTrack = sourceTrack;
        // The limit is read once here, so later changes to the end buffer's limit are ignored.
        this.limit = sourceTrack.getLimit();
        this.collected = collection;
        this.includeAll = includeAll;
    }

    // Collects points from the source target onwards; stops past the limit or at the end target.
    @Override
    public void visit(final CursorControl target, final PathConnector connector, final int index, final double time, final double depth, final double value, final double previousValue, final double nextValue, final boolean selected, final double startTime, final double endTime) {
        // Points at any other depth are ignored, both before and after collecting starts.
        if (depth == 0) {
            if (!this.started) {
                if (target == this.source.getPrimaryTarget()) {
                    assert AssertUtil.check(index == this.source.getPrimaryIndex());

                    this.started = true;
                    this.collected.add(PointBuffer.create((AbstractPlayableClip) target, index, this.includeAll));
                }
            } else {
                // The limit is checked before adding: with limit 10, a point at 10 is collected,
                // while one at 10.5 stops the walk without being added.
                if (time > this.limit) {
                    throw new LimitReachedException();
                }

                this.collected.add(PointBuffer.create((AbstractPlayableClip) target, index, this.includeAll));
                if (target == this.sourceTrack.getPrimaryTarget()) {
                    if (index == this.sourceTrack.getPrimaryIndex()) {
                        throw new LimitReachedException();
                    }
                }
            }
        }
    }
}
