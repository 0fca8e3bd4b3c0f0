package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row or column of widgets with a fixed spacing between them: a {@link LinearLayout} made by
 * the factories its users call.
 */
public class StackPanel extends LinearLayout
{
    /**
     * A column with the default spacing.
     */
    public static StackPanel create()
    {
        return createWithSpacing(Orientation.VERTICAL, -1);
    }

    public static StackPanel createRow(final int spacing)
    {
        return createWithSpacing(Orientation.HORIZONTAL, spacing);
    }

    public static StackPanel createColumn(final int spacing)
    {
        return createWithSpacing(Orientation.VERTICAL, spacing);
    }

    public static StackPanel row(final int spacing, final Target[] children)
    {
        final StackPanel panel = createRow(spacing);
        for (final Target child : children)
            panel.add(child);
        return panel;
    }

    public static StackPanel column(final int spacing, final Target[] children)
    {
        final StackPanel panel = createColumn(spacing);
        for (final Target child : children)
            panel.add(child);
        return panel;
    }

    private static StackPanel createWithSpacing(final Orientation orientation, final int spacing)
    {
        final StackPanel instance = new StackPanel();
        instance.initOrientation(orientation);
        // The spacing replaces the default that initOrientation sets.
        instance.setSpacing(spacing);
        instance.initialize();
        assert Assertions4.check(instance.isValid());
        return instance;
    }

    protected StackPanel()
    {
    }

    public void add(final Target child)
    {
        addChild(child);
    }

    public long getFlags()
    {
        return flags;
    }

    /**
     * The row's layout flags, as its users give them.
     */
    public void setFlags(final long flags)
    {
        this.flags = flags;
        invalidateLayout();
    }

    public int getLayoutMode()
    {
        return layoutMode;
    }

    /**
     * The panel's layout mode, by its index, as its users give it.
     */
    public void setLayout(final int layoutMode)
    {
        this.layoutMode = layoutMode;
        invalidateLayout();
    }

    public boolean isClipping()
    {
        return clipping;
    }

    /**
     * Whether the children are cut off at the panel's bounds when drawn.
     */
    public void setClipping(final boolean clipping)
    {
        this.clipping = clipping;
        repaint();
    }

    private long flags;
    private boolean clipping;
    private int layoutMode;
}
