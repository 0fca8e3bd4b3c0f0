/*
 * Filter that accepts only lane header widgets; findItemAt uses it to pick the header under a
 * point.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineHeaderWidget;

class TimelineItemFilter implements Filter {

    final AudioLaneTimeline timeline;

    TimelineItemFilter(AudioLaneTimeline timeline) {
        this.timeline = timeline;
    }

    public boolean matches(Target target) {
        return (target instanceof TimelineHeaderWidget);
    }

    @Override
    public boolean accepts(Object item) {
        return matches((Target) item);
    }


}
