package unnamed;

import java.util.List;

/**
 * Tree node exposing a root connector and its children.
 */
public interface CurveSource extends TreeNode {

    PathConnector getRoot();

    List getChildren();
}
