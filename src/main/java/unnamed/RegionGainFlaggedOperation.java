package unnamed;

import java.util.Collection;

/**
 * The open edit of a drag that scales the gain of comp regions when the drag was started with the
 * flag that makes clips of them; the gains change as in {@link RegionGainOperation}.
 */
public class RegionGainFlaggedOperation extends RegionGainOperation {

    public RegionGainFlaggedOperation(final Project2 project, final Collection<AbstractTakeLane> tracks, final double ratio) {
        super(project, tracks, ratio);
    }
}
