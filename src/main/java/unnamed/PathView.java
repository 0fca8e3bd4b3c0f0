package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row showing a path as its segments ({@link PathSegment}), one after the other, as a library
 * item's detail panel shows a location.
 */
public class PathView extends LayoutBox {
    public static PathView create() {
        final PathView view = new PathView();
        view.initOrientation(Orientation.HORIZONTAL);
        view.initialize();
        view.setSpacing(0);
        return view;
    }

    protected PathView() {
    }
}
