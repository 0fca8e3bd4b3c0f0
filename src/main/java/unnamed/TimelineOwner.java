package unnamed;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;

/**
 * What owns a timeline's region layers: the timeline they are drawn on and the display settings
 * they take.
 */
public interface TimelineOwner {
    BackgroundPainter getTimeline();

    Object getDisplaySettings();
}
