/*
 * Filter that finds the header widget whose lane holds one given res; any other kind of target is
 * rejected.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineHeaderWidget;
import com.drarovan.ramona.core.Res;

class TimelineResFilter implements Filter {
    final Res res;
    final AudioLaneTimeline timeline;

    TimelineResFilter(AudioLaneTimeline timeline, Res res) {
        this.timeline = timeline;
        this.res = res;
    }

    public boolean matches(Target target) {
        if ((target instanceof TimelineHeaderWidget)) {
            TimelineHeaderWidget widget = (TimelineHeaderWidget) target;
            // The lane must be a ClipContentSource or the cast throws. The match uses ==, not
            // equals.
            return ((ClipContentSource) widget.getLane()).getLaneRes() == res;
        }
        return false;
    }

    @Override
    public boolean accepts(Object item) {
        return matches((Target) item);
    }

}
