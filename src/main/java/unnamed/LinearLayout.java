package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete linear layout built through the static factories, which set orientation and defaults
 * before the instance is used.
 */
public class LinearLayout extends AbstractLinearLayout implements
        LinearLayoutInterface
{
    public static LinearLayout createWithOrientation(final Orientation orientation)
    {
        final LinearLayout instance = new LinearLayout();
        // Orientation must be set before initialize; the validity assertion runs last.
        instance.initOrientation(orientation);
        instance.initialize();
        assert Assertions4.check(instance.isValid());
        return instance;
    }

    public static LinearLayout createHorizontal()
    {
        return createWithOrientation(Orientation.HORIZONTAL);
    }

    public static LinearLayout createDefault()
    {
        // The default layout is horizontal.
        return createHorizontal();
    }

    public static LinearLayout createVertical()
    {
        return createWithOrientation(Orientation.VERTICAL);
    }

    /**
     * A row with the given spacing between its children: {@link #horizontal(int, Target...)}.
     */
    public static LinearLayout createHorizontal(final int spacing)
    {
        return horizontal(spacing);
    }

    public static LinearLayout createHorizontal(final Target... children)
    {
        return createWithOrientation(Orientation.HORIZONTAL, children);
    }

    public static LinearLayout createVertical(final Target... children)
    {
        return createWithOrientation(Orientation.VERTICAL, children);
    }

    /**
     * A layout of the default orientation (a row) with the given spacing between its children.
     */
    public static LinearLayout createWithSpacing(final int spacing)
    {
        return horizontal(spacing);
    }

    public static LinearLayout create(final int spacing)
    {
        return createWithSpacing(spacing);
    }

    public static LinearLayout create(final Orientation orientation)
    {
        return createWithOrientation(orientation);
    }

    /**
     * A row with the given spacing between its children.
     */
    public static LinearLayout horizontal(final int spacing, final Target... children)
    {
        final LinearLayout instance = createWithOrientation(Orientation.HORIZONTAL, children);
        instance.setSpacing(spacing);
        return instance;
    }

    /**
     * A column with the given spacing between its children.
     */
    public static LinearLayout vertical(final int spacing, final Target... children)
    {
        final LinearLayout instance = createWithOrientation(Orientation.VERTICAL, children);
        instance.setSpacing(spacing);
        return instance;
    }

    /**
     * Lays the children added so far out again: the row or column and the widgets around it are
     * laid out anew.
     */
    public void setLayout()
    {
        invalidateLayout();
    }

    public static LinearLayout createWithOrientation(
            final Orientation orientation, final Target... children)
    {
        final LinearLayout instance = createWithOrientation(orientation);
        // Children are added in argument order; an empty list gives an empty layout.
        for (final Target child : children)
            instance.addChild(child);
        return instance;
    }

    protected LinearLayout()
    {
    }

    protected final void initOrientation(Orientation orientation)
    {
        super.setOrientation(orientation);
        // Spacing -1 and equal child lengths are the defaults, set before initLayoutDefaults.
        setSpacing(-1);
        setEqualChildLength(true);
        initLayoutDefaults();
    }

    /**
     * Adds an empty space of the given length, in the layout's direction, after the children added
     * so far.
     */
    public void addGap(final int length)
    {
        final boolean horizontal = getOrientation().isHorizontal();
        addChild(new BaseItem()
        {
            @Override
            protected Size getPreferredSize()
            {
                return horizontal ? new Size(length, 0) : new Size(0, length);
            }
        });
    }

    /**
     * Adds an empty space that takes the spare room of the layout, after the children added so far.
     */
    public void addStretch()
    {
        final BaseItem stretch = new BaseItem()
        {
        };
        stretch.setWeight(1f);
        addChild(stretch);
    }

    /**
     * Makes the layout take the spare room of its parent.
     */
    public void setFillParent(final boolean fill)
    {
        setExpand(fill);
    }

    /**
     * Folds the layout: its children stay, but none of them is laid out.
     */
    public void collapse()
    {
        collapsed = true;
        invalidateLayout();
    }

    public boolean isCollapsed()
    {
        return collapsed;
    }

    /**
     * Draws the layout in the look that the key names (a panel, a compact bar).
     */
    public void setStyle(final ParamKey styleKey)
    {
        this.styleKey = styleKey;
        invalidate();
    }

    /** The same as {@link #setStyle(ParamKey)}, under the name panels give it. */
    public void setKey(final ParamKey styleKey)
    {
        setStyle(styleKey);
    }

    /** The look the layout is drawn in, as a key; null for the plain look. */
    public ParamKey getStyleKey()
    {
        return styleKey;
    }

    /** Gives the layout the icon it shows (a detail row's icon). */
    public void setIcon(final Icon icon)
    {
        this.icon = icon;
        invalidate();
    }

    /** The icon the layout shows, as {@link #setIcon} sets it; null for none. */
    public Icon getIcon()
    {
        return icon;
    }

    /**
     * The values its items show, as one value a binding can follow and set (a KeyHandle): see
     * {@link #childValues()}. Typed by the caller, as {@link ItemListView}'s list of items reads it.
     */
    @SuppressWarnings("unchecked")
    public <T> T getItems()
    {
        return (T) childValues();
    }

    @Override
    protected List<Target> getLaidOutChildren()
    {
        return collapsed ? new ArrayList<>() : super.getLaidOutChildren();
    }

    private boolean collapsed;

    private ParamKey styleKey;

    private Icon icon;
}
