/*
 * Singleton descriptor for the DocumentState model type. It declares eight parameters (five lists,
 * one object, one int and one boolean), registers them in collect, and routes reads, writes,
 * bindings and list edits by numeric field id. Each typed handler switches on the id, serves the
 * ids of this type's own parameters, and passes any other id to the superclass handler. The
 * overloads that take a Res or a ModelObject cast it to DocumentState and call the typed handler,
 * so the framework reaches these fields through the generic signatures. New objects come from
 * createState, while the default object comes from DocumentState.obtain.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.PluginDevice;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class DocumentStateDescriptor extends EngineObjectDescriptor {

    /**
     * The single instance. The constructor is private, and each parameter getter passes this
     * instance into the parameter's constructor.
     */
    public static final DocumentStateDescriptor INSTANCE;
    /**
     * Each parameter field starts null and is built on the first call to its getter. Code in this
     * class therefore reads the parameters through the getters, not through the fields.
     */
    private static ListSetting audioSourcesParam;
    private static ListSetting audioDestinationsParam;
    private static ListSetting noteSourcesParam;
    private static ListSetting noteDestinationsParam;
    private static ObjectParameter onsetTimelinesParam;
    private static ListSetting referencedDevicesParam;
    private static IntParameter numMissingPluginsParam;
    private static BooleanParameter2 hasMissingPluginsParam;

    static {
        // INSTANCE is built before the parameter fields are nulled. The getters that later create
        // the parameters pass INSTANCE in, so it must already exist by then.
        INSTANCE = new DocumentStateDescriptor();
        audioSourcesParam = null;
        audioDestinationsParam = null;
        noteSourcesParam = null;
        noteDestinationsParam = null;
        onsetTimelinesParam = null;
        referencedDevicesParam = null;
        numMissingPluginsParam = null;
        hasMissingPluginsParam = null;
    }

    private DocumentStateDescriptor() {
        super("document_state", 877);
    }

    @Override
    public void register() {
        this.collect(EngineObjectDescriptor.INSTANCE);
    }

    @Override
    protected void collect(final List list) {
        // Calls super first, so inherited fields are gathered before this type's eight. Each
        // getter call below also creates its parameter on first use, so collect is one place where
        // all eight get built.
        super.collect(list);
        this.addField(this.getAudioSourcesParam(), list);
        this.addField(this.getAudioDestinationsParam(), list);
        this.addField(this.getNoteSourcesParam(), list);
        this.addField(this.getNoteDestinationsParam(), list);
        this.addField(this.getOnsetTimelinesParam(), list);
        this.addField(this.getReferencedDevicesParam(), list);
        this.addField(this.getNumMissingPluginsParam(), list);
        this.addField(this.getHasMissingPluginsParam(), list);
    }

    @Override
    public void refresh() {
        // Only delegates to super; this type adds no refresh work of its own.
        super.refresh();
    }

    @Override
    public Class getEntryClass() {
        return DocumentState.class;
    }

    /**
     * Builds a fresh DocumentState on each call. createObject routes here, while getDefaultObject
     * goes through getState instead.
     */
    protected DocumentState createState() {
        return new DocumentState();
    }

    @Override
    public boolean isRootType() {
        return true;
    }

    public DocumentState getState() {
        // Returns whatever DocumentState.obtain yields rather than a new object.
        return DocumentState.obtain();
    }

    @Override
    public boolean isEngineObject() {
        return false;
    }

    /**
     * Lazy getter: the first call builds the list parameter and marks it not_engine, and later
     * calls return that same object. The second constructor argument, 94, is the field id that the
     * dispatch switches below use for the hardware audio sources list.
     */
    public ListSetting getAudioSourcesParam() {
        if (null == audioSourcesParam) {
            audioSourcesParam = new ListSetting("machine_specific_hardware_audio_sources", 94, INSTANCE, HardwareAudioRouting.INSTANCE, ReferenceStrength.SHARED, "machine_specific_hardware_audio_source", 0, null, 389);
            audioSourcesParam.setProperty("not_engine", Boolean.TRUE);
        }
        // DebugChecks.verify runs only when Java assertions are enabled; with assertions off,
        // nothing checks the result.
        assert DebugChecks.verify(null != audioSourcesParam);
        return audioSourcesParam;
    }

    public ListSetting getAudioDestinationsParam() {
        if (null == audioDestinationsParam) {
            audioDestinationsParam = new ListSetting("machine_specific_hardware_audio_destinations", 95, INSTANCE, CueDestinationKind.INSTANCE, ReferenceStrength.SHARED, "machine_specific_hardware_audio_destination", 0, null, 389);
            audioDestinationsParam.setProperty("not_engine", Boolean.TRUE);
        }
        assert DebugChecks.verify(null != audioDestinationsParam);
        return audioDestinationsParam;
    }

    public ListSetting getNoteSourcesParam() {
        if (null == noteSourcesParam) {
            // The note lists use ids 4966 for sources and 4505 for destinations. The switches
            // below list cases in numeric order, so note destinations appear there before note
            // sources.
            noteSourcesParam = new ListSetting("machine_specific_hardware_note_sources", 4966, INSTANCE, HardwareNoteSourceType.INSTANCE, ReferenceStrength.SHARED, "machine_specific_hardware_note_source", 0, null, 389);
            noteSourcesParam.setProperty("not_engine", Boolean.TRUE);
        }
        assert DebugChecks.verify(null != noteSourcesParam);
        return noteSourcesParam;
    }

    public ListSetting getNoteDestinationsParam() {
        if (null == noteDestinationsParam) {
            noteDestinationsParam = new ListSetting("machine_specific_hardware_note_destinations", 4505, INSTANCE, HardwareNoteDestinationType.INSTANCE, ReferenceStrength.SHARED, "machine_specific_hardware_note_destination", 0, null, 389);
            noteDestinationsParam.setProperty("not_engine", Boolean.TRUE);
        }
        assert DebugChecks.verify(null != noteDestinationsParam);
        return noteDestinationsParam;
    }

    public ObjectParameter getOnsetTimelinesParam() {
        if (null == onsetTimelinesParam) {
            // Unlike the seven other parameters, this one never gets the not_engine property. It
            // holds a single object rather than a list, under id 4327, with STRONG strength.
            onsetTimelinesParam = new ObjectParameter("shared_onset_timelines", 4327, INSTANCE, OnsetTimelinesType.INSTANCE, ReferenceStrength.STRONG, "shared_onset_timelines", true, 264);
        }
        assert DebugChecks.verify(null != onsetTimelinesParam);
        return onsetTimelinesParam;
    }

    public ListSetting getReferencedDevicesParam() {
        if (null == referencedDevicesParam) {
            // This list uses STRONG strength, while the four hardware lists use SHARED. Its id,
            // 3155, is also the only list id whose removal passes the flag on to DocumentState.
            referencedDevicesParam = new ListSetting("referenced_plugin_devices", 3155, INSTANCE, PluginDeviceReference.INSTANCE, ReferenceStrength.STRONG, "referenced_plugin_device", 0, null, 389);
            referencedDevicesParam.setProperty("not_engine", Boolean.TRUE);
        }
        assert DebugChecks.verify(null != referencedDevicesParam);
        return referencedDevicesParam;
    }

    public IntParameter getNumMissingPluginsParam() {
        if (null == numMissingPluginsParam) {
            // Field id 3214. The int handlers below serve this id directly; getIntField also
            // serves id 14.
            numMissingPluginsParam = new IntParameter("num_missing_plugins", 3214, INSTANCE, 0, 389, Integer.MIN_VALUE, Integer.MAX_VALUE);
            numMissingPluginsParam.setProperty("not_engine", Boolean.TRUE);
        }
        assert DebugChecks.verify(null != numMissingPluginsParam);
        return numMissingPluginsParam;
    }

    public BooleanParameter2 getHasMissingPluginsParam() {
        if (null == hasMissingPluginsParam) {
            // Field id 6950. The boolean handlers below serve only this id and send every other id
            // to the superclass.
            hasMissingPluginsParam = new BooleanParameter2("has_missing_plugins", 6950, INSTANCE, false, 389);
            hasMissingPluginsParam.setProperty("not_engine", Boolean.TRUE);
        }
        assert DebugChecks.verify(null != hasMissingPluginsParam);
        return hasMissingPluginsParam;
    }

    /**
     * Writes numMissingPlugins straight into the field, while setIntField goes through
     * setNumMissingPlugins, so anything that setter does beyond storing the value is skipped here.
     * Example: assignIntField(state, 3214, 2) sets the field to 2, while id 6950 falls to super
     * because it is not an int id here.
     */
    protected void assignIntField(final DocumentState state, final int fieldId, final int value) {
        // These checks run only under enabled assertions. Every typed handler in this class treats
        // a fieldId of 0 as invalid.
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 3214:
                state.numMissingPlugins = value;
                break;
            default:
                super.assignIntField(state, fieldId, value);
                break;
        }
    }

    /**
     * Example: getIntField(state, 3214) returns getNumMissingPlugins(), while getIntField(state,
     * 95) is not an int id here and falls to super.
     */
    public int getIntField(final DocumentState state, final int fieldId) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            // Id 14 is served here from getBaseIntValue, yet assignIntField and setIntField send
            // id 14 on to the superclass, and no parameter of this class uses it.
            case 14:
                return state.getBaseIntValue();
            case 3214:
                return state.getNumMissingPlugins();
            default:
                return super.getIntField(state, fieldId);
        }
    }

    public void setIntField(final DocumentState state, final int fieldId, final int value) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 3214:
                state.setNumMissingPlugins(value);
                break;
            default:
                super.setIntField(state, fieldId, value);
                break;
        }
    }

    /**
     * bindIntField and unbindIntField pair by id: 3214 reaches bindNumMissingPlugins or
     * unbindNumMissingPlugins, and any other id reaches the superclass.
     */
    public void bindIntField(final DocumentState state, final int fieldId, final ParameterValue parameterValue) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 3214:
                state.bindNumMissingPlugins(parameterValue);
                break;
            default:
                super.bindIntField(state, fieldId, parameterValue);
                break;
        }
    }

    public void unbindIntField(final DocumentState state, final int fieldId, final ParameterValue parameterValue) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 3214:
                state.unbindNumMissingPlugins(parameterValue);
                break;
            default:
                super.unbindIntField(state, fieldId, parameterValue);
                break;
        }
    }

    /**
     * Direct field write, the boolean counterpart of assignIntField; setBooleanField goes through
     * setHasMissingPlugins instead.
     */
    protected void assignBooleanField(final DocumentState state, final int fieldId, final boolean value) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 6950:
                state.hasMissingPlugins = value;
                break;
            default:
                super.assignBooleanField(state, fieldId, value);
                break;
        }
    }

    /**
     * Only id 6950 is served. The read goes through getHasMissingPlugins, not through the field
     * that assignBooleanField writes.
     */
    public boolean getBooleanField(final DocumentState state, final int fieldId) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 6950:
                return state.getHasMissingPlugins();
            default:
                return super.getBooleanField(state, fieldId);
        }
    }

    public void setBooleanField(final DocumentState state, final int fieldId, final boolean value) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 6950:
                state.setHasMissingPlugins(value);
                break;
            default:
                super.setBooleanField(state, fieldId, value);
                break;
        }
    }

    public void bindBooleanField(final DocumentState state, final int fieldId, final ParameterValue parameterValue) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 6950:
                state.bindHasMissingPlugins(parameterValue);
                break;
            default:
                super.bindBooleanField(state, fieldId, parameterValue);
                break;
        }
    }

    public void unbindBooleanField(final DocumentState state, final int fieldId, final ParameterValue parameterValue) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 6950:
                state.unbindHasMissingPlugins(parameterValue);
                break;
            default:
                super.unbindBooleanField(state, fieldId, parameterValue);
                break;
        }
    }

    /**
     * For id 4327 the incoming object is cast to OnsetTimelines, so a model object of another type
     * throws ClassCastException. This id has only assign and get handlers here, with no set, bind
     * or list handlers.
     */
    protected void assignObjectField(final DocumentState state, final int fieldId, final ModelObject modelObject) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 4327:
                state.sharedOnsetTimelines = (OnsetTimelines) modelObject;
                break;
            default:
                super.assignObjectField(state, fieldId, modelObject);
                break;
        }
    }

    /**
     * Reads through getSharedOnsetTimelines rather than through the field that assignObjectField
     * writes.
     */
    public ModelObject getObjectField(final DocumentState state, final int fieldId) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 4327:
                return state.getSharedOnsetTimelines();
            default:
                return super.getObjectField(state, fieldId);
        }
    }

    /**
     * Stores the given list object itself in the matching DocumentState field for ids 94, 95,
     * 3155, 4505 and 4966. No copy is made here, so later changes to that list show up in the
     * state.
     */
    protected void assignListField(final DocumentState state, final int fieldId, final List list) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 94:
                state.hardwareAudioSources = list;
                break;
            case 95:
                state.hardwareAudioDestinations = list;
                break;
            case 3155:
                state.referencedPluginDevices = list;
                break;
            case 4505:
                state.hardwareNoteDestinations = list;
                break;
            case 4966:
                state.hardwareNoteSources = list;
                break;
            default:
                super.assignListField(state, fieldId, list);
                break;
        }
    }

    public List getListField(final DocumentState state, final int fieldId) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 94:
                return state.getHardwareAudioSources();
            case 95:
                return state.getHardwareAudioDestinations();
            case 3155:
                return state.getReferencedPluginDevices();
            case 4505:
                return state.getHardwareNoteDestinations();
            case 4966:
                return state.getHardwareNoteSources();
            default:
                return super.getListField(state, fieldId);
        }
    }

    /**
     * Sizes come from DocumentState's count methods, one per list id, not from the list that
     * getListField returns.
     */
    public int getListSize(final DocumentState state, final int fieldId) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 94:
                return state.getHardwareAudioSourceCount();
            case 95:
                return state.getHardwareAudioDestinationCount();
            case 3155:
                return state.getReferencedPluginDeviceCount();
            case 4505:
                return state.getHardwareNoteDestinationCount();
            case 4966:
                return state.getHardwareNoteSourceCount();
            default:
                return super.getListSize(state, fieldId);
        }
    }

    /**
     * The index must be non-negative under assertions; checking the upper bound is left to the
     * DocumentState getter for that list.
     */
    public ModelObject getListElement(final DocumentState state, final int fieldId, final int index) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        assert DebugChecks.verify(index >= 0);
        switch (fieldId) {
            case 94:
                return state.getHardwareAudioSource(index);
            case 95:
                return state.getHardwareAudioDestination(index);
            case 3155:
                return state.getReferencedPluginDevice(index);
            case 4505:
                return state.getHardwareNoteDestination(index);
            case 4966:
                return state.getHardwareNoteSource(index);
            default:
                // The cast to Res selects the superclass's Res overload for ids not served here.
                return super.getListElement((Res) state, fieldId, index);
        }
    }

    /**
     * Each element is cast first to its Object-suffixed class and then to the interface type the
     * index method takes, so an element of the wrong class for the id throws ClassCastException.
     * Example: id 3155 with a PluginDeviceObject reaches indexOfReferencedPluginDevice as a
     * PluginDevice.
     */
    public int indexOfListElement(final DocumentState state, final int fieldId, final ModelObject modelObject) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        assert DebugChecks.verify(modelObject != null);
        switch (fieldId) {
            case 94:
                return state.indexOfHardwareAudioSource((HardwareAudioSource) (HardwareAudioSourceObject) modelObject);
            case 95:
                return state.indexOfHardwareAudioDestination((HardwareAudioDestination) (HardwareAudioDestinationObject) modelObject);
            case 3155:
                return state.indexOfReferencedPluginDevice((PluginDevice) (PluginDeviceObject) modelObject);
            case 4505:
                return state.indexOfHardwareNoteDestination((HardwareNoteDestination) (HardwareNoteDestinationObject) modelObject);
            case 4966:
                return state.indexOfHardwareNoteSource((HardwareNoteSource) (HardwareNoteSourceObject) modelObject);
            default:
                return super.indexOfListElement(state, fieldId, modelObject);
        }
    }

    /**
     * Insertion casts only to the Object-suffixed class, unlike indexOfListElement, which goes on
     * to cast to the interface type.
     */
    protected void insertListElement(final DocumentState state, final int fieldId, final ModelObject modelObject, final int index) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        assert DebugChecks.verify(modelObject != null);
        assert DebugChecks.verify(index >= 0);
        switch (fieldId) {
            case 94:
                state.insertHardwareAudioSource((HardwareAudioSourceObject) modelObject, index);
                return;
            case 95:
                state.insertHardwareAudioDestination((HardwareAudioDestinationObject) modelObject, index);
                return;
            case 3155:
                state.insertReferencedPluginDevice((PluginDeviceObject) modelObject, index);
                return;
            case 4505:
                state.insertHardwareNoteDestination((HardwareNoteDestinationObject) modelObject, index);
                return;
            case 4966:
                state.insertHardwareNoteSource((HardwareNoteSourceObject) modelObject, index);
                return;
            default:
                super.insertListElement(state, fieldId, modelObject, index);
                return;
        }
    }

    /**
     * The flag reaches DocumentState only for id 3155, through removeReferencedPluginDevice. The
     * other four list removals drop it, and unknown ids pass it to the superclass.
     */
    protected void removeListElement(final DocumentState state, final int fieldId, final ModelObject modelObject, final int index, final boolean flag) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        assert DebugChecks.verify(modelObject != null);
        assert DebugChecks.verify(index >= 0);
        switch (fieldId) {
            case 94:
                state.removeHardwareAudioSource((HardwareAudioSourceObject) modelObject, index);
                return;
            case 95:
                state.removeHardwareAudioDestination((HardwareAudioDestinationObject) modelObject, index);
                return;
            case 3155:
                state.removeReferencedPluginDevice((PluginDeviceObject) modelObject, index, flag);
                return;
            case 4505:
                state.removeHardwareNoteDestination((HardwareNoteDestinationObject) modelObject, index);
                return;
            case 4966:
                state.removeHardwareNoteSource((HardwareNoteSourceObject) modelObject, index);
                return;
            default:
                super.removeListElement(state, fieldId, modelObject, index, flag);
                return;
        }
    }

    protected void clearListField(final DocumentState state, final int fieldId) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        switch (fieldId) {
            case 94:
                state.clearHardwareAudioSources();
                return;
            case 95:
                state.clearHardwareAudioDestinations();
                return;
            case 3155:
                state.clearReferencedPluginDevices();
                return;
            case 4505:
                state.clearHardwareNoteDestinations();
                return;
            case 4966:
                state.clearHardwareNoteSources();
                return;
            default:
                // As in getListElement, the Res cast selects the superclass overload.
                super.clearListField((Res) state, fieldId);
                return;
        }
    }

    /**
     * The ActionRef must be non-null under assertions. The bind and unbind list handlers cover the
     * same five ids.
     */
    protected void bindListField(final DocumentState state, final int fieldId, final ActionRef actionRef) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        assert DebugChecks.verify(actionRef != null);
        switch (fieldId) {
            case 94:
                state.bindHardwareAudioSources(actionRef);
                return;
            case 95:
                state.bindHardwareAudioDestinations(actionRef);
                return;
            case 3155:
                state.bindReferencedPluginDevices(actionRef);
                return;
            case 4505:
                state.bindHardwareNoteDestinations(actionRef);
                return;
            case 4966:
                state.bindHardwareNoteSources(actionRef);
                return;
            default:
                super.bindListField(state, fieldId, actionRef);
                return;
        }
    }

    protected void unbindListField(final DocumentState state, final int fieldId, final ActionRef actionRef) {
        assert DebugChecks.verify(state != null);
        assert DebugChecks.verify(fieldId != 0);
        assert DebugChecks.verify(actionRef != null);
        switch (fieldId) {
            case 94:
                state.unbindHardwareAudioSources(actionRef);
                return;
            case 95:
                state.unbindHardwareAudioDestinations(actionRef);
                return;
            case 3155:
                state.unbindReferencedPluginDevices(actionRef);
                return;
            case 4505:
                state.unbindHardwareNoteDestinations(actionRef);
                return;
            case 4966:
                state.unbindHardwareNoteSources(actionRef);
                return;
            default:
                super.unbindListField(state, fieldId, actionRef);
                return;
        }
    }

    /**
     * These generic overrides are the entry points the superclass calls. Each one casts to
     * DocumentState, so any other model object throws ClassCastException before its id is checked.
     */
    @Override
    protected void assignIntField(final ModelObject modelObject, final int fieldId, final int value) {
        this.assignIntField((DocumentState) modelObject, fieldId, value);
    }

    @Override
    public int getIntField(final ModelObject modelObject, final int fieldId) {
        return this.getIntField((DocumentState) modelObject, fieldId);
    }

    /**
     * Returns the obtained state from getState rather than a new one; createObject below is the
     * path that builds fresh objects.
     */
    @Override
    public ModelObject getDefaultObject() {
        return this.getState();
    }

    @Override
    protected void unbindListField(final Res res, final int fieldId, final ActionRef actionRef) {
        this.unbindListField((DocumentState) res, fieldId, actionRef);
    }

    @Override
    protected void bindListField(final Res res, final int fieldId, final ActionRef actionRef) {
        this.bindListField((DocumentState) res, fieldId, actionRef);
    }

    @Override
    protected void clearListField(final Res res, final int fieldId) {
        this.clearListField((DocumentState) res, fieldId);
    }

    @Override
    protected void removeListElement(final Res res, final int fieldId, final ModelObject modelObject, final int index, final boolean flag) {
        this.removeListElement((DocumentState) res, fieldId, modelObject, index, flag);
    }

    @Override
    protected void insertListElement(final Res res, final int fieldId, final ModelObject modelObject, final int index) {
        this.insertListElement((DocumentState) res, fieldId, modelObject, index);
    }

    @Override
    public int indexOfListElement(final Res res, final int fieldId, final ModelObject modelObject) {
        return this.indexOfListElement((DocumentState) res, fieldId, modelObject);
    }

    @Override
    public ModelObject getListElement(final Res res, final int fieldId, final int index) {
        return this.getListElement((DocumentState) res, fieldId, index);
    }

    @Override
    public int getListSize(final Res res, final int fieldId) {
        return this.getListSize((DocumentState) res, fieldId);
    }

    @Override
    public List getListField(final Res res, final int fieldId) {
        return this.getListField((DocumentState) res, fieldId);
    }

    @Override
    protected void assignListField(final Res res, final int fieldId, final List list) {
        this.assignListField((DocumentState) res, fieldId, list);
    }

    @Override
    protected void assignObjectField(final Res res, final int fieldId, final ModelObject modelObject) {
        this.assignObjectField((DocumentState) res, fieldId, modelObject);
    }

    @Override
    public ModelObject getObjectField(final Res res, final int fieldId) {
        return this.getObjectField((DocumentState) res, fieldId);
    }

    @Override
    public void unbindIntField(final Res res, final int fieldId, final ParameterValue parameterValue) {
        this.unbindIntField((DocumentState) res, fieldId, parameterValue);
    }

    @Override
    public void bindIntField(final Res res, final int fieldId, final ParameterValue parameterValue) {
        this.bindIntField((DocumentState) res, fieldId, parameterValue);
    }

    @Override
    public void setIntField(final Res res, final int fieldId, final int value) {
        this.setIntField((DocumentState) res, fieldId, value);
    }

    /**
     * Resource-level int access routes to the same handlers as assignIntField and getIntField. Ids
     * 3214 and, for reading, 14 therefore behave the same on either path.
     */
    @Override
    protected void assignResourceIntField(final Res res, final int fieldId, final int value) {
        this.assignIntField((DocumentState) res, fieldId, value);
    }

    @Override
    public int getResourceIntField(final Res res, final int fieldId) {
        return this.getIntField((DocumentState) res, fieldId);
    }

    @Override
    public void unbindBooleanField(final Res res, final int fieldId, final ParameterValue parameterValue) {
        this.unbindBooleanField((DocumentState) res, fieldId, parameterValue);
    }

    @Override
    public void bindBooleanField(final Res res, final int fieldId, final ParameterValue parameterValue) {
        this.bindBooleanField((DocumentState) res, fieldId, parameterValue);
    }

    @Override
    public void setBooleanField(final Res res, final int fieldId, final boolean value) {
        this.setBooleanField((DocumentState) res, fieldId, value);
    }

    @Override
    protected void assignBooleanField(final Res res, final int fieldId, final boolean value) {
        this.assignBooleanField((DocumentState) res, fieldId, value);
    }

    @Override
    public boolean getBooleanField(final Res res, final int fieldId) {
        return this.getBooleanField((DocumentState) res, fieldId);
    }

    @Override
    protected ModelObject createObject() {
        return this.createState();
    }
}
