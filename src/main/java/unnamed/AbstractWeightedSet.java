/*
 * Applies a weighted boundary adjustment to a group of source objects through its owner. begin
 * first rebuilds: for each distinct canonical clip of the sources it builds a new clip with
 * createPoint, maps that clip back to its source, and records its point list and count. begin then
 * hands the mapping and amount to the owner. setAmount reapplies with a new amount, and finish
 * passes the collected point lists to onRebuilt before clearing all state. begin must run before
 * setAmount or finish, because rebuild creates the mapping and the result set.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractWeightedSet extends ParameterGroupBase {

    private double amount;

    private final AbstractEventAdjuster owner;

    private final ActionContext context;

    private final Collection sources;

    private EventMap mapping;

    private Set resultSet;

    private final ClipValueMap counts;

    public AbstractWeightedSet(Collection sources, double weight, AbstractEventAdjuster owner, ActionContext context) {
        super(context.getProject());
        assert AssertUtil.checkArgument(sources != null);
        assert AssertUtil.checkArgument(!sources.isEmpty());
        assert AssertUtil.checkArgument(owner != null);
        this.sources = sources;
        this.amount = weight;
        this.owner = owner;
        this.context = context;
        this.counts = new HashClipValueMap(sources.size());
    }

    @Override
    public void begin() {
        this.rebuild();
        this.apply();
    }

    @Override
    public void finish() {
        this.onRebuilt(this.resultSet);
        this.mapping.clear();
        this.resultSet.clear();
        this.counts.clear();
    }

    public void setAmount(double amount) {
        this.amount = amount;
        this.apply();
    }

    protected void rebuild() {
        int size = this.sources.size();
        this.mapping = new HashEventMap(size);
        this.resultSet = new HashSet();
        Set set = new HashSet(size);
        for (ModelObject obj : (Collection<ModelObject>) this.sources) {
            LengthedClip canonicalClip = this.owner.getCanonicalClip(obj);
            // Sources that share a canonical clip are handled once: for sources a and b on the
            // same clip, only a gets a mapping entry.
            if (set.contains(canonicalClip)) continue;
            NoteHolder points = (NoteHolder) canonicalClip.getPoints();
            this.resultSet.add(points);
            LengthedClip newClip = this.createPoint(canonicalClip, points);
            this.mapping.put(newClip, obj);
            set.add(canonicalClip);
            // Keyed by the new clip from createPoint, the key getCountFor expects.
            this.counts.put(newClip, canonicalClip.getCount());
        }
    }

    protected abstract LengthedClip createPoint(LengthedClip clip, NoteHolder points);

    protected abstract void onRebuilt(Set pointLists);

    protected void apply() {
        this.owner.applyBoundaryAdjustments(this.mapping, this.amount, this.context, this);
    }

    public double getCountFor(LengthedClip clip) {
        return this.counts.get(clip);
    }

    public Collection getSources() {
        return this.sources;
    }
}
