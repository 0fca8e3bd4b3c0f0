package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ParameterGroup extends LaneRef {
    /** The list the parameter groups gather their parameters into (EventTimelineParameters). */
    List PARAMETER_LIST = new ArrayList();

    int getTotalCount();
}
