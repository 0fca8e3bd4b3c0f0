/*
 * Filter that accepts every target except lane header widgets; accepts casts its argument to
 * Target first.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineHeaderWidget;

class NonTimelineItemFilter implements Filter {

    final AudioLaneTimeline timeline;

    NonTimelineItemFilter(AudioLaneTimeline timeline) {
        this.timeline = timeline;
    }

    public boolean matches(Target target) {
        return !(target instanceof TimelineHeaderWidget);
    }

    @Override
    public boolean accepts(Object item) {
        return matches((Target) item);
    }

}
