/*
 * Renders notes over AutomationRampRenderer for a required Cursor2 group and adjusts fill colors.
 * Fills blend toward the track's inactive gray when that group is disabled, and toward white when
 * a note is modulated. Values are used as positions unchanged.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.Checks;
import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Envelope5;
import unnamed.ModulationSource;
import unnamed.MuteableItem;
import unnamed.RenderOptions;
import unnamed.Target;
import unnamed.TimelineFormatter;
import unnamed.ItemClickHandler;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;
import unnamed.NoteGroup;

public class MutedNoteRenderer extends AutomationRampRenderer {

    private boolean visible2 = true;
    private boolean enabled2 = true;
    /**
     * Its enabled state decides the gray tint on every fill.
     */
    private final Cursor2 sourceGroup;

    public MutedNoteRenderer(final GraphicsContext t, final Cursor2 o, final Target timeline,
                             final ValueQuantizer a, final ClipSource v, final NoteFilter inputX, final Bounds g,
                             final boolean b, final List list, final boolean laneActive,
                             final NoteGroup modulatedX) {
        super(t, timeline, a, v, inputX, g, b, list, laneActive, modulatedX, 0, timeline.getHeight());
        // Null is rejected only when assertions are on; otherwise a null group fails later in
        // getFillColor.
        assert Checks.check(o != null);
        this.sourceGroup = o;
    }

    @Override
    public Color2 getFillColor(final boolean isPrimary, final boolean isOverlappingPrimary, final CursorControl clipSlot,
                             final MuteableItem note, final boolean modulated) {
        Color2 fillColor = super.getFillColor(isPrimary, isOverlappingPrimary, clipSlot, note,
            modulated);
        if (!sourceGroup.isEnabled()) {
            final Target trackLane = getTrackContext();
            final Color2 gray = trackLane.getInactiveColor().resolve(trackLane);
            // A 0.6 blend, so the gray outweighs the original color.
            fillColor = fillColor.interpolate(gray, 0.6f);
        }
        if (modulated) {
            // Applied after the gray blend, so a disabled, modulated note is first grayed and then
            // moved half-way to white.
            fillColor = fillColor.interpolate(Color2.WHITE, 0.5f);
        }
        return fillColor;
    }

    public void setVisible2(final boolean visible2) {
        this.visible2 = visible2;
    }

    @Override
    protected double valueToPosition(final double valueModulated, final Envelope5 slot) {
        // Identity mapping: the modulated value is already a position.
        return valueModulated;
    }

}
