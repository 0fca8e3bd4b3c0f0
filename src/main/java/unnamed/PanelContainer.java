package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.ArrayList;

/**
 * Panel node that can hold other panels.
 */
public abstract class PanelContainer extends PanelNode
{
    /** How the panels it holds are laid out: in a row or in a column, with a spacing between them. */
    private Orientation orientation = Orientation.HORIZONTAL;
    private int spacing;
    /** Whether the panels it holds take input; set through {@link #activeProperty()}. */
    private boolean panelActive = true;

    /** A container laying its panels out in a row, the spacing between neighbours. */
    public static PanelContainer createRow(final int spacing)
    {
        return create(Orientation.HORIZONTAL, spacing);
    }

    /** A container laying its panels out in a column, the spacing between neighbours. */
    public static PanelContainer createColumn(final int spacing)
    {
        return create(Orientation.VERTICAL, spacing);
    }

    /** A container holding the panel, laid out as the options say. */
    public static PanelContainer create(final Target panel, final ContainerOptions options)
    {
        final PanelContainer container = create(options.getOrientation(), options.getSpacing());
        container.addChildWidget(panel);
        return container;
    }

    private static PanelContainer create(final Orientation orientation, final int spacing)
    {
        final PanelContainer container = new PanelContainer() { };
        container.orientation = orientation;
        container.spacing = spacing;
        return container;
    }

    public Orientation getOrientation()
    {
        return orientation;
    }

    public int getSpacing()
    {
        return spacing;
    }

    /** The container's active flag as a value that bindings can follow and set. */
    public KeyHandle activeProperty()
    {
        return new PropertyHandle("active", () -> panelActive, value -> panelActive = (Boolean) value);
    }

    /** Removes every panel the container holds. */
    public void removeAll()
    {
        for (final Object child : new ArrayList(getChildWidgets()))
        {
            removeChildWidget((Target) child);
        }
    }
}
