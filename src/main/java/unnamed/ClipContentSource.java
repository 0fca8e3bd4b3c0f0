package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * The source of a clip-content lane, telling which lane resource it shows: an audio lane, as the
 * header widgets made for it (TimelineHeaderWidget.create) take it.
 */
public abstract class ClipContentSource extends AudioLaneBase {
    protected ClipContentSource(final AbstractTrackController controller) {
        super(controller);
    }

    /** The lane resource the source shows: the lane's own resource. */
    public Res getLaneRes() {
        return getResource();
    }
}
