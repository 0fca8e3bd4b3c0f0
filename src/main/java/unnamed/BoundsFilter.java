/*
 * Accepts a MultisampleZone2 only when it contains the point at the rectangle's x and y; width and
 * height play no part.
 */
package unnamed;

import com.drarovan.base.geom.Rect;

class BoundsFilter implements Filter {
    BoundsFilter(SelectableTrackBase owner, Rect bounds) {
        this.owner = owner;
        this.bounds = bounds;
    }

    @Override
    public boolean accepts(Object item) {
        // Any item of another type fails this cast.
        MultisampleZone2 sample = (MultisampleZone2)item;
        return sample.contains((double)this.bounds.getX(), (double)this.bounds.getY());
    }

    final Rect bounds;
    final SelectableTrackBase owner;
}
