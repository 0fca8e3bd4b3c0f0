/*
 * Checks that a press on the first clip of a lane makes the handler build an EdgeDragAction and
 * ask once for a left-edge action with linked set to true. The left fade and left edge tools claim
 * the press and the gain tool does not. The timeline maps time to pixels at ten per unit. The clip
 * is a dynamic proxy, and each tool is a renderer whose claim returns a fixed flag.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.TimelineContext;
import com.drarovan.flt.widget.core.timeline.renderer.BoxRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.FlaggedRenderer;
import com.drarovan.windowing_system.NamedValue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ClipSlotRef;
import unnamed.DragPoint;
import unnamed.FadeEditor;
import unnamed.Grid;
import unnamed.PathConnector;
import unnamed.StretchableEvent;
import unnamed.TimeGrid;
import unnamed.WidgetSelectionKind;

class ClipEdgeInteractionTest {

    @Test
    void theLeftFadeHandleOfALanesFirstClipDragsItsFadeIn() {
        // The first clip has no left neighbour; its fade handle and its left edge take the press.
        final TimelineContext timeline = new TimelineContext() {
            // Forward and back are inverses at the same scale as getPixelsPerUnit: time 2.5 maps
            // to x 25, and x 25 maps back to 2.5.
            @Override public double convertForward(final double time) { return time * 10; }
            @Override public double convertBack(final double x) { return x / 10; }
            @Override public TimeGrid getGridSpec() { return null; }
            @Override public ClipSlotRef getLayoutSpec() { return null; }
            @Override public boolean isSnapEnabled() { return false; }
            @Override public double getPixelsPerUnit() { return 10; }
        };
        // Proxy methods that return double answer 0.0 and all others answer null, so the clip's
        // times read as zero.
        final StretchableEvent first = (StretchableEvent) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {StretchableEvent.class}, (p, m, a) -> m.getReturnType() == double.class ? 0.0 : null);
        // Collects the linked flag of every left-edge action the handler asks for, so the test can
        // check both how many were made and with which flag.
        final List<Boolean> made = new ArrayList<>();
        // The handler covers a 100 by 20 area with the point at 1,1; its tool factories and its
        // left-edge action factory are overridden below.
        final ClipInteractionHandler handler = new ClipInteractionHandler(timeline, null, null, new Bounds(0, 0, 100, 20),
            null, new DoublePoint(1, 1), DragPoint.DEFAULT, 0, 0) {
            @Override protected BoxRenderer leftFadeTool() { return tool(true); }
            @Override protected BoxRenderer leftEdgeTool() { return tool(true); }
            // The gain tool declines every press, leaving only the fade and edge tools to claim
            // it.
            @Override protected BoxRenderer gainTool() { return tool(false); }
            // The time and linked flag the handler passes in go straight into the returned action,
            // and linked is also recorded in made.
            @Override protected AbstractFadeDragAction createLeftEdgeAction(final double time, final boolean linked) {
                made.add(linked);
                return new AbstractFadeDragAction(timeline, null, time, linked) {
                    // Both fade adjustments are empty, so running this action changes nothing.
                    @Override protected void previewAdjustFadeTime(final FadeEditor t, final List o, final Object r, final double v) { }
                    @Override protected void adjustFadeTime(final FadeEditor t, final List o, final Object r, final double v) { }
                    @Override public NamedValue getMouseCursorStyle() { return null; }
                    @Override public WidgetSelectionKind[] getSelectionKinds() { return null; }
                };
            }

            // Gives a FlaggedRenderer whose claim returns the given flag for any event, grid, clip
            // and position.
            private BoxRenderer tool(final boolean claims) {
                return new FlaggedRenderer(null, timeline, timeline, null, null, null, 0, 0, false) {
                    @Override public boolean claim(final StretchableEvent evt, final Grid grid, final PathConnector clip,
                        final double rowHeight, final double mouseY, final double scrollY, final double pixelsPerUnit,
                        final double viewHeight, final int context, final DoublePoint point) { return claims; }
                };
            }
        };
        // Sets the drag state from the proxy clip before any action is asked for.
        handler.updateDragState(first, null, null, 1, 1, 0, 1, 0, 0);
        assertTrue(handler.createDragAction(true) instanceof EdgeDragAction);
        // Exactly one left-edge action must have been made, and with linked true.
        assertEquals(List.of(true), made);
    }
}
