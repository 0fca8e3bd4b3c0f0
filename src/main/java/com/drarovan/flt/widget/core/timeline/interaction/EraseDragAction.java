/*
 * Tracks an erase range while the pointer drags across a timeline widget. The range starts as the
 * single value given to the constructor. Once the pointer has moved past a scaled threshold, each
 * drag event and the final release quantize the pointer's time position into currentValue and
 * reset minValue and maxValue around the starting value. Every drag step pushes the range to the
 * widget with refreshRange, and drawEraseRange hatches it once it spans more than zero. The value
 * editor is reset at start and when the display is cleared, and zoomed to the current value when
 * the display is updated.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Point;
import com.drarovan.flt.app.MouseCursors;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueEditorWidget;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.NativeGraphicsUtil;
import com.drarovan.windowing_system.NamedValue;

import unnamed.ActionEvent;
import unnamed.Color2;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.Localization;
import unnamed.PointerEvent;
import unnamed.ReleaseEvent;
import unnamed.Target;
import unnamed.WidgetAction;

public class EraseDragAction extends WidgetAction {
    /**
     * Fixed anchor of the range; updateFromEvent always orders min and max around it.
     */
    protected final double initialValue;
    protected double currentValue;
    protected double minValue;
    protected double maxValue;
    protected double eventTime;
    protected double eventY;
    /**
     * Set by beginDrag. onDrag and onRelease measure distance from it, so beginDrag must run
     * before them.
     */
    protected DoublePoint startPoint;
    /**
     * Stays set once set: later events update the range even if the pointer returns inside the
     * threshold.
     */
    protected boolean hasMoved;

    public EraseDragAction(final double value) {
        initialValue = value;
        currentValue = value;
        minValue = value;
        maxValue = value;
    }

    @Override
    protected boolean isAdjustable() {
        return true;
    }

    @Override
    protected void drawEraseRange(final GraphicsContext graphics) {
        // Skips drawing while the range is empty, as it is right after construction, when min
        // equals max.
        if (minValue < maxValue) {
            final double sMin2 = pixelToTime(minValue);
            final double y1 = getBaseOffset();
            final double width = pixelToTime(maxValue) - sMin2;
            final double height = getRangeHeight();
            NativeGraphicsUtil.drawHatch(
                graphics, sMin2, sMin2, y1, width, height, Color2.BLACK.scaleAlpha(0.1f),
                Color2.WHITE.scaleAlpha(0.1f), 5);
        }
    }

    protected double getRangeHeight() {
        return getWidget().getHeight();
    }

    protected double getBaseOffset() {
        return 0.0;
    }

    @Override
    public NamedValue getMouseCursorStyle(
        final double startTime, final double eventTime, final DragPoint point) {
        return MouseCursors.ERASE;
    }

    @Override
    public String getDragDescription(
        final double startTime, final double eventTime, final DragPoint point) {
        return Localization.text("mouse.erase.desc");
    }

    @Override
    public String getHintText(final double startTime, final double eventTime, final DragPoint point) {
        return Localization.text("mouse.erase.desc");
    }

    @Override
    public void beginDrag(final ActionEvent event) {
        startPoint = event.getLocation();
    }

    @Override
    public void onDrag(final DragEvent event) {
        // Only start tracking the range once the pointer has moved far enough.
        if (hasMoved || event.getLocation().distanceTo((Point) startPoint) >= getDragThreshold()) {
            // Once past the threshold, the action stays marked as moved for the rest of the drag.
            hasMoved = true;
            updateFromEvent((PointerEvent) event);
        }
        // Runs on every drag event, even below the threshold, so until the pointer has moved far
        // enough the widget keeps receiving the unchanged single-value range.
        updateRange();
        super.onDrag(event);
    }

    @Override
    public void onRelease(final ReleaseEvent event) {
        // The base release handling runs first. The final pointer position is then folded into the
        // range, and flushUpdate is called last, once the range holds that position.
        super.onRelease(event);

        if (hasMoved || event.getLocation().distanceTo((Point) startPoint) >= getDragThreshold()) {
            hasMoved = true;
            updateFromEvent((PointerEvent) event);
        }
        getWidget().flushUpdate();
    }

    protected void updateRange() {
        getWidget().refreshRange(minValue, maxValue, Double.NaN);
    }

    protected void updateFromEvent(final PointerEvent event) {
        final AbstractTimelineWidget widget = getWidget();
        final DragPoint dragPt = event.getDragPoint();

        eventTime = event.getTime();
        eventY = event.getY();

        final double x = timeToPixel(eventTime);
        currentValue = widget.quantize(x, dragPt);

        // Keeps minValue at or below maxValue whichever way the pointer moved. With initialValue
        // 200 and a quantized value of 150, min becomes 150 and max 200; at 260 they become 200
        // and 260.
        if (currentValue >= initialValue) {
            minValue = initialValue;
            maxValue = currentValue;
        } else {
            maxValue = initialValue;
            minValue = currentValue;
        }
    }

    protected double getDragThreshold() {
        // The 5-unit threshold goes through the widget's scaling. At a scale of 1, a move from
        // (100, 50) to (103, 54) covers exactly 5 and starts tracking.
        return getWidget().scaled(5L);
    }


    @Override
    protected void onStart() {
        super.onStart();
        getValueEditor().resetView();
    }

    @Override
    protected void onFinish() {
        // Event editor state is cleared before the base finish runs.
        getWidget().getEventEditor().clearState();
        super.onFinish();
    }

    @Override
    protected void updateDisplay(final DragPoint dragPoint) {
        super.updateDisplay(dragPoint);
        final ValueEditorWidget editor = getValueEditor();
        // The widget may have no value editor, so both display hooks check for null.
        if (editor != null) {
            final double lowValue = getWidget().quantize(currentValue, dragPoint);
            editor.zoomBy(lowValue);
        }
    }

    @Override
    protected void clearDisplay() {
        super.clearDisplay();
        final ValueEditorWidget editor = getValueEditor();
        if (editor != null) {
            editor.resetView();
        }
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    protected double timeToPixel(final double x) {
        return getWidget().timeToPixel(x);
    }

    protected double pixelToTime(final double sMin) {
        return getWidget().pixelToTime(sMin);
    }

    private ValueEditorWidget getValueEditor() {
        return getWidget().getValueEditor();
    }


    @Override
    public Target getCoreWidget() {
        return getWidget();
    }


    public AbstractTimelineWidget getWidget() {
        return (AbstractTimelineWidget) super.getCoreWidget();
    }
}
