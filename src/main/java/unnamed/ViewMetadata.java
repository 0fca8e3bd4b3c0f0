package unnamed;

import java.util.List;

/**
 * What a view shows of an automation source: its breakpoints and the format of their values.
 */
public interface ViewMetadata extends Envelope5 {
    int getPointCount();

    List getPointList();

    NumericValue getValueFormat();

    List<Breakpoint> getPoints(AutomationLaneModel automationLaneModel, MuteableItem muteableItem);

    int getCount();

    List<Breakpoint> getBreakpoints();

    /** The points the source holds, in order. */
    List getItems();

    void update(double from, double to, boolean points, boolean values);

    double getModeValue();
}
