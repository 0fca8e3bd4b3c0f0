package unnamed;

import java.util.List;

/**
 * A reference to the regions of a lane's item: the spans in which it is painted apart from the
 * gaps between them.
 */
public interface RegionListRef extends ListItemRef {
    List getList();
}
