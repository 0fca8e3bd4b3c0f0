/*
 * Holds the composite view and viewport that a note editor's timeline panel is built on, both set
 * once through create. It also keeps three pieces of display state: the grid flag, an integer lane
 * scale and an ordered list of highlight painters. Changing the grid flag reports a grid_visible
 * change, which gridVisibleProperty exposes to bindings; decoration changes repaint, and a new
 * lane scale invalidates.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AbstractCompositeView;
import unnamed.HighlightPainter;
import unnamed.KeyHandle;
import unnamed.ParameterValue;
import unnamed.Target;
import unnamed.Viewport;

/**
 * The timeline panel of a note editor: it shows a clip layer through the editor's viewport, draws
 * its grid while the grid is visible, keeps the decorations painted over it and the scale its lanes
 * are drawn at.
 */
public class Ear extends Target {
    private AbstractCompositeView view;
    private Viewport viewport;
    private boolean gridVisible = true;
    private ParameterValue gridVisibleListener;
    private int laneScale = 1;
    private final List<HighlightPainter> decorations = new ArrayList<>();

    /**
     * Builds the panel, then sets its view and viewport; a panel made through the bare constructor
     * keeps both null until init runs.
     */
    public static Ear create(final AbstractCompositeView view, final Viewport viewport) {
        final Ear panel = new Ear();
        panel.init(view, viewport);
        return panel;
    }

    protected Ear() {
    }

    protected final void init(final AbstractCompositeView view, final Viewport viewport) {
        this.view = view;
        this.viewport = viewport;
    }

    public AbstractCompositeView getView() {
        return view;
    }

    public Viewport getViewport() {
        return viewport;
    }

    public boolean isGridVisible() {
        return gridVisible;
    }

    public void setGridVisible(final boolean gridVisible) {
        this.gridVisible = gridVisible;
        changed("grid_visible");
    }

    /**
     * Whether the grid is drawn, as a value bindings can follow and set.
     */
    public KeyHandle gridVisibleProperty() {
        return new KeyHandle() {
            @Override
            public void addListener(final ParameterValue listener) {
                // Only one listener is kept: adding another replaces the stored one and rebinds
                // grid_visible to it.
                gridVisibleListener = listener;
                setTarget("grid_visible", listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                // Removing a listener that is no longer the stored one leaves the current binding
                // in place.
                if (gridVisibleListener == listener) {
                    gridVisibleListener = null;
                    setTarget("grid_visible", null);
                }
            }

            @Override
            public Object getValue() {
                return isGridVisible();
            }

            @Override
            public boolean isObservable() {
                return true;
            }

            @Override
            public boolean isSettable() {
                return true;
            }

            @Override
            public void setValue(final Object value) {
                // The value must be a Boolean: another type throws ClassCastException, and null
                // throws NullPointerException when unboxed.
                setGridVisible((Boolean) value);
            }
        };
    }

    public void addDecoration(final HighlightPainter decoration) {
        // Duplicates are kept, and removeDecoration takes away only the first equal entry.
        decorations.add(decoration);
        repaint();
    }

    public void removeDecoration(final HighlightPainter decoration) {
        if (decorations.remove(decoration)) {
            repaint();
        }
    }

    public List<HighlightPainter> getDecorations() {
        // A read-only view over the live list, so it reflects later additions and removals.
        return Collections.unmodifiableList(decorations);
    }

    public int getLaneScale() {
        return laneScale;
    }

    public void setLaneScale(final int laneScale) {
        // Setting the same scale again skips the invalidate call.
        if (this.laneScale != laneScale) {
            this.laneScale = laneScale;
            invalidate();
        }
    }
}
