/*
 * Describes the note clip content kind "note_clip_content_timeline" (kind id 76) and reads and
 * writes the properties of its AbstractNoteClip instances by numeric property id. Six static
 * property descriptors are created lazily on first request and registered through addChildTypes.
 * Each typed accessor checks its arguments, switches on the id and touches a clip field or calls a
 * clip method for the ids it knows; any other id goes to the superclass. The overrides near the
 * end accept the superclass's broader parameter types (ClipContentTimelineNode, TimedContainer,
 * ObjectTarget, Res), cast the target to AbstractNoteClip and forward to one of the typed
 * accessors.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * The typed accessors come in families per value kind (double, boolean, bytes, object, listener).
 * Within a family the methods differ in how they reach the clip: a plain field assignment, a clip
 * setter or apply method, a push method, or adding or removing a listener. When adding an id, a
 * maintainer must extend each family method that should know it, or that id falls through to the
 * superclass.
 */
public class ClipContentTimeline
    extends ClipContentTimeline2
{

	/**
	 * Single shared instance, built through the private constructor. Every property descriptor
	 * below names it as its owner.
	 */
	public static final ClipContentTimeline INSTANCE40 = new ClipContentTimeline();

    /**
     * Static fields initialize in textual order, so these null initializers run only after
     * INSTANCE40 is built. Any code reached during that construction sees these fields, and
     * assertionsDisabled, at their default values. Each descriptor is shared by the whole class,
     * not kept per instance.
     */
    private static ObjectParameter noteTimelineSetting = null;
    private static ObjectParameter frozenAudioSetting = null;
    private static BooleanParameter2 isFrozenSetting = null;
    private static BytesSetting enginePlaybackEventsSetting = null;
    private static DoubleSetting2 playbackPositionSetting = null;
    private static ObjectParameter engineSharedMemoryHelperSetting = null;
    /**
     * Holds true when Java assertions are off for this class. Every check below is then skipped,
     * and no AssertionError can come from it.
     */
    static final boolean assertionsDisabled = !ClipContentTimeline.class.desiredAssertionStatus();

	/**
	 * Fixes the name and the kind id 76 for the singleton.
	 */
	private ClipContentTimeline()
	{
		super("note_clip_content_timeline", 76);
	}

    /**
     * Lets subclasses reuse the whole accessor dispatch under their own name and id.
     */
    protected ClipContentTimeline(String name, int id) {
        super(name, id);
    }

    @Override
    public void initTypes() {
        // Registers INSTANCE, a field inherited from the superclass, as this kind's single child
        // type.
        addChildType(INSTANCE);
    }

    @Override
    protected void addChildTypes(List list) {
        // The superclass entries go first, so this kind's six descriptors follow them in the list.
        super.addChildTypes(list);
        // Each getter creates its descriptor on first call, so this method also works as the point
        // where all six are first built.
        addParameter(getNoteTimelineSetting(), list);
        addParameter(getFrozenAudioSetting(), list);
        addParameter(getIsFrozenSetting(), list);
        addParameter(getEnginePlaybackEventsSetting(), list);
        addParameter(getPlaybackPositionSetting(), list);
        addParameter(getEngineSharedMemoryHelperSetting(), list);
    }

    @Override
    public void resetTypes() {
        super.resetTypes();
    }

    @Override
    public Class getModelClass() {
        // The model class is the abstract AbstractNoteClip; getInstanceClass names the concrete
        // InstrumentNoteClipContentTimeline, and every typed accessor below casts to the abstract
        // type.
        return AbstractNoteClip.class;
    }

    @Override
    public String getTypeName() {
        return "timeline";
    }

    /** The contents of the kind are note clip contents: the concrete one, InstrumentNoteClipContentTimeline. */
    @Override
    public Class getInstanceClass() {
        return InstrumentNoteClipContentTimeline.class;
    }

    /** An empty note clip content, as a copied one is made into. */
    @Override
    protected ModelObject allocateInstance() {
        return InstrumentNoteClipContentTimeline.create();
    }

    @Override
    public ModelObject newInstance() {
        // Makes no copy of existing state; it hands back the same fresh content that
        // allocateInstance builds.
        return allocateInstance();
    }

    /**
     * Lazily creates the descriptor with id 1180, the same id that setObjectProperty and
     * getObjectProperty map to the noteTimeline field. Later calls return the cached object.
     */
    public ObjectParameter getNoteTimelineSetting() {
        if(noteTimelineSetting == null)
        {
        	noteTimelineSetting = new ObjectParameter("note_timeline", 1180, INSTANCE40, PolyphonicNoteTimelineType.INSTANCE, ReferenceStrength.STRONG, "note_timeline", true, 264);
        	// The "not_engine" flag is set only once, at creation, and never again on later calls.
        	noteTimelineSetting.setValue("not_engine", Boolean.TRUE);
        }
        // Under enabled assertions the non-null condition goes through
        // FloatCoreEnumRegistry.isCodeGenEnabled, and an AssertionError is thrown when that call
        // returns false. The other getters repeat this pattern.
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(noteTimelineSetting != null))
        {
            throw new AssertionError();
        } else
        {
            return noteTimelineSetting;
        }
    }

    public ObjectParameter getFrozenAudioSetting() {
        if(frozenAudioSetting == null)
        {
        	// Id 6821 matches the frozenAudio cases in the object and listener accessors below.
        	frozenAudioSetting = new ObjectParameter("frozen_audio", 6821, INSTANCE40, FrozenAudioType.INSTANCE, ReferenceStrength.STRONG, "frozen_audio", true, 408);
        	frozenAudioSetting.setValue("not_engine", Boolean.TRUE);
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(frozenAudioSetting != null))
        {
            throw new AssertionError();
        } else
        {
            return frozenAudioSetting;
        }
    }

    public BooleanParameter2 getIsFrozenSetting() {
        if(isFrozenSetting == null)
        {
        	// Id 6822 matches the frozen cases in the boolean accessors. The descriptor's default
        	// value is false.
        	isFrozenSetting = new BooleanParameter2("is_frozen", 6822, INSTANCE40, false, 408);
        	isFrozenSetting.setValue("not_engine", Boolean.TRUE);
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isFrozenSetting != null))
        {
            throw new AssertionError();
        } else
        {
            return isFrozenSetting;
        }
    }

    public BytesSetting getEnginePlaybackEventsSetting() {
        if(enginePlaybackEventsSetting == null)
        {
        	// Unlike most descriptors here, this one gets no "not_engine" flag. Id 6639 is the
        	// events byte array in the bytes accessors.
        	enginePlaybackEventsSetting = new BytesSetting("engine_playback_events", 6639, INSTANCE40, 389);
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(enginePlaybackEventsSetting != null))
        {
            throw new AssertionError();
        } else
        {
            return enginePlaybackEventsSetting;
        }
    }

    public DoubleSetting2 getPlaybackPositionSetting() {
        if(playbackPositionSetting == null)
        {
        	// Default value -1; both trailing arguments are null. This is the only descriptor here
        	// that gets both the "not_engine" and the "per_engine" flags. Id 6348 is the
        	// playbackPosition case in the double accessors.
        	playbackPositionSetting = new DoubleSetting2("playback_position", 6348, INSTANCE40, -1D, 387, null, null);
        	playbackPositionSetting.setValue("not_engine", Boolean.TRUE);
        	playbackPositionSetting.setValue("per_engine", Boolean.TRUE);
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(playbackPositionSetting != null))
        {
            throw new AssertionError();
        } else
        {
            return playbackPositionSetting;
        }
    }

    public ObjectParameter getEngineSharedMemoryHelperSetting() {
        if(engineSharedMemoryHelperSetting == null)
        {
        	// Id 6640 is the engineSharedMemoryHelper case in the object accessors. Like the
        	// events descriptor, it gets no "not_engine" flag.
        	engineSharedMemoryHelperSetting = new ObjectParameter("engine_shared_memory_helper", 6640, INSTANCE40, unnamed.ReferenceDefault.INSTANCE, ReferenceStrength.STRONG, "engine_shared_memory_helper", true, 257);
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(engineSharedMemoryHelperSetting != null))
        {
            throw new AssertionError();
        } else
        {
            return engineSharedMemoryHelperSetting;
        }
    }

    /**
     * Writes the clip's fields directly, with no clip method in between. The overloads at the end
     * reach it through setDoubleParameter(ClipContentTimelineNode),
     * setDoubleProperty(TimedContainer) and setDoubleValue(Res).
     */
    protected void setDoubleProperty(AbstractNoteClip clip, int i, double value) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        // A property id of 0 is refused when assertions are on, as in every typed accessor.
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 1793: 
            clip.timbre = value;
            break;

        case 2368: 
            clip.pressure = value;
            break;

        case 3161: 
            clip.slide = value;
            break;

        case 6348: 
            clip.playbackPosition = value;
            break;

        default:
            // Unknown ids are handed to the superclass. For example, setDoubleProperty(clip, 6348,
            // 2.0) stores 2.0 in playbackPosition, while id 9999 goes to super.setDoubleParameter.
            super.setDoubleParameter(clip, i, value);
            break;
        }
    }

    /**
     * Reads through the clip's getters rather than its fields. It covers the same four ids as
     * setDoubleProperty: 1793, 2368, 3161 and 6348.
     */
    public double getDoubleProperty(AbstractNoteClip clip, int i) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 1793: 
            return clip.getTimbre();

        case 2368: 
            return clip.getPressure();

        case 3161: 
            return clip.getSlide();

        case 6348: 
            return clip.getPlaybackPosition();

        default:
            return super.getDoubleProperty(clip, i);
        }
    }

    /**
     * Only pressure (2368) and playback position (6348) have apply methods here. Timbre (1793) and
     * slide (3161) reach the superclass's setDoubleProperty along with every unknown id. For
     * example, setDoubleProperty(res, 2368, 0.5) calls clip.applyPressure(0.5).
     */
    public void applyDoubleProperty(AbstractNoteClip clip, int i, double value) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 2368: 
            clip.applyPressure(value);
            break;

        case 6348: 
            clip.applyPlaybackPosition(value);
            break;

        default:
            super.setDoubleProperty(clip, i, value);
            break;
        }
    }

    /**
     * Same four ids as the direct setter, but each value goes through the clip's push method.
     * setDoubleValue on a ClipContentTimelineNode or a TimedContainer, and setDoubleParameter on a
     * Res, all end here.
     */
    public void pushDoubleProperty(AbstractNoteClip clip, int i, double value) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 1793: 
            clip.pushTimbre(value);
            break;

        case 2368: 
            clip.pushPressure(value);
            break;

        case 3161: 
            clip.pushSlide(value);
            break;

        case 6348: 
            clip.pushPlaybackPosition(value);
            break;

        default:
            super.setDoubleValue(clip, i, value);
            break;
        }
    }

    /**
     * Despite its name, this method registers a listener for the id's property rather than setting
     * a value. Playback position uses attachListener instead of an add method.
     */
    public void setValueProperty(AbstractNoteClip clip, int i, ParameterValue listener) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 1793: 
            clip.addTimbreListener(listener);
            break;

        case 2368: 
            clip.addPressureListener(listener);
            break;

        case 3161: 
            clip.addSlideListener(listener);
            break;

        case 6348: 
            // 6348 pairs with detachListener in pushValueProperty, so an attach made here has its
            // removal there.
            clip.attachListener(listener);
            break;

        default:
            super.setRefProperty(clip, i, listener);
            break;
        }
    }

    /**
     * Removes a listener, undoing what setValueProperty adds for the same id. setRefField,
     * setRefParameter and setValueAction all route here.
     */
    public void pushValueProperty(AbstractNoteClip clip, int i, ParameterValue listener) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 1793: 
            clip.removeTimbreListener(listener);
            break;

        case 2368: 
            clip.removePressureListener(listener);
            break;

        case 3161: 
            clip.removeSlideListener(listener);
            break;

        case 6348: 
            clip.detachListener(listener);
            break;

        default:
            super.setRefField(clip, i, listener);
            break;
        }
    }

    /**
     * Assigns the enabled (641) and frozen (6822) fields directly. applyBooleanProperty goes
     * through the clip's setters instead.
     */
    protected void setBooleanProperty(AbstractNoteClip clip, int i, boolean value) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 641: 
            clip.enabled = value;
            break;

        case 6822: 
            clip.frozen = value;
            break;

        default:
            super.setBooleanField(clip, i, value);
            break;
        }
    }

    /**
     * Covers the same ids 641 and 6822 and reads them through getEnabled and isFrozen.
     */
    public boolean getBooleanProperty(AbstractNoteClip clip, int i) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 641: 
            return clip.getEnabled();

        case 6822: 
            return clip.isFrozen();

        default:
            return super.getBooleanProperty(clip, i);
        }
    }

    /**
     * Writes through setEnabled and setFrozen. setBooleanParameter, on either overload, lands
     * here.
     */
    public void applyBooleanProperty(AbstractNoteClip clip, int i, boolean value) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 641: 
            clip.setEnabled(value);
            break;

        case 6822: 
            clip.setFrozen(value);
            break;

        default:
            super.setBooleanParameter(clip, i, value);
            break;
        }
    }

    /**
     * Adds an enabled or frozen listener; applyPayloadProperty removes the same ones.
     */
    public void setPayloadProperty(AbstractNoteClip clip, int i, ParameterValue listener) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 641: 
            clip.addEnabledListener(listener);
            break;

        case 6822: 
            clip.addFrozenListener(listener);
            break;

        default:
            super.setRefEvent(clip, i, listener);
            break;
        }
    }

    /**
     * Removes the listeners added by setPayloadProperty.
     */
    public void applyPayloadProperty(AbstractNoteClip clip, int i, ParameterValue listener) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 641: 
            clip.removeEnabledListener(listener);
            break;

        case 6822: 
            clip.removeFrozenListener(listener);
            break;

        default:
            super.setRefTarget(clip, i, listener);
            break;
        }
    }

    /**
     * Stores the given array reference in clip.events as is; this method makes no copy, so later
     * changes to the caller's array stay visible through the clip.
     */
    protected void setBytesProperty(AbstractNoteClip clip, int i, byte bytes[]) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 6639: 
            clip.events = bytes;
            break;

        default:
            super.forwardPushResBytes(clip, i, bytes);
            break;
        }
    }

    /**
     * Reads id 6639 through getEnginePlaybackEventsBytes rather than the events field.
     */
    public byte[] getBytesProperty(AbstractNoteClip clip, int i) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 6639: 
            return clip.getEnginePlaybackEventsBytes();

        default:
            return super.forwardGetResBytes(clip, i);
        }
    }

    /**
     * Unlike setBytesProperty, this path goes through the clip's setter.
     */
    public void applyBytesProperty(AbstractNoteClip clip, int i, byte bytes[]) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 6639: 
            clip.setEnginePlaybackEventsBytes(bytes);
            break;

        default:
            // The explicit Res cast selects the Res overload of forwardSetResBytes in the
            // superclass.
            super.forwardSetResBytes((Res)clip, i, bytes);
            break;
        }
    }

    /**
     * Passes the listener to setEnginePlaybackEvents for id 6639. forwardSetEventAlt on a Res
     * forwards here.
     */
    public void setRawProperty(AbstractNoteClip clip, int i, ParameterValue listener) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 6639: 
            clip.setEnginePlaybackEvents(listener);
            break;

        default:
            super.forwardSetEventAlt(clip, i, listener);
            break;
        }
    }

    /**
     * Passes the listener to setEngineEventsValue for id 6639. forwardSetEvent on a Res forwards
     * here.
     */
    public void setRawValue(AbstractNoteClip clip, int i, ParameterValue listener) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 6639: 
            clip.setEngineEventsValue(listener);
            break;

        default:
            super.forwardSetEvent(clip, i, listener);
            break;
        }
    }

    /**
     * Each case casts the incoming object to the field's type. An object of another type throws
     * ClassCastException before anything is stored.
     */
    protected void setObjectProperty(AbstractNoteClip clip, int i, ModelObject object) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 1180: 
            clip.noteTimeline = (EventTarget)object;
            break;

        // Id 2447 has no descriptor among this class's six, yet it is still read and written here.
        case 2447: 
            clip.engineEvents = (EngineEvents)object;
            break;

        case 6640: 
            clip.engineSharedMemoryHelper = (Defaults)object;
            break;

        case 6821: 
            clip.frozenAudio = (AudioEvent)object;
            break;

        default:
            super.forwardSetObject(clip, i, object);
            break;
        }
    }

    /**
     * For ids 1180, 2447 and 6640 the getter's result is cast to ModelObject. The frozen audio
     * getter needs no such cast.
     */
    public ModelObject getObjectProperty(AbstractNoteClip clip, int i) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 1180: 
            return (ModelObject) clip.getNoteTimeline();

        case 2447: 
            return (ModelObject) clip.getEngineEvents();

        case 6640: 
            return (ModelObject) clip.getEngineSharedMemoryHelper();

        case 6821: 
            return clip.getFrozenAudio();

        default:
            return super.forwardGetObject(clip, i);
        }
    }

    /**
     * Only frozen audio (6821) has a setter path here. The return skips the superclass call, which
     * every other id, including 1180, 2447 and 6640, reaches.
     */
    public void applyObjectProperty(AbstractNoteClip clip, int i, ModelObject object) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 6821: 
            clip.setFrozenAudio((AudioEvent)object);
            return;
        }
        super.forwardApplyResObject(clip, i, object);
    }

    /**
     * Passes the listener for frozen audio (6821) to setFrozenAudioValue; every other id goes to
     * the superclass.
     */
    protected void setRefProperty(AbstractNoteClip clip, int i, ParameterValue listener) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 6821: 
            clip.setFrozenAudioValue(listener);
            return;
        }
        super.forwardSetResValue((Res)clip, i, listener);
    }

    /**
     * The push counterpart of setRefProperty, for frozen audio only.
     */
    protected void pushRefProperty(AbstractNoteClip clip, int i, ParameterValue listener) {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clip != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
        {
            throw new AssertionError();
        }
        switch(i)
        {
        case 6821: 
            clip.pushFrozenAudioValue(listener);
            return;
        }
        super.forwardPushResValue((Res)clip, i, listener);
    }

    // The generic accessors below cast to AbstractNoteClip and forward to the typed variants above.

    @Override
    public void setRefTarget(ClipContentTimelineNode target, int i, ParameterValue listener) {
        // The pairing is not symmetric across overloads. On a ClipContentTimelineNode,
        // setRefTarget removes listeners (applyPayloadProperty) and setRefEvent adds them
        // (setPayloadProperty). On a Res, the same two names swap roles.
        applyPayloadProperty((AbstractNoteClip)target, i, listener);
    }

    @Override
    public void setRefEvent(ClipContentTimelineNode target, int i, ParameterValue listener) {
        setPayloadProperty((AbstractNoteClip)target, i, listener);
    }

    @Override
    public void setBooleanParameter(ClipContentTimelineNode target, int i, boolean value) {
        applyBooleanProperty((AbstractNoteClip)target, i, value);
    }

    @Override
    public boolean getBooleanProperty(ClipContentTimelineNode target, int i) {
        return getBooleanProperty((AbstractNoteClip)target, i);
    }

    @Override
    protected void setBooleanField(ClipContentTimelineNode target, int i, boolean value) {
        setBooleanProperty((AbstractNoteClip)target, i, value);
    }

    @Override
    public void setRefField(ClipContentTimelineNode target, int i, ParameterValue listener) {
        // Removes listeners, since pushValueProperty calls the remove methods.
        pushValueProperty((AbstractNoteClip)target, i, listener);
    }

    @Override
    public void setRefProperty(ClipContentTimelineNode target, int i, ParameterValue listener) {
        setValueProperty((AbstractNoteClip)target, i, listener);
    }

    @Override
    public void setDoubleValue(ClipContentTimelineNode target, int i, double value) {
        // On a node, setDoubleValue pushes while setDoubleParameter assigns fields directly. Keep
        // this mapping in mind when calling through the node type.
        pushDoubleProperty((AbstractNoteClip)target, i, value);
    }

    @Override
    public void setDoubleProperty(ClipContentTimelineNode target, int i, double value) {
        // On a node, setDoubleProperty goes through the clip's apply methods.
        applyDoubleProperty((AbstractNoteClip)target, i, value);
    }

    @Override
    public double getDoubleProperty(ClipContentTimelineNode target, int i) {
        return getDoubleProperty((AbstractNoteClip)target, i);
    }

    @Override
    protected void setDoubleParameter(ClipContentTimelineNode target, int i, double value) {
        setDoubleProperty((AbstractNoteClip)target, i, value);
    }

    @Override
    public ModelObject forwardGetObject(ObjectTarget target, int i) {
        // Object access for an ObjectTarget also requires the target to be an AbstractNoteClip, or
        // the cast throws ClassCastException.
        return getObjectProperty((AbstractNoteClip)target, i);
    }

    @Override
    protected void forwardSetObject(ObjectTarget target, int i, ModelObject object) {
        setObjectProperty((AbstractNoteClip)target, i, object);
    }

    @Override
    public void setRefParameter(TimedContainer container, int i, ParameterValue listener) {
        // On a TimedContainer, setRefParameter removes listeners and setRefProperty adds them.
        pushValueProperty((AbstractNoteClip)container, i, listener);
    }

    @Override
    public void setRefProperty(TimedContainer container, int i, ParameterValue listener) {
        setValueProperty((AbstractNoteClip)container, i, listener);
    }

    @Override
    public void setDoubleValue(TimedContainer container, int i, double value) {
        pushDoubleProperty((AbstractNoteClip)container, i, value);
    }

    @Override
    public double getDoubleValue(TimedContainer container, int i) {
        return getDoubleProperty((AbstractNoteClip)container, i);
    }

    @Override
    protected void setDoubleProperty(TimedContainer container, int i, double value) {
        setDoubleProperty((AbstractNoteClip)container, i, value);
    }

    @Override
    protected void forwardPushResValue(Res res, int i, ParameterValue listener) {
        // Pairs with forwardSetResValue: this one pushes frozen audio, the other sets it.
        pushRefProperty((AbstractNoteClip)res, i, listener);
    }

    @Override
    protected void forwardSetResValue(Res res, int i, ParameterValue listener) {
        setRefProperty((AbstractNoteClip)res, i, listener);
    }

    @Override
    public void forwardApplyResObject(Res res, int i, ModelObject object) {
        // Only frozen audio is handled on this path; other ids go back to the superclass from
        // applyObjectProperty.
        applyObjectProperty((AbstractNoteClip)res, i, object);
    }

    @Override
    protected void forwardSetResObject(Res res, int i, ModelObject object) {
        setObjectProperty((AbstractNoteClip)res, i, object);
    }

    @Override
    public ModelObject forwardGetResObject(Res res, int i) {
        return getObjectProperty((AbstractNoteClip)res, i);
    }

    @Override
    public void forwardSetEvent(Res res, int i, ParameterValue listener) {
        setRawValue((AbstractNoteClip)res, i, listener);
    }

    @Override
    public void forwardSetEventAlt(Res res, int i, ParameterValue listener) {
        setRawProperty((AbstractNoteClip)res, i, listener);
    }

    @Override
    public void forwardSetResBytes(Res res, int i, byte bytes[]) {
        // On a Res, the bytes setter goes through the clip's setter, while forwardPushResBytes
        // assigns the field directly.
        applyBytesProperty((AbstractNoteClip)res, i, bytes);
    }

    @Override
    protected void forwardPushResBytes(Res res, int i, byte bytes[]) {
        setBytesProperty((AbstractNoteClip)res, i, bytes);
    }

    @Override
    public byte[] forwardGetResBytes(Res res, int i) {
        return getBytesProperty((AbstractNoteClip)res, i);
    }

    @Override
    public void setValueAction(Res res, int i, ParameterValue listener) {
        pushValueProperty((AbstractNoteClip)res, i, listener);
    }

    @Override
    public void setValueEvent2(Res res, int i, ParameterValue listener) {
        setValueProperty((AbstractNoteClip)res, i, listener);
    }

    /**
     * On a Res, setDoubleParameter pushes and setDoubleValue assigns directly. This is the reverse
     * of the node overloads, where setDoubleParameter is the direct one.
     */
    @Override
    public void setDoubleParameter(Res res, int i, double value) {
        pushDoubleProperty((AbstractNoteClip)res, i, value);
    }

    @Override
    public void setDoubleProperty(Res res, int i, double value) {
        applyDoubleProperty((AbstractNoteClip)res, i, value);
    }

    @Override
    protected void setDoubleValue(Res res, int i, double value) {
        setDoubleProperty((AbstractNoteClip)res, i, value);
    }

    @Override
    public double getDoubleProperty(Res res, int i) {
        return getDoubleProperty((AbstractNoteClip)res, i);
    }

    @Override
    public void setRefEvent(Res res, int i, ParameterValue listener) {
        // On a Res, setRefEvent removes enabled or frozen listeners; on a node it adds them.
        applyPayloadProperty((AbstractNoteClip)res, i, listener);
    }

    @Override
    public void setRefTarget(Res res, int i, ParameterValue listener) {
        setPayloadProperty((AbstractNoteClip)res, i, listener);
    }

    @Override
    public void setBooleanParameter(Res res, int i, boolean value) {
        applyBooleanProperty((AbstractNoteClip)res, i, value);
    }

    @Override
    protected void setBooleanField(Res res, int i, boolean value) {
        setBooleanProperty((AbstractNoteClip)res, i, value);
    }

    @Override
    public boolean getBooleanProperty(Res res, int i) {
        return getBooleanProperty((AbstractNoteClip)res, i);
    }

    /** The warp map that takes the content's seconds to its local time; null while the content is not warped. */
    private CurveTable warpMap;

    /**
     * Returns the stored map, which may be null.
     */
    public CurveTable getWarpMap() {
        return warpMap;
    }

    /**
     * Accepts null and replaces any earlier map without further checks.
     */
    public void setWarpMap(final CurveTable warpMap) {
        this.warpMap = warpMap;
    }

}
