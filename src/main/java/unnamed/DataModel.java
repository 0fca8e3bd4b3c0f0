package unnamed;

import java.util.List;

/**
 * The model of a lane's takes as a view lists them: the takes, the rank that orders them (the
 * highest first) and the filter that hides some of them.
 */
public interface DataModel {
    List getItems();

    /** The take's rank in the lane; a higher rank is listed first. */
    int rank(TakeItem take);

    /** Which takes the view shows. */
    Filter getFilter();
}
