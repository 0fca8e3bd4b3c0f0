/*
 * Curve segment over a list of audio events that is supplied at construction. Subclasses implement
 * the two-argument adjust, and adjustBy offers a single-delta shortcut. getContainers reports the
 * distinct containers those events live in.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AbstractRegionList extends CurveSegment {
    final private List items;

    public AbstractRegionList(Project2 parent, BeatMarker bm, List dataToScale, double StartBeat, double lengthInBeats, boolean crossfadesEnabled) {
        super(parent, bm, lengthInBeats, StartBeat, 0.0, crossfadesEnabled);
        // The list must be non-null. The field keeps the caller's list reference.
        assert AssertUtil.checkArgument(dataToScale != null);
        this.items = dataToScale;
    }

    @Override
    public void apply() {
        super.apply();
    }

    @Override
    protected boolean accepts(BeatMarker beatMarker) {
        return true;
    }

    @Override
    public Set getContainers() {
        // Every item is cast to AudioEvent, so any other element type throws ClassCastException.
        // Events sharing a container add it only once.
        Set set = new HashSet(this.items.size());
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            AudioEvent event = (AudioEvent) iterator.next();
            set.add(event.getContainer());
        }

        return set;
    }

    public abstract void adjust(double delta, double secondaryDelta);

    public void adjustBy(double diff) {
        // The secondary delta is always zero on this path.
        this.adjust(diff, 0.0D);
    }

}
