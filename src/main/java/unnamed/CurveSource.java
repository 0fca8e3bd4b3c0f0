package unnamed;

import java.util.List;

/**
 * Tree node exposing a root connector and its children.
 */
public interface CurveSource extends TreeNode {

    PathConnector getRoot();

    List getChildren();

    /** The facet of the given type that this source carries, or null when it carries none. */
    Object getFacet(Class<?> type);

    /** The earliest position the source's items may be drawn from. */
    double getLowerLimit();

    /** The latest position the source's items may be drawn to. */
    double getUpperLimit();
}
