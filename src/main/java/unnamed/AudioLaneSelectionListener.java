/*
 * Moves the active mark between lane header widgets when the selection changes. The old value's
 * widget is switched off first, then the new value's widget is switched on.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineHeaderWidget;
import com.drarovan.ramona.core.Res;

class AudioLaneSelectionListener implements EventHandler {

    final AudioLaneTimeline timeline;

    AudioLaneSelectionListener(AudioLaneTimeline timeline) {
        this.timeline = timeline;
    }

    public void onEvent(EventArgs event) {
        Res previous = (Res) event.getOldValue();
        Res current = (Res) event.getNewValue();
        TimelineHeaderWidget widget;
        if (previous != null) {
            widget = timeline.findWidget(previous);
            if (widget != null)
                widget.setActive(false);
        }
        // If old and new are the same res, the widget is switched off and then on, so it ends
        // active. A null value, or a res with no widget, is skipped.
        if (current != null) {
            widget = timeline.findWidget(current);
            if (widget != null)
                widget.setActive(true);
        }
    }

    @Override
    public void eventOccurred(Object item) {
        onEvent((EventArgs) item);
    }

}
