package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineRuler;

/**
 * The timeline model of an editor: the time axis its clips are laid out on, with the ruler above
 * it (where markers are dragged). It is the clip slot an arrangement timeline is attached to.
 */
public interface Timeline extends ClipSlotRef {
    AbstractTimelineRuler getRuler();

    /** The timeline's current position. */
    double getPosition();
}
