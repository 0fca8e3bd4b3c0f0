package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A widget that shows a title with one content widget, the title above the content or, for a
 * labeled box, beside it.
 */
public class TitledBox extends Target
{
    private final Object title;
    private final Orientation orientation;

    protected TitledBox(final Object title, final Target content, final Orientation orientation) {
        this.title = title;
        this.orientation = orientation;
        addChildWidget(content);
    }

    public static TitledBox create(final Object title, final Target content, final Orientation orientation) {
        return new TitledBox(title, content, orientation);
    }

    public static TitledBox create(final Object title, final Target content) {
        return new TitledBox(title, content, Orientation.VERTICAL);
    }

    public static TitledBox createLabeled(final String title, final Target content) {
        return new TitledBox(title, content, Orientation.HORIZONTAL);
    }

    public Object getTitle() {
        return title;
    }

    public Orientation getOrientation() {
        return orientation;
    }
}
