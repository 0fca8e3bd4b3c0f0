package unnamed;

import java.util.Collection;

/**
 * The open edit of a gain adjustment of comp regions by a ratio; the gains change as in
 * {@link RegionGainOperation}.
 */
public class GainAdjustOperation extends RegionGainOperation {

    public GainAdjustOperation(final Project2 project, final Collection<AbstractTakeLane> tracks, final double ratio) {
        super(project, tracks, ratio);
    }
}
