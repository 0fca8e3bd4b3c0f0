package unnamed;

import java.util.List;

/**
 * The views a composite view shows, in display order.
 */
public class ViewList extends ObservableArrayList {
    public List asList()
    {
        return snapshot();
    }
}
