/*
 * Declares, with no implementation, the operations on a parameter's curve of points. These cover
 * indexed and whole-list reads of points, inserting a point with or without a ValueFormatter, and
 * dragInsert, finishInsert and cancelInsert for inserting by drag. They also cover clearing and
 * pasting a time range, sampling valueAt a time, shifting a list of events, reading the minimum
 * and maximum, and looped and frozen flags.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParameterBase;
import com.drarovan.ramona.core.Res;
import java.util.Collection;
import java.util.List;

public interface ParamView {
    List getPoints();

    List getAllPoints();

    void insertPoint(double value, double number, double endValue, int gridIndex, ValueFormatter curve);

    /**
     * This does the same as the five-argument insertPoint, but without the ValueFormatter
     * argument.
     */
    void insertPoint(double value, double number, double endValue, int gridIndex);

    void setFlags(double value, double number, boolean flag1, boolean flag2);

    CurveRef getPointView(int position);

    ItemDescriptor getDefaultTypeView();

    com.drarovan.ramona.core.Res createCopyView();

    Breakpoint3 getPointAtIndex(int index);

    Breakpoint3 getPointAtIndexView(int index);

    <T> T getContainerBase();

    AbstractTimeline getSourceData();

    TimedContainer getContainerData();

    EngineObjectDescriptor getSourceState();

    AbstractBase getContainerState();

    com.drarovan.ramona.core.ModelObject createCopyState();

    ItemFactory getDefaultTypeState();

    NumericValue getCurveView();

    PointRef createPointRef(double value, double number, double endValue, ValueFormatter format);

    void dragInsert(double clickValue, double screenY, double mouseTime);

    void finishInsert();

    void cancelInsert();

    void unsupportedOp(double mouseTime);

    boolean supportsDrag();

    boolean isClipped();

    void clearRange(double startTime, double endTime, EventFilter range, Context ctx);

    void pasteRange(double endTime, double ramp, CurveShape toReport, AutomatedClip clip, ParameterBase source);

    double valueAt(double time, boolean includeEnd);

    void shiftEvents(List<Breakpoint3> events, double value);

    Breakpoint createEventAt(double time, double value, double slope, AutomationTypeRef type);

    void setRange(double value, double value2);

    double getMinimum();

    double getMaximum();

    boolean isLooped();

    boolean isFrozen();

    /**
     * size and get give indexed access to CurveRef entries, alongside getPointView and the two
     * Breakpoint3 getters.
     */
    int size();

    CurveRef get(int index);
}
