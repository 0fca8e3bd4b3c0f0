package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The open edit of a drag that scales the gain of comp regions. The regions' gains are kept as
 * they were when the drag began, so each step applies the whole ratio again to those values
 * (limited to 0..2, as a gain step is).
 */
public class RegionGainOperation extends PendingAction implements Transaction {
    protected final Project2 project;
    protected final Collection<AbstractTakeLane> tracks;
    private final Map<CompRegionClip, Double> initialGains = new LinkedHashMap<>();

    public RegionGainOperation(final Project2 project, final Collection<AbstractTakeLane> tracks, final double ratio) {
        this.project = project;
        this.tracks = tracks;
        for (final AbstractTakeLane track : tracks) {
            if (track instanceof CompRegionClip region) {
                initialGains.put(region, region.getGain());
            }
        }
        update(ratio);
    }

    public Collection<AbstractTakeLane> getTracks() {
        return tracks;
    }

    /**
     * Applies the ratio, counted from the drag's start, to the regions' gains.
     */
    public void update(final double ratio) {
        for (final Map.Entry<CompRegionClip, Double> entry : initialGains.entrySet()) {
            entry.getKey().setGain(MathUtil.clamp(entry.getValue() * ratio, 0.0, 2.0));
        }
    }

    @Override
    public boolean start(final Object target, final String label) {
        return begin(target, label);
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (final Object item : tracks) {
            visitor.add(item);
        }
    }
}
