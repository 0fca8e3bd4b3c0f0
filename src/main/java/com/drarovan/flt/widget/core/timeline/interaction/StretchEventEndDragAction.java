package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.MouseCursors;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.windowing_system.NamedValue;

import unnamed.EditContext;
import unnamed.StretchAnchorMode2;

/**
 * Stretches the selected events by dragging their end; the start stays where it is.
 */
public class StretchEventEndDragAction extends StretchEventDragAction {

    public StretchEventEndDragAction(final BackgroundPainter widget, final EditContext selection,
        final double mouseDownEventTime, final double eventAnchorTime) {
        super(widget, selection, mouseDownEventTime, eventAnchorTime);
    }

    /**
     * The dragged edge moves from timeToStartScaling by timeDelta while the anchor stays, so the
     * events scale by the new distance to the anchor over the old one: edge 4, anchor 8 and delta
     * -2 give 6 / 4 = 1.5. With the edge at the anchor nothing scales.
     */
    @Override
    protected double calculateScaleFactor(final double scaleAnchorTime, final double timeToStartScaling,
        final double timeDelta) {
        final double distance = timeToStartScaling - scaleAnchorTime;
        if (distance == 0.0) {
            return 1.0;
        }
        return (timeToStartScaling + timeDelta - scaleAnchorTime) / distance;
    }

    @Override
    protected StretchAnchorMode2 getRelativeAnchorMode() {
        return StretchAnchorMode2.RELATIVE_TO_START;
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return MouseCursors.RESIZE_END;
    }
}
