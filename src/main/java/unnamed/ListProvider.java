/*
 * Track item that exposes a raw, untyped List through getList().
 */
package unnamed;

import java.util.List;

public interface ListProvider extends TrackItem {

	List getList();
}
