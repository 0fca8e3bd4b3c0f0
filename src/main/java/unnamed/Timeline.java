package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineRuler;

/**
 * The timeline model of an editor: the time axis its clips are laid out on, with the ruler above
 * it (where markers are dragged).
 */
public interface Timeline {
    AbstractTimelineRuler getRuler();
}
