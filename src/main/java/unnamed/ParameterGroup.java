package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ParameterGroup extends LaneRef {
    /** The list the parameter groups gather their parameters into (EventTimelineParameters). */
    List PARAMETER_LIST = new ArrayList();

    int getTotalCount();

    void setHeight(TimeSource timeSource);

    void setTitle(String text);

    Object getMainSlot();

    Object getAuxSlot();

    Object getBindingSlot();

    void layoutTitled();

    void layoutCompact();

    void initialize();

    void addParameters(List params);

    void addParameter(Object value, List list);

    void reset();

    Class getNodeClass();

    String getName();

    ListSetting getEvents();

    ActionParameter eventsHaveDuration();

    ActionParameter eventsAreInterpolated();

    Object invoke(AbstractEventLane p1, int p2, List p3);

    void bindSource(AbstractEventLane p1, int p2, ParameterValue p3);

    void attachSource(AbstractEventLane p1, int p2, ParameterValue p3);

    void setDouble(AbstractEventLane p1, int p2, double p3);

    double getDouble(AbstractEventLane p1, int p2);

    void setDirect(AbstractEventLane p1, int p2, double p3);
}
