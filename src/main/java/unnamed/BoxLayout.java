package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A linear layout built child by child: {@link #add(Target)} appends a child and {@link #pack()}
 * lays the children out again.
 */
public class BoxLayout extends LinearLayout
{
    public static BoxLayout create()
    {
        final BoxLayout instance = new BoxLayout();
        instance.initOrientation(Orientation.HORIZONTAL);
        instance.initialize();
        assert Assertions4.check(instance.isValid());
        return instance;
    }

    public static BoxLayout withSpacing(final int spacing)
    {
        final BoxLayout instance = create();
        instance.setSpacing(spacing);
        return instance;
    }

    protected BoxLayout()
    {
    }

    public void add(final Target child)
    {
        addChild(child);
    }

    public void pack()
    {
        updateLayout();
    }
}
