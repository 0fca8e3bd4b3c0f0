package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * How a panel container lays out the panels it holds: in a row or in a column, with a spacing
 * between neighbours.
 */
public final class ContainerOptions
{
    private final Orientation orientation;
    private final int spacing;

    private ContainerOptions(final Orientation orientation, final int spacing)
    {
        this.orientation = orientation;
        this.spacing = spacing;
    }

    /** The options a container starts with: a row, its panels side by side with no spacing. */
    public static ContainerOptions defaults()
    {
        return new ContainerOptions(Orientation.HORIZONTAL, 0);
    }

    public Orientation getOrientation()
    {
        return orientation;
    }

    public int getSpacing()
    {
        return spacing;
    }
}
