package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row or column of widgets with a fixed spacing between them, under the names the licence and
 * settings panels make it by: a {@link StackPanel}; also the stacking layout a panel is given
 * (PluginWidget sets it on its container).
 */
public class StackLayout extends StackPanel implements TimeSource
{
    /**
     * A column with the default spacing.
     */
    public static StackLayout create()
    {
        return createWithSpacing(Orientation.VERTICAL, -1);
    }

    public static StackLayout vertical(final int spacing)
    {
        return createWithSpacing(Orientation.VERTICAL, spacing);
    }

    public static StackLayout column(final int spacing)
    {
        return vertical(spacing);
    }

    public static StackLayout horizontal(final int spacing)
    {
        return createWithSpacing(Orientation.HORIZONTAL, spacing);
    }

    public static StackLayout row(final int spacing)
    {
        return horizontal(spacing);
    }

    public static StackLayout verticalOf(final int spacing, final Target[] children)
    {
        return withChildren(vertical(spacing), children);
    }

    public static StackLayout columnOf(final int spacing, final Target[] children)
    {
        return verticalOf(spacing, children);
    }

    public static StackLayout horizontalOf(final int spacing, final Target[] children)
    {
        return withChildren(horizontal(spacing), children);
    }

    private static StackLayout withChildren(final StackLayout layout, final Target[] children)
    {
        for (final Target child : children)
            layout.add(child);
        return layout;
    }

    private static StackLayout createWithSpacing(final Orientation orientation, final int spacing)
    {
        final StackLayout instance = new StackLayout();
        instance.initOrientation(orientation);
        // The spacing replaces the default that initOrientation sets.
        instance.setSpacing(spacing);
        instance.initialize();
        assert Assertions4.check(instance.isValid());
        return instance;
    }

    protected StackLayout()
    {
    }

    /**
     * The corners drawn rounded, one bit each (7 rounds three of the four).
     */
    public void setCornerMask(final long cornerMask)
    {
        this.cornerMask = cornerMask;
        invalidate();
    }

    public long getCornerMask()
    {
        return cornerMask;
    }

    /**
     * The border drawn around the row; null for none.
     */
    public void setBorder(final BorderStyle border)
    {
        this.border = border;
        invalidate();
    }

    public BorderStyle getBorder()
    {
        return border;
    }

    private long cornerMask;

    private BorderStyle border;
}
