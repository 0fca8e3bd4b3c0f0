package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row of widgets, laid out from left to right with a spacing between them and empty spacers that
 * share the spare room: a horizontal {@link LinearLayout}.
 */
public class RowLayout extends LinearLayout
{
    /** The space the row keeps around its children. */
    private com.drarovan.base.geom.Insets insets;

    public static RowLayout create()
    {
        final RowLayout row = new RowLayout();
        // Orientation must be set before initialize, as for every linear layout.
        row.initOrientation(Orientation.HORIZONTAL);
        // Each child keeps its own length; the spacers take what is left.
        row.setEqualChildLength(false);
        row.initialize();
        assert Assertions4.check(row.isValid());
        return row;
    }

    protected RowLayout()
    {
    }

    public void add(final Target child)
    {
        addChild(child);
    }

    /**
     * Adds an empty space after the children added so far; the spacers of the row share its spare
     * room evenly.
     */
    public void addSpacer()
    {
        addStretch();
    }

    /** The gap between two children, rounded to whole pixels. */
    public void setSpacing(final float spacing)
    {
        setSpacing(Math.round(spacing));
    }

    public com.drarovan.base.geom.Insets getInsets()
    {
        return insets;
    }

    /** Sets the space the row keeps around its children, and lays them out again. */
    public void setInsets(final com.drarovan.base.geom.Insets insets)
    {
        this.insets = insets;
        invalidate();
    }
}
