/*
 * Describes the polyphonic note timeline kind to the model layer. A singleton INSTANCE holds
 * lazily built descriptors: two lists of NoteEventTimeline children, a family of time-based event
 * queries, three insert actions and a sample_waveform_updated signal, and addParameters registers
 * all of them. Generic calls from the superclass arrive through the forward* overrides. Each one
 * casts the Res to EventTarget and passes it to a local method that switches on the numeric code.
 * Codes this type owns act directly on the EventTarget. Other codes go to the superclass's
 * implementation, except in createObject, which returns null for them. The codes given to the
 * descriptors are the same numbers the switches test, so the two must change together.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class PolyphonicNoteTimelineType
extends AbstractTimeline {
    /**
     * Holds the negation of the JVM's assertion status for this class. When it is true, every
     * guard below short-circuits before calling FloatCoreEnumRegistry.isCodeGenEnabled, so those
     * checks and their AssertionError happen only when assertions are enabled, for example with
     * -ea.
     */
    static final boolean assertionsDisabled;
    /**
     * Descriptor for the "timelines" list. It stays null until getTimelines first runs and is then
     * reused; its code 6347 is the case the list dispatchers below test.
     */
    private static ListSetting timelinesDef;
    /**
     * Descriptor for the "preview_timelines" list, code 6361, the second case every list
     * dispatcher handles.
     */
    private static ListSetting previewTimelinesDef;
    /**
     * Each action descriptor carries the code that invokeMethod switches on. For example,
     * findEventAtTimeDef is built with 6360, and invokeMethod routes 6360 to findEventAtTime.
     */
    private static ActionParameter findEventAtTimeDef;
    private static ActionParameter findEventsAtTimeDef;
    private static ActionParameter findEventsDef;
    private static ActionParameter findEventsAtTimeGreaterThanDef;
    private static ActionParameter findEventsAtTimeGreaterThanOrEqualToDef;
    private static ActionParameter findEventsAtTimeSmallerThanDef;
    private static ActionParameter findEventsAtTimeSmallerThanOrEqualToDef;
    private static ActionParameter findEventAtTimeGreaterThanDef;
    private static ActionParameter findEventAtTimeGreaterThanOrEqualToDef;
    private static ActionParameter findEventAtTimeSmallerThanDef;
    private static ActionParameter findEventAtTimeSmallerThanOrEqualToDef;
    private static ActionParameter insertTimelineDef;
    private static ActionParameter previewInsertTimelinesDef;
    private static ActionParameter insertTimelinesDef;
    /**
     * Signal descriptor with code 6359, the same code that createObject, setObjectValue,
     * setSampleValue and applySampleValue handle.
     */
    private static Signal2 sampleWaveformUpdatedDef;
    /**
     * The single shared type object, passed as the owner of every descriptor. The private
     * constructor builds it with name "polyphonic_note_timeline" and code 1741.
     */
    public static final PolyphonicNoteTimelineType INSTANCE;

    private PolyphonicNoteTimelineType() {
        super("polyphonic_note_timeline", 1741);
    }

    /**
     * Lets a subclass describe a related timeline kind under its own name and code while reusing
     * these static descriptors and the dispatch below.
     */
    protected PolyphonicNoteTimelineType(String name, int code) {
        super(name, code);
    }

    @Override
    public void registerDefaults() {
        // Passes the inherited parameters list, so the registered defaults are exactly the
        // descriptors addParameters gathers.
        this.addParameters(parameters);
    }

    @Override
    protected void addParameters(List paramList) {
        // The superclass handles the list first, and then this type's descriptors are handed to
        // addParameter one by one, in the fixed order of the calls below.
        super.addParameters(paramList);
        // Calling each getter here also builds its descriptor on first use, so registration never
        // passes a null descriptor as long as the getters' constructors succeed.
        this.addParameter(this.getTimelines(), paramList);
        this.addParameter(this.getPreviewTimelines(), paramList);
        this.addParameter(this.getFindEventAtTime(), paramList);
        this.addParameter(this.getFindEventsAtTime(), paramList);
        this.addParameter(this.getFindEvents(), paramList);
        this.addParameter(this.getFindEventsAtTimeGreaterThan(), paramList);
        this.addParameter(this.getFindEventsAtTimeGreaterThanOrEqualTo(), paramList);
        this.addParameter(this.getFindEventsAtTimeSmallerThan(), paramList);
        this.addParameter(this.getFindEventsAtTimeSmallerThanOrEqualTo(), paramList);
        this.addParameter(this.getFindEventAtTimeGreaterThan(), paramList);
        this.addParameter(this.getFindEventAtTimeGreaterThanOrEqualTo(), paramList);
        this.addParameter(this.getFindEventAtTimeSmallerThan(), paramList);
        this.addParameter(this.getFindEventAtTimeSmallerThanOrEqualTo(), paramList);
        this.addParameter(this.getInsertTimeline(), paramList);
        this.addParameter(this.getPreviewInsertTimelines(), paramList);
        this.addParameter(this.getInsertTimelines(), paramList);
        this.addParameter(this.getSampleWaveformUpdated(), paramList);
        // The type itself is flagged not_engine, and so is every descriptor its getters build.
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void clearState() {
        super.clearState();
    }

    @Override
    public Class getEntityClass() {
        // The reported entity class is EventTarget, the type every dispatcher below casts its
        // target to.
        return EventTarget.class;
    }

    /** An empty note timeline, as a copied one is made into: the concrete one, PolyphonicNoteTimeline. */
    @Override
    protected ModelObject allocateInstance() {
        return new PolyphonicNoteTimeline();
    }

    @Override
    public ModelObject newInstance() {
        // Returns a freshly allocated instance; nothing is copied or set here beyond what the
        // PolyphonicNoteTimeline constructor does.
        return allocateInstance();
    }

    @Override
    public String getTypeName() {
        // Returns the generic name "timeline", not the registered name "polyphonic_note_timeline"
        // given to the constructor.
        return "timeline";
    }

    // Descriptors are created lazily once and shared by all instances.
    public ListSetting getTimelines() {
        if (timelinesDef == null) {
            // Built with name "timelines", code 6347, owner INSTANCE, element type
            // NoteEventTimeline.INSTANCE, ReferenceStrength.STRONG and item name "timeline". The
            // trailing 0, null and 408 are passed through as they stand.
            timelinesDef = new ListSetting("timelines", 6347, INSTANCE, NoteEventTimeline.INSTANCE, ReferenceStrength.STRONG, "timeline", 0, null, 408);
            timelinesDef.setProperty("not_engine", Boolean.TRUE);
        }
        // Postcondition that the descriptor now exists. Each getter below repeats this shape:
        // build once, flag, then check.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(timelinesDef != null)) {
            throw new AssertionError();
        }
        return timelinesDef;
    }

    public ListSetting getPreviewTimelines() {
        if (previewTimelinesDef == null) {
            // Same shape as timelines, but with code 6361 and item name "preview_timeline". It
            // also gets dont_send_to_slave, a flag that only this list and the
            // sample_waveform_updated signal carry.
            previewTimelinesDef = new ListSetting("preview_timelines", 6361, INSTANCE, NoteEventTimeline.INSTANCE, ReferenceStrength.STRONG, "preview_timeline", 0, null, 417);
            previewTimelinesDef.setProperty("not_engine", Boolean.TRUE);
            previewTimelinesDef.setProperty("dont_send_to_slave", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(previewTimelinesDef != null)) {
            throw new AssertionError();
        }
        return previewTimelinesDef;
    }

    public ActionParameter getFindEventAtTime() {
        if (findEventAtTimeDef == null) {
            // Single-result query. It takes one "time" double and returns one value of
            // Owner.timelineType's value type, and is dispatched as code 6360. The plural queries
            // below wrap the same value type in ListTypeSpec.
            findEventAtTimeDef = new ActionParameter("find_event_at_time", 6360, INSTANCE, Owner.timelineType.getValueType(), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance())}, false);
            findEventAtTimeDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventAtTimeDef != null)) {
            throw new AssertionError();
        }
        return findEventAtTimeDef;
    }

    public ActionParameter getFindEventsAtTime() {
        if (findEventsAtTimeDef == null) {
            // List-returning counterpart of find_event_at_time, code 6349, with the same single
            // "time" argument.
            findEventsAtTimeDef = new ActionParameter("find_events_at_time", 6349, INSTANCE, new ListTypeSpec(Owner.timelineType.getValueType()), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance())}, false);
            findEventsAtTimeDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventsAtTimeDef != null)) {
            throw new AssertionError();
        }
        return findEventsAtTimeDef;
    }

    public ActionParameter getFindEvents() {
        if (findEventsDef == null) {
            // The only query that takes a range. Its arguments are from_time then to_time, which
            // invokeMethod reads as list.get(0) and list.get(1) for code 6350.
            findEventsDef = new ActionParameter("find_events", 6350, INSTANCE, new ListTypeSpec(Owner.timelineType.getValueType()), new ActionArgument[]{new ActionArgument("from_time", DoubleType.getInstance()), new ActionArgument("to_time", DoubleType.getInstance())}, false);
            findEventsDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventsDef != null)) {
            throw new AssertionError();
        }
        return findEventsDef;
    }

    public ActionParameter getFindEventsAtTimeGreaterThan() {
        if (findEventsAtTimeGreaterThanDef == null) {
            // Strictly-greater list query, code 6351. Codes 6351 to 6354 cover the four
            // comparisons (greater, greater-or-equal, smaller, smaller-or-equal) for list results.
            findEventsAtTimeGreaterThanDef = new ActionParameter("find_events_at_time_greater_than", 6351, INSTANCE, new ListTypeSpec(Owner.timelineType.getValueType()), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance())}, false);
            findEventsAtTimeGreaterThanDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventsAtTimeGreaterThanDef != null)) {
            throw new AssertionError();
        }
        return findEventsAtTimeGreaterThanDef;
    }

    public ActionParameter getFindEventsAtTimeGreaterThanOrEqualTo() {
        if (findEventsAtTimeGreaterThanOrEqualToDef == null) {
            findEventsAtTimeGreaterThanOrEqualToDef = new ActionParameter("find_events_at_time_greater_than_or_equal_to", 6352, INSTANCE, new ListTypeSpec(Owner.timelineType.getValueType()), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance())}, false);
            findEventsAtTimeGreaterThanOrEqualToDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventsAtTimeGreaterThanOrEqualToDef != null)) {
            throw new AssertionError();
        }
        return findEventsAtTimeGreaterThanOrEqualToDef;
    }

    public ActionParameter getFindEventsAtTimeSmallerThan() {
        if (findEventsAtTimeSmallerThanDef == null) {
            findEventsAtTimeSmallerThanDef = new ActionParameter("find_events_at_time_smaller_than", 6353, INSTANCE, new ListTypeSpec(Owner.timelineType.getValueType()), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance())}, false);
            findEventsAtTimeSmallerThanDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventsAtTimeSmallerThanDef != null)) {
            throw new AssertionError();
        }
        return findEventsAtTimeSmallerThanDef;
    }

    public ActionParameter getFindEventsAtTimeSmallerThanOrEqualTo() {
        if (findEventsAtTimeSmallerThanOrEqualToDef == null) {
            findEventsAtTimeSmallerThanOrEqualToDef = new ActionParameter("find_events_at_time_smaller_than_or_equal_to", 6354, INSTANCE, new ListTypeSpec(Owner.timelineType.getValueType()), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance())}, false);
            findEventsAtTimeSmallerThanOrEqualToDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventsAtTimeSmallerThanOrEqualToDef != null)) {
            throw new AssertionError();
        }
        return findEventsAtTimeSmallerThanOrEqualToDef;
    }

    public ActionParameter getFindEventAtTimeGreaterThan() {
        if (findEventAtTimeGreaterThanDef == null) {
            // Codes 6355 to 6358 cover the same four comparisons as 6351 to 6354, but each returns
            // a single value instead of a ListTypeSpec.
            findEventAtTimeGreaterThanDef = new ActionParameter("find_event_at_time_greater_than", 6355, INSTANCE, Owner.timelineType.getValueType(), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance())}, false);
            findEventAtTimeGreaterThanDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventAtTimeGreaterThanDef != null)) {
            throw new AssertionError();
        }
        return findEventAtTimeGreaterThanDef;
    }

    public ActionParameter getFindEventAtTimeGreaterThanOrEqualTo() {
        if (findEventAtTimeGreaterThanOrEqualToDef == null) {
            findEventAtTimeGreaterThanOrEqualToDef = new ActionParameter("find_event_at_time_greater_than_or_equal_to", 6356, INSTANCE, Owner.timelineType.getValueType(), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance())}, false);
            findEventAtTimeGreaterThanOrEqualToDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventAtTimeGreaterThanOrEqualToDef != null)) {
            throw new AssertionError();
        }
        return findEventAtTimeGreaterThanOrEqualToDef;
    }

    public ActionParameter getFindEventAtTimeSmallerThan() {
        if (findEventAtTimeSmallerThanDef == null) {
            findEventAtTimeSmallerThanDef = new ActionParameter("find_event_at_time_smaller_than", 6357, INSTANCE, Owner.timelineType.getValueType(), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance())}, false);
            findEventAtTimeSmallerThanDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventAtTimeSmallerThanDef != null)) {
            throw new AssertionError();
        }
        return findEventAtTimeSmallerThanDef;
    }

    public ActionParameter getFindEventAtTimeSmallerThanOrEqualTo() {
        if (findEventAtTimeSmallerThanOrEqualToDef == null) {
            findEventAtTimeSmallerThanOrEqualToDef = new ActionParameter("find_event_at_time_smaller_than_or_equal_to", 6358, INSTANCE, Owner.timelineType.getValueType(), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance())}, false);
            findEventAtTimeSmallerThanOrEqualToDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(findEventAtTimeSmallerThanOrEqualToDef != null)) {
            throw new AssertionError();
        }
        return findEventAtTimeSmallerThanOrEqualToDef;
    }

    public ActionParameter getInsertTimeline() {
        if (insertTimelineDef == null) {
            // Returns VoidType. Its one argument, before_timeline, is typed as a NoteEventTimeline
            // value, and invokeMethod casts it to AbstractNoteHolder for code 6381.
            insertTimelineDef = new ActionParameter("insert_timeline", 6381, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("before_timeline", NoteEventTimeline.INSTANCE.getValueType())}, false);
            insertTimelineDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(insertTimelineDef != null)) {
            throw new AssertionError();
        }
        return insertTimelineDef;
    }

    public ActionParameter getPreviewInsertTimelines() {
        if (previewInsertTimelinesDef == null) {
            // preview_insert_timelines (6556) and insert_timelines (6557) share one signature: a
            // list of NoteEventTimeline values, then an Int32 lane_index, which invokeMethod
            // unpacks in that order.
            previewInsertTimelinesDef = new ActionParameter("preview_insert_timelines", 6556, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("timelines", new ListTypeSpec(NoteEventTimeline.INSTANCE.getValueType())), new ActionArgument("lane_index", Int32Type.getInstance())}, false);
            previewInsertTimelinesDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(previewInsertTimelinesDef != null)) {
            throw new AssertionError();
        }
        return previewInsertTimelinesDef;
    }

    public ActionParameter getInsertTimelines() {
        if (insertTimelinesDef == null) {
            insertTimelinesDef = new ActionParameter("insert_timelines", 6557, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("timelines", new ListTypeSpec(NoteEventTimeline.INSTANCE.getValueType())), new ActionArgument("lane_index", Int32Type.getInstance())}, false);
            insertTimelinesDef.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(insertTimelinesDef != null)) {
            throw new AssertionError();
        }
        return insertTimelinesDef;
    }

    public Signal2 getSampleWaveformUpdated() {
        if (sampleWaveformUpdatedDef == null) {
            // Signal with from_time and to_time doubles. For code 6359, createObject turns those
            // two arguments into a SampleWaveformEvent.
            sampleWaveformUpdatedDef = new Signal2("sample_waveform_updated", 6359, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("from_time", DoubleType.getInstance()), new ActionArgument("to_time", DoubleType.getInstance())}, false);
            sampleWaveformUpdatedDef.setProperty("not_engine", Boolean.TRUE);
            sampleWaveformUpdatedDef.setProperty("dont_send_to_slave", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(sampleWaveformUpdatedDef != null)) {
            throw new AssertionError();
        }
        return sampleWaveformUpdatedDef;
    }

    /**
     * Replaces a whole list by assigning the given list object to the field, bypassing the
     * target's add and insert methods. Code 6347 writes timelines and 6361 writes
     * previewTimelines.
     */
    protected void setListProperty(EventTarget target, int code, List list) {
        // Preconditions shared by every dispatcher: a non-null target and a non-zero code, checked
        // only when assertions are enabled.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6347: {
                target.timelines = list;
                break;
            }
            case 6361: {
                target.previewTimelines = list;
                break;
            }
            default: {
                // Must call the superclass's forwardSetListProperty explicitly. This class's own
                // override calls straight back into setListProperty, so routing an unowned code
                // through it would recurse without end.
                super.forwardSetListProperty((Res) target, code, list);
            }
        }
    }

    public List getListProperty(EventTarget target, int code) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6347: {
                // Reads go through the target's getters, while setListProperty writes the fields
                // directly.
                return target.getTimelines();
            }
            case 6361: {
                return target.getPreviewTimelines();
            }
        }
        return super.forwardGetListProperty((Res) target, code);
    }

    public int getCount(EventTarget target, int code) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6347: {
                // Counts come from the target's own count methods rather than from the size of a
                // fetched list.
                return target.getTimelineCount();
            }
            case 6361: {
                return target.getPreviewTimelineCount();
            }
        }
        return super.forwardGetCount((Res) target, code);
    }

    public ModelObject getItemAt(EventTarget target, int code, int index) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        // Only the lower bound is checked. An index past the end is left to getTimelineAt or
        // getPreviewTimelineAt.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6347: {
                return target.getTimelineAt(index);
            }
            case 6361: {
                return target.getPreviewTimelineAt(index);
            }
        }
        return super.forwardGetItemAt((Res) target, code, index);
    }

    public int indexOfItem(EventTarget target, int code, ModelObject modelObject) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6347: {
                // The cast throws ClassCastException if the object is not an AbstractNoteHolder;
                // the same cast appears in setItemAt and insertItemAt.
                return target.indexOfTimeline((AbstractNoteHolder)modelObject);
            }
            case 6361: {
                return target.indexOfPreviewTimeline((AbstractNoteHolder)modelObject);
            }
        }
        return super.forwardIndexOfItem((Res) target, code, modelObject);
    }

    protected void setItemAt(EventTarget target, int code, ModelObject modelObject, int index) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6347: {
                // Index and object are passed to the target in its own argument order, object
                // first, and the index is checked only for being non-negative.
                target.setTimelineAt((AbstractNoteHolder)modelObject, index);
                break;
            }
            case 6361: {
                target.setPreviewTimelineAt((AbstractNoteHolder)modelObject, index);
                break;
            }
            default: {
                super.forwardSetItemAt((Res) target, code, modelObject, index);
            }
        }
    }

    /**
     * The boolean flag is passed unchanged to insertTimelineAt or insertPreviewTimelineAt; this
     * layer gives it no meaning of its own.
     */
    protected void insertItemAt(EventTarget target, int code, ModelObject modelObject, int index, boolean flag) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6347: {
                target.insertTimelineAt((AbstractNoteHolder)modelObject, index, flag);
                break;
            }
            case 6361: {
                target.insertPreviewTimelineAt((AbstractNoteHolder)modelObject, index, flag);
                break;
            }
            default: {
                super.forwardInsertItemAt((Res) target, code, modelObject, index, flag);
            }
        }
    }

    protected void clearItems(EventTarget target, int code) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6347: {
                // Clears through the target's methods, unlike setListProperty, which swaps in a
                // new list object.
                target.clearTimelines();
                break;
            }
            case 6361: {
                target.clearPreviewTimelines();
                break;
            }
            default: {
                super.forwardClearItems((Res) target, code);
            }
        }
    }

    /**
     * Adds and removes take an ActionRef rather than a model object. The reference is passed as is
     * to addTimeline or addPreviewTimeline.
     */
    protected void addItem(EventTarget target, int code, ActionRef actionRef) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6347: {
                target.addTimeline(actionRef);
                break;
            }
            case 6361: {
                target.addPreviewTimeline(actionRef);
                break;
            }
            default: {
                super.forwardAddItem((Res) target, code, actionRef);
            }
        }
    }

    protected void removeItem(EventTarget target, int code, ActionRef actionRef) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6347: {
                // Removal mirrors addItem: the ActionRef is handed to removeTimeline or
                // removePreviewTimeline, and other codes go to the superclass.
                target.removeTimeline(actionRef);
                break;
            }
            case 6361: {
                target.removePreviewTimeline(actionRef);
                break;
            }
            default: {
                super.forwardRemoveItem((Res) target, code, actionRef);
            }
        }
    }

    @Override
    public Object invokeOnEntity(TimedContainer timedContainer, int code, List list) {
        // Entry from the superclass's entity path. The TimedContainer must be an EventTarget, or
        // the cast throws ClassCastException.
        return this.invokeMethod((EventTarget)timedContainer, code, list);
    }

    // Dispatches a call by its numeric method id, unpacking the arguments from the list.
    public Object invokeMethod(EventTarget target, int code, List list) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        // Arguments are read by position, in the order the descriptor declares them, and cast to
        // their boxed types. For example, code 6350 with list [1.0, 4.0] calls findEvents(1.0,
        // 4.0), and code 6557 with [timelines, 2] calls insertTimelines(timelines, 2). With
        // standard List implementations, a list that is too short throws
        // IndexOutOfBoundsException.
        switch (code) {
            // Codes 511 through 3216 are not among this class's descriptor codes, yet the target
            // answers them here directly.
            case 511: {
                return target.getParent();
            }
            case 512: {
                return target.findEventsAt((Double)list.get(0));
            }
            case 513: {
                return target.findEventsBefore((Double)list.get(0));
            }
            case 885: {
                return target.hasAncestor((TimedContainer)list.get(0));
            }
            case 1804: {
                return target.getEventCount();
            }
            case 2454: {
                target.selectRange((Double)list.get(0), (Double)list.get(1));
                return null;
            }
            case 2734: {
                return target.getChildren();
            }
            case 3216: {
                // Reads six arguments: five Doubles, and a sixth entry passed on uncast as a plain
                // Object.
                target.previewNotes((Double)list.get(0), (Double)list.get(1), (Double)list.get(2), (Double)list.get(3), (Double)list.get(4), list.get(5));
                return null;
            }
            case 6349: {
                return target.findEventsAtTime((Double)list.get(0));
            }
            case 6350: {
                return target.findEvents((Double)list.get(0), (Double)list.get(1));
            }
            case 6351: {
                return target.findEventsAtTimeGreaterThan((Double)list.get(0));
            }
            case 6352: {
                return target.findEventsAtTimeGreaterThanOrEqualTo((Double)list.get(0));
            }
            case 6353: {
                return target.findEventsAtTimeSmallerThan((Double)list.get(0));
            }
            case 6354: {
                return target.findEventsAtTimeSmallerThanOrEqualTo((Double)list.get(0));
            }
            case 6355: {
                return target.findEventAtTimeGreaterThan((Double)list.get(0));
            }
            case 6356: {
                return target.findEventAtTimeGreaterThanOrEqualTo((Double)list.get(0));
            }
            case 6357: {
                return target.findEventAtTimeSmallerThan((Double)list.get(0));
            }
            case 6358: {
                return target.findEventAtTimeSmallerThanOrEqualTo((Double)list.get(0));
            }
            case 6360: {
                return target.findEventAtTime((Double)list.get(0));
            }
            case 6381: {
                // Void actions return null so that every branch yields an Object.
                target.insertTimeline((AbstractNoteHolder)list.get(0));
                return null;
            }
            case 6556: {
                target.insertPreviewTimelines((List)list.get(0), (Integer)list.get(1));
                return null;
            }
            case 6557: {
                target.insertTimelines((List)list.get(0), (Integer)list.get(1));
                return null;
            }
        }
        // Unmatched codes go to the superclass's invokeOnEntity. This class's override would only
        // forward back into invokeMethod.
        return super.invokeOnEntity(target, code, list);
    }

    /**
     * Builds the value object for a signal code. Only 6359 is known: it produces a
     * SampleWaveformEvent for the target from objectArray[0] and objectArray[1], the from_time and
     * to_time values. Unlike the other dispatchers, any other code returns null instead of
     * reaching the superclass.
     */
    protected Object createObject(EventTarget target, int code, Object[] objectArray) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6359: {
                return new SampleWaveformEvent(target, (Double)objectArray[0], (Double)objectArray[1]);
            }
        }
        return null;
    }

    /**
     * Code 6359 stores a SampleWaveformEvent, such as one createObject produced, on the target.
     * The cast throws if any other kind of object arrives.
     */
    protected void setObjectValue(EventTarget target, int code, Object object) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6359: {
                target.setSampleWaveform((SampleWaveformEvent)object);
                break;
            }
            default: {
                super.forwardSetObjectValue((Res) target, code, object);
            }
        }
    }

    /**
     * The forward* overrides are the entry points the superclass calls with a generic Res. Each
     * casts to EventTarget, so a Res of any other class raises ClassCastException, and then hands
     * off to the matching local method.
     */
    @Override
    protected void forwardInsertItemAt(Res res, int code, ModelObject modelObject, int index, boolean flag) {
        this.insertItemAt((EventTarget)res, code, modelObject, index, flag);
    }

    @Override
    protected void forwardSetItemAt(Res res, int code, ModelObject modelObject, int index) {
        this.setItemAt((EventTarget)res, code, modelObject, index);
    }

    @Override
    public int forwardIndexOfItem(Res res, int code, ModelObject modelObject) {
        return this.indexOfItem((EventTarget)res, code, modelObject);
    }

    @Override
    public ModelObject forwardGetItemAt(Res res, int code, int index) {
        return this.getItemAt((EventTarget)res, code, index);
    }

    @Override
    public int forwardGetCount(Res res, int code) {
        return this.getCount((EventTarget)res, code);
    }

    @Override
    public List forwardGetListProperty(Res res, int code) {
        return this.getListProperty((EventTarget)res, code);
    }

    @Override
    protected void forwardSetListProperty(Res res, int code, List list) {
        this.setListProperty((EventTarget)res, code, list);
    }

    /**
     * Both forwardInvokeMethod and invokeOnEntity end in invokeMethod, so a code is handled the
     * same way whichever path it arrives by.
     */
    @Override
    public Object forwardInvokeMethod(Res res, int code, List list) {
        return this.invokeMethod((EventTarget)res, code, list);
    }

    @Override
    protected Object forwardCreateObject(Res res, int code, Object[] objectArray) {
        return this.createObject((EventTarget)res, code, objectArray);
    }

    @Override
    protected void forwardRemoveItem(Res res, int code, ActionRef actionRef) {
        this.removeItem((EventTarget)res, code, actionRef);
    }

    @Override
    protected void forwardAddItem(Res res, int code, ActionRef actionRef) {
        this.addItem((EventTarget)res, code, actionRef);
    }

    @Override
    protected void forwardClearItems(Res res, int code) {
        this.clearItems((EventTarget)res, code);
    }

    @Override
    protected void forwardSetObjectValue(Res res, int code, Object object) {
        this.setObjectValue((EventTarget)res, code, object);
    }

    /**
     * applySampleValue and setSampleValue both act only on 6359, passing the ParameterValue to the
     * target method of the same name; how the two differ is decided by EventTarget.
     */
    protected void applySampleValue(EventTarget target, int code, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6359: {
                target.applySampleValue(parameterValue);
                break;
            }
            default: {
                super.forwardApplySampleValue((Res) target, code, parameterValue);
            }
        }
    }

    protected void setSampleValue(EventTarget target, int code, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(target != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(code != 0)) {
            throw new AssertionError();
        }
        switch (code) {
            case 6359: {
                target.setSampleValue(parameterValue);
                break;
            }
            default: {
                super.forwardSetSampleValue((Res) target, code, parameterValue);
            }
        }
    }

    @Override
    protected void forwardSetSampleValue(Res res, int code, ParameterValue parameterValue) {
        this.setSampleValue((EventTarget)res, code, parameterValue);
    }

    @Override
    protected void forwardApplySampleValue(Res res, int code, ParameterValue parameterValue) {
        this.applySampleValue((EventTarget)res, code, parameterValue);
    }

    static {
        // Assigned before INSTANCE, so any guard that runs while INSTANCE is being built reads the
        // real assertion status rather than the default false.
        assertionsDisabled = !PolyphonicNoteTimelineType.class.desiredAssertionStatus();
        // Built before the descriptor fields are reset. The getters pass INSTANCE as owner, so any
        // descriptor created while INSTANCE is still null would carry a null owner.
        INSTANCE = new PolyphonicNoteTimelineType();
        // Clearing the descriptors after INSTANCE exists discards any that were made during its
        // construction, so the next getter call rebuilds each one with INSTANCE as its owner.
        timelinesDef = null;
        previewTimelinesDef = null;
        findEventAtTimeDef = null;
        findEventsAtTimeDef = null;
        findEventsDef = null;
        findEventsAtTimeGreaterThanDef = null;
        findEventsAtTimeGreaterThanOrEqualToDef = null;
        findEventsAtTimeSmallerThanDef = null;
        findEventsAtTimeSmallerThanOrEqualToDef = null;
        findEventAtTimeGreaterThanDef = null;
        findEventAtTimeGreaterThanOrEqualToDef = null;
        findEventAtTimeSmallerThanDef = null;
        findEventAtTimeSmallerThanOrEqualToDef = null;
        insertTimelineDef = null;
        previewInsertTimelinesDef = null;
        insertTimelinesDef = null;
        sampleWaveformUpdatedDef = null;
    }
}
