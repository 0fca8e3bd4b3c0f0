/*
 * Paints the selection state of a timeline range with theme palettes, spanning the painter's start
 * X to its end X. paintSelection, which paintBackground calls, chooses a palette from the focus
 * state and the selection shape. paint adds the outline palette only when the session timeline has
 * no selection and this range is selected in some way. Both read the selection shape afresh on
 * each call, so nothing is cached between paints.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineInteractable;
import com.drarovan.flt.widget.theme.ThemePalette;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ClipEditWidget;
import unnamed.Checks;
import unnamed.FocusState;
import unnamed.SelectionState;
import unnamed.Target;

public class SelectionStateRenderer extends RangeRenderer {
    private final Target focusModel;
    /**
     * Taken from clipMode at construction. It supplies the range endpoints each time a palette is
     * drawn.
     */
    protected final ClipEditWidget painter;
    private final TimelineInteractable clipModel;

    public SelectionStateRenderer(BackgroundPainter background,
                                  TimelineInteractable clipMode, Target focusModel) {
        super(background);

        assert Checks.isTrue(clipMode != null);
        assert Checks.isTrue(focusModel != null);
        this.clipModel = clipMode;
        this.focusModel = focusModel;
        painter = clipMode.getGeometryFactory();
    }

    @Override
    public void paint(GraphicsContext t) {
        // A selection anywhere on the timeline suppresses this outline altogether.
        if (!viewport.getSession().getTimeline().hasSelection()) {
            final SelectionState selection = clipModel.createSelectionShape();
            if (selection != SelectionState.NOT_SELECTED) {
                paintOutline(t);
            }
        }
    }

    public void paintSelection(GraphicsContext t) {
        final SelectionState selection = clipModel.createSelectionShape();
        // Focused: SELECTED uses the selected palette, IMPLICITLY_SELECTED uses the implicit
        // palette, and every other shape, NOT_SELECTED included, uses the unfocused palette.
        // Unfocused: any shape other than NOT_SELECTED uses the default palette, and NOT_SELECTED
        // paints nothing.
        if (focusModel.getFocusState() == FocusState.FOCUSED) {
            if (selection == SelectionState.SELECTED) {
                paintSelected(t);
            } else if (selection == SelectionState.IMPLICITLY_SELECTED) {
                paintImplicitlySelected(t);
            } else {
                paintUnfocused(t);
            }
        } else {
            if (selection != SelectionState.NOT_SELECTED) {
                paintDefault(t);
            }
        }
    }

    /**
     * Paints the selection fill behind the timeline's content; the outline is painted over it by
     * {@link #paint}.
     */
    public void paintBackground(GraphicsContext t) {
        paintSelection(t);
    }

    public ThemeStyle getTheme() {
        return viewport.getThemeStyle();
    }

    private void paintWithColor(GraphicsContext t, ThemePalette q) {
        // The endpoints are read at call time, so the painted range follows the painter's current
        // geometry.
        drawRange(t, painter.getStartX(), painter.getEndX(), q);
    }

    private void paintSelected(GraphicsContext t) {
        paintWithColor(t, getTheme().selectedPalette());
    }

    private void paintImplicitlySelected(GraphicsContext t) {
        paintWithColor(t, getTheme().implicitPalette());
    }

    private void paintUnfocused(GraphicsContext t) {
        paintWithColor(t, getTheme().unfocusedPalette());
    }

    private void paintOutline(GraphicsContext t) {
        paintWithColor(t, getTheme().outlinePalette());
    }


    private void paintDefault(GraphicsContext t) {
        paintWithColor(t, getTheme().defaultPalette());
    }

}
