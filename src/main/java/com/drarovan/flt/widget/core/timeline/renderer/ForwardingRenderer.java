/*
 * Wraps a timeline renderer as a rectangular region. It forwards enabling, drop tests and the
 * start and end of painting to that renderer. Breakpoints the delegate accepts become hits in the
 * inherited results list. asTemplate exposes the same routing as a lane template bound to the
 * delegate, which must then be a BaseNoteRenderer. The template's four callbacks call back into
 * this object, so paintItem, paintOverlay and collectItem run the same way whether painting comes
 * through the template or directly.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.CursorControl;
import unnamed.Breakpoint;
import unnamed.Checks;
import unnamed.Envelope5;
import unnamed.HitContext;
import unnamed.ParameterResult;
import unnamed.PathConnector;
import unnamed.RenderState;
import unnamed.Template;

public class ForwardingRenderer extends AbstractRectRenderer implements RendererDropHandler, RenderContext {
    public ForwardingRenderer(final AbstractTimelineRenderer renderer, final DoubleRectangle bounds) {
        super(renderer, bounds);
    }

    @Override
    public boolean isEnabled() {
        // Each forwarding cast expects the delegate to be an AbstractTimelineRenderer; any other
        // delegate type throws ClassCastException.
        return ((AbstractTimelineRenderer) getDelegate()).isEnabled();
    }

    @Override
    public boolean canDrop(final ParameterResult result, final PathConnector item) {
        // The lane result and item go to the delegate's canDropOn unchanged, so the delegate alone
        // decides.
        return ((AbstractTimelineRenderer) getDelegate()).canDropOn(result, item);
    }

    /** A span begins as the wrapped renderer begins one; a note's lane lies in no region's lane. */
    @Override
    public void paintItem(final double x, final double y, final Envelope5 n, final HitContext context, final CursorControl target, final PathConnector item, final boolean selected) {
        ((AbstractTimelineRenderer) getDelegate()).setupDraw(x, y, n, null, target, item, selected);
    }

    /**
     * Ends the span that the matching paintItem began; as there, null goes to the delegate in
     * place of the context argument.
     */
    @Override
    public void paintOverlay(final double x, final double y, final Envelope5 n, final HitContext context, final CursorControl target, final PathConnector item, final boolean selected) {
        ((AbstractTimelineRenderer) getDelegate()).resetDraw(x, y, n, null, target, item, selected);
    }

    /**
     * The renderer as the template a note's expression lane is painted through: the wrapped note
     * renderer's, a lane taken where it may drop, a span begun and ended by paintItem and
     * paintOverlay, and each point painted collected by collectItem, in the store the painter hands on.
     */
    public Template asTemplate() {
        // The qualified new binds the template to this delegate instance, which must be a
        // BaseNoteRenderer for the cast to succeed.
        return ((BaseNoteRenderer) getDelegate()).new LaneTemplate() {
            @Override
            public boolean accepts(final ParameterResult lane, final PathConnector connector) {
                // A lane is accepted exactly when this renderer's canDrop allows it.
                return canDrop(lane, connector);
            }

            @Override
            public void begin(final double start, final double end, final Envelope5 lane, final RenderState store, final CursorControl cursor,
                final PathConnector connector, final boolean detailed) {
                // The painter's store is cast to HitContext, so the store it hands on must also be
                // one.
                paintItem(start, end, lane, (HitContext) store, cursor, connector, detailed);
            }

            @Override
            public void end(final double start, final double end, final Envelope5 lane, final RenderState store, final CursorControl cursor,
                final PathConnector connector, final boolean detailed) {
                // The ForwardingRenderer.this qualifier selects this renderer's paintOverlay over
                // any member of the template with the same name.
                ForwardingRenderer.this.paintOverlay(start, end, lane, (HitContext) store, cursor, connector, detailed);
            }

            @Override
            public void paintBreakpoint(final Breakpoint point, final RenderState store, final CursorControl cursor, final PathConnector connector,
                final double position, final int row, final double lower, final double upper, final boolean detailed) {
                // Each painted breakpoint goes through collectItem, which applies the delegate's
                // acceptance test before a hit is added.
                collectItem(point, (HitContext) store, cursor, connector, position, row, lower, upper, detailed);
            }
        };
    }

    @Override
    public void collectItem(final Breakpoint breakpoint, final HitContext context, final CursorControl target, final PathConnector item, final double time, final int index, final double start, final double end, final boolean flag) {
        // This precondition, that the region is still open, is checked only when assertions are
        // enabled.
        assert Checks.require(!this.isClosed());
        // The delegate gets the context's source, the item, time and index, with both offsets
        // fixed at 0, plus this region's active flag.
        final boolean accepted = this.getDelegate().accepts(breakpoint, context.getSource(), item, time, 0.0, 0.0, index, this.isActive());
        if (accepted) {
            // Each accepted breakpoint adds one hit built with this region's bounds; repeated
            // calls add repeated hits.
            this.results.add(breakpoint.createHit(context, target, item, index, this.getBounds()));
        }
    }
}
