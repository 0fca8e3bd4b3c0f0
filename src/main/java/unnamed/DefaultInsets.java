package unnamed;

import com.drarovan.base.geom.Insets;

/**
 * The space a layout keeps around its content when it takes the theme's default (RowLayout.setInsets).
 */
public final class DefaultInsets implements Insets
{
    private static final DefaultInsets INSTANCE = new DefaultInsets();

    public static DefaultInsets getInstance()
    {
        return INSTANCE;
    }

    private DefaultInsets()
    {
    }
}
