package unnamed;

import java.util.List;

public interface ViewMetadata {
    boolean getPointCount();

    List getPointList();

    NumericValue getValueFormat();

    List<Breakpoint> getPoints(AutomationLaneModel automationLaneModel, MuteableItem muteableItem);

    boolean getCount();

    List<Breakpoint> getBreakpoints();
}
