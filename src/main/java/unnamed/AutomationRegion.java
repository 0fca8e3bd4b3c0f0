/*
 * Describes the automation region type to the model's reflective schema. It maps integer parameter
 * and method ids to AutomationPoint2's fields and accessors. Any other id falls back to the
 * inherited ItemDescriptor handling. The Res-typed overrides at the end cast their object and
 * forward to the typed methods, each of which switches on the id. The parameter objects are built
 * lazily and cached in static fields. collectParameters registers all four after the inherited
 * ones, and initialize makes the schema's region type the supertype.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class AutomationRegion extends ItemDescriptor {
    /**
     * The single descriptor: the constructor is private, and each lazily built parameter names
     * this instance as its owner.
     */
    public static final AutomationRegion INSTANCE = new AutomationRegion();
    /**
     * Assigns AutomationPoint2's fields directly, whereas applyDouble and writeDouble route the
     * same ids through its apply and set methods.
     */
    protected void setDouble(AutomationPoint2 ob, int param, double val) {
        // Checked only when Java assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ob != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch(param) {
            case PARAM_START_TIME:
                ob.time = val;
                return;
            case PARAM_DURATION:
                ob.duration = val;
                return;
        }
        // Unhandled ids go to ItemDescriptor's version through super. The unqualified
        // setDoubleField is overridden below to call this method, so calling it here would recurse
        // without end.
        super.setDoubleField(ob, param, val);
    }

    public double getDouble(AutomationPoint2 ob, int param) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ob != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch(param) {
        case PARAM_START_TIME:
            // Reads go through the getters, not through the fields that setDouble writes.
            return ob.getStartTime();
        case PARAM_DURATION:
            return ob.getDuration();
        }
        return super.getDoubleField(ob, param);
    }

    public void applyDouble(AutomationPoint2 ob, int param, double val) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ob != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch(param) {
            case PARAM_START_TIME:
                ob.applyStartTime(val);
                return;
            case PARAM_DURATION:
                ob.applyDuration(val);
                return;
        }
        super.applyDoubleField(ob, param, val);
    }

    public void writeDouble(AutomationPoint2 ob, int param, double val) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ob != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch(param) {
            case PARAM_START_TIME:
                ob.setStartTime(val);
                return;
            case PARAM_DURATION:
                ob.setDuration(val);
                return;
        }
        super.writeDoubleField(ob, param, val);
    }

    public void setParameterValue(AutomationPoint2 ob, int param, ParameterValue val) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ob != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch(param) {
            case PARAM_START_TIME:
                ob.setStartTimeValue(val);
                return;
            case PARAM_DURATION:
                ob.setDurationValue(val);
                return;
        }
        super.setValueField(ob, param, val);
    }

    public void applyParameterValue(AutomationPoint2 ob, int param, ParameterValue val) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ob != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch(param) {
            case PARAM_START_TIME:
                ob.applyStartTimeValue(val);
                return;
            case PARAM_DURATION:
                ob.applyDurationValue(val);
                return;
        }
        super.applyValueField(ob, param, val);
    }

    protected void setRef(AutomationPoint2 ob, int param, ModelObject val) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ob != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch(param) {
            case PARAM_EVENT_TIMELINE:
                // The value must be an AutomationLane2, or this cast throws ClassCastException.
                ob.eventTimeline = (AutomationLane2) val;
                return;
        }
        super.setRefField(ob, param, val);
    }

    public ModelObject getRef(AutomationPoint2 ob, int param) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ob != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch(param) {
        case PARAM_EVENT_TIMELINE:
            return ob.getEventTimeline();
        }
        return super.getRefField(ob, param);
    }

    public Object invoke(AutomationPoint2 ob, int method, List args) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ob != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(method != 0);
        switch(method) {
        case METHOD_GET_END_TIME:
            // The double from getEndTime is boxed to a Double for the Object result.
            return ob.getEndTime();
        }
        return super.invokeMethod(ob, method, args);
    }

    /**
     * Each is built on its getter's first call and then shared as static state by every caller.
     */
    private static DoubleSetting2 startTimeParam = null;
    private static DoubleSetting2 durationParam = null;
    private static ObjectParameter eventTimelineParam = null;
    private static ActionParameter endTimeMethod = null;
    /**
     * These ids are used by the switches above, and each matches the id given to its parameter
     * object below. Being non-zero, they pass the asserts.
     */
    public static final int PARAM_START_TIME = 3733;
    public static final int PARAM_DURATION = 3734;
    public static final int PARAM_EVENT_TIMELINE = 3727;
    public static final int METHOD_GET_END_TIME = 3759;

    private AutomationRegion() {
        super("automation_region", 790);
    }

    @Override
    public void initialize() {
        // Makes the schema's region type this type's supertype.
        this.setSuperType(getSchema().getTypes().getRegionType());
    }

    @Override
    protected void collectParameters(List params) {
        // Inherited parameters are collected first, then the four declared here, in this order.
        super.collectParameters(params);
        this.addParameter(this.getStartTime(), params);
        this.addParameter(this.getDuration(), params);
        this.addParameter(this.getEventTimeline(), params);
        this.addParameter(this.getEndTime(), params);
        // Marks the type not_engine, in line with isEngineType returning false.
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void link() {
        super.link();
    }

    @Override
    public Class getInstanceClass() {
        return AutomationPoint2.class;
    }

    @Override
    public boolean isEngineType() {
        return false;
    }

    @Override
    public String getClipboardType() {
        return "clipboard/automation";
    }

    protected AutomationPoint2 createState() {
        // Each call gives a new AutomationPoint2, which createInstance returns as the model
        // object.
        return new AutomationPoint2();
    }

    @Override
    protected ModelObject createInstance() {
        return this.createState();
    }

    public DoubleSetting2 getStartTime() {
        // Created only on the first call; later calls return the cached object.
        if (startTimeParam == null) {
            startTimeParam = new DoubleSetting2("start_time", PARAM_START_TIME, INSTANCE, null, 394, null, null);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(startTimeParam != null);
        return startTimeParam;
    }

    public DoubleSetting2 getDuration() {
        if (durationParam == null) {
            durationParam = new DoubleSetting2("duration", PARAM_DURATION, INSTANCE, null, 394, null, null);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(durationParam != null);
        return durationParam;
    }

    public ObjectParameter getEventTimeline() {
        if (eventTimelineParam == null) {
            // Strong reference to a timeline.
            eventTimelineParam = new ObjectParameter("event_timeline", PARAM_EVENT_TIMELINE, INSTANCE, ObjectKinds.TIMELINE, ReferenceStrength.STRONG, "event_timeline", false, 264);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(eventTimelineParam != null);
        return eventTimelineParam;
    }

    public ActionParameter getEndTime() {
        if (endTimeMethod == null) {
            // Describes a call that takes no arguments and returns a double, which invoke answers
            // with getEndTime. It is also tagged not_engine.
            endTimeMethod = new ActionParameter("get_end_time", METHOD_GET_END_TIME, INSTANCE, DoubleType.getInstance(), new ActionArgument[0], false);
            endTimeMethod.setProperty("not_engine", Boolean.TRUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(endTimeMethod != null);
        return endTimeMethod;
    }

    @Override
    public Object invokeMethod(Res res, int method, List args) {
        return invoke((AutomationPoint2) res, method, args);
    }

    @Override
    protected void setRefField(Res res, int param, ModelObject val) {
        setRef((AutomationPoint2) res, param, val);
    }

    @Override
    public ModelObject getRefField(Res res, int param) {
        return getRef((AutomationPoint2) res, param);
    }

    @Override
    public void applyValueField(Res res, int param, ParameterValue val) {
        applyParameterValue((AutomationPoint2) res, param, val);
    }

    @Override
    public void setValueField(Res res, int param, ParameterValue val) {
        setParameterValue((AutomationPoint2) res, param, val);
    }

    @Override
    public void writeDoubleField(Res res, int param, double val) {
        writeDouble((AutomationPoint2) res, param, val);
    }

    @Override
    public void applyDoubleField(Res res, int param, double val) {
        applyDouble((AutomationPoint2) res, param, val);
    }

    @Override
    protected void setDoubleField(Res res, int param, double val) {
        setDouble((AutomationPoint2) res, param, val);
    }

    @Override
    public double getDoubleField(Res res, int param) {
        return getDouble((AutomationPoint2) res, param);
    }
}
