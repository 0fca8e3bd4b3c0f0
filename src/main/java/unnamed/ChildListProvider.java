/*
 * A track item that also gives out its child items as an untyped list.
 */
package unnamed;

import java.util.List;

public interface ChildListProvider extends TrackItem {

    List getChildren();

}
