/*
 * Base for pointer actions bound to a background painter. It keeps the painter and slot it was
 * made with, checks at begin that the target is a background painter, and reads that target back
 * as one.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionBase2;
import unnamed.Checks;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.SlotRef;
import unnamed.Target;

public abstract class BackgroundBoundAction extends ActionBase2 {
    protected final BackgroundPainter background;

    protected final SlotRef slotRef;

    public BackgroundBoundAction(final BackgroundPainter background, final SlotRef slotRef) {
        this.background = background;
        this.slotRef = slotRef;
    }


    @Override
    public void begin(final Target target, final MouseButton button, final double x, final double y, final DragPoint mods) {
        assert Checks.check(target instanceof BackgroundPainter);
        super.begin(target, button, x, y, mods);
    }

    public BackgroundPainter getBackground() {
        // Reads the painter from the target stored at begin, not from the background field, so it
        // depends on begin having stored a BackgroundPainter.
        return (BackgroundPainter) super.getTarget();
    }

    public SlotRef getSlotRef() {
        return slotRef;
    }

    @Override
    public Target getTarget() {
        return getBackground();
    }
}
