package unnamed;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.MathUtilHolder;

/**
 * A part painted by an owner (a timeline's background painter for TimelineWidgetBase2): it keeps the
 * owner it was made for, and its subclasses say whether it can be selected. A timeline widget uses
 * such a part as its hit target.
 */
public abstract class PaintedComponent implements MathUtilHolder {
    private final Object owner;

    protected PaintedComponent(final Object owner) {
        this.owner = owner;
    }

    /** The owner this part was made for. */
    public Object getOwner() {
        return owner;
    }

    protected abstract boolean isSelectableBase();

    /** Whether the part snaps: as its owner's timeline does, when the owner is a background painter. */
    public boolean isSnapEnabled() {
        return (owner instanceof BackgroundPainter) && ((BackgroundPainter) owner).isSnapEnabled();
    }
}
