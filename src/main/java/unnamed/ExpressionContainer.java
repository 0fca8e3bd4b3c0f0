/*
 * Declares what holds the transpose, volume and pan note expression timelines: each can be read,
 * assigned, bound to a parameter value and unbound. It also keeps an indexed list of expression
 * preview regions, converts times between its own and its parent's, and inserts note expression
 * events by name.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public interface ExpressionContainer {
    ModelObject getTransposeExpressionTimeline();

    ModelObject getVolumeExpressionTimeline();

    ModelObject getPanExpressionTimeline();

    /**
     * ExpressionTimeline implements TransposeExpressionValue, VolumeExpressionValue and
     * PanningDevice, so one timeline can be passed to any of the three assign methods.
     */
    void assignTransposeExpressionTimeline(TransposeExpressionValue transposeExpressionValue);

    void assignVolumeExpressionTimeline(VolumeExpressionValue volumeExpressionValue);

    void assignPanExpressionTimeline(PanningDevice panningDevice);

    void bindTransposeExpressionTimeline(ParameterValue parameterValue);

    void bindVolumeExpressionTimeline(ParameterValue parameterValue);

    void bindPanExpressionTimeline(ParameterValue parameterValue);

    void unbindTransposeExpressionTimeline(ParameterValue parameterValue);

    void unbindVolumeExpressionTimeline(ParameterValue parameterValue);

    void unbindPanExpressionTimeline(ParameterValue parameterValue);

    /**
     * The preview regions form an indexed list: count, get, find the index of, insert and remove
     * at an index, and clear.
     */
    List getExpressionPreviewRegions();

    int getExpressionPreviewRegionCount();

    ModelObject getExpressionPreviewRegion(int index);

    int indexOfExpressionPreviewRegion(ListItemRef listItemRef);

    void insertExpressionPreviewRegion(ListItem listItem, int index);

    void removeExpressionPreviewRegion(ListItem listItem, int index);

    void clearExpressionPreviewRegions();

    Object getExpressionTimelineWithName(String text, boolean flag);

    Object getTimelineState();

    /**
     * Both conversions and most queries here return Object, so callers must cast the result
     * themselves.
     */
    Object localTimeToParentTime(double value);

    Object parentTimeToLocalTime(double value);

    Object mapTimeFrom(TimedContainer timedContainer);

    Object getTimelineLength();

    void setTimeRange(double value, double value2);

    Object getTimeRange();

    Object getExpressionTimelines();

    void applyTimeTransform(double value, double value2, double value3, double value4, double value5, Object value6);

    Object getPreviewRegionsForExpression(String text);

    void insertNoteExpressionEvents(String text, double[] doubles, double[] doubles2, double[] doubles3, boolean flag, double value, CurveShape curveShape);

    /**
     * Takes the same arguments as insertNoteExpressionEvents, except for the curve shape.
     */
    void previewInsertNoteExpressionEvents(String text, double[] doubles, double[] doubles2, double[] doubles3, boolean flag, double value);
}
