/*
 * Describes the "channel" component type. One shared schema instance builds a descriptor for each
 * channel parameter, action and signal the first time it is asked for, each with a numeric id.
 * collect appends these descriptors after the parent class's entries. The same ids are the case
 * labels of switch-based dispatchers that read, write, change, set and observe the matching
 * ChannelState member, with one family of dispatchers per value kind (int, UUID, string, color,
 * boolean, object, map, action). An id with no case here goes to the ComponentType implementation.
 * The generic Res, Bounded and ModelObject overrides cast their target to ChannelState before
 * routing, so a target of any other class fails with ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChannelSchema extends ComponentType {

    /**
     * Shared schema object. Every lazily built descriptor below names it as its owner, even when
     * the getter runs on an instance made through the protected constructor.
     */
    public static final ChannelSchema INSTANCE15;
    /**
     * Descriptor caches, one per parameter, all static. Each stays null until its getter first
     * runs. From then on it holds that descriptor for every ChannelSchema instance.
     */
    private static UuidParamDescriptor uuidParam;
    private static StringSetting titleParam;
    private static StringSetting displayedTitleParam;
    private static ColorParameter colorParam;
    private static BooleanParameter2 shouldUseParentColorParam;
    private static ColorParameter displayColorParam;
    private static StringSetting commentParam;
    private static ObjectParameter displaySettingsParam;
    private static BooleanParameter2 activeParam;
    private static IntParameter compensationLatencyParam;
    private static IntParameter processingLatencyForDisplayParam;
    private static IntParameter filterNoteChannelParam;
    private static IntParameter overrideNoteChannelParam;
    private static ActionParameter getParentTrackGroupParam;
    private static ActionParameter selectParam;
    private static ActionParameter toggleSoloParam;
    private static ActionParameter toggleSoloExclusiveParam;
    private static Signal2 visibleDeviceChainChangedParam;
    private static ActionParameter enableAllSendsParam;

    /**
     * Holds the negation of desiredAssertionStatus, so it is true when assertions are off, and
     * every guarded check below runs only when they are on. Its initializer comes before the
     * static block, so checks inside getters already have their value while INSTANCE15 is being
     * constructed.
     */
    static final boolean assertionsDisabled = !ChannelSchema.class.desiredAssertionStatus();

    static {
        // INSTANCE15 is built before the caches are cleared in the lines that follow. Any
        // descriptor a getter might create during that construction is therefore dropped and
        // rebuilt on its next call.
        INSTANCE15 = new ChannelSchema();
        uuidParam = null;
        titleParam = null;
        displayedTitleParam = null;
        colorParam = null;
        shouldUseParentColorParam = null;
        displayColorParam = null;
        commentParam = null;
        displaySettingsParam = null;
        activeParam = null;
        compensationLatencyParam = null;
        processingLatencyForDisplayParam = null;
        filterNoteChannelParam = null;
        overrideNoteChannelParam = null;
        getParentTrackGroupParam = null;
        selectParam = null;
        toggleSoloParam = null;
        toggleSoloExclusiveParam = null;
        visibleDeviceChainChangedParam = null;
        enableAllSendsParam = null;
    }

    /**
     * Builds the shared instance under the type name "channel" and the number 661. Only the static
     * block calls it.
     */
    private ChannelSchema() {
        super("channel", 661);
    }

    /**
     * Lets subclasses pass their own type name and number. The descriptor getters still attach
     * their descriptors to INSTANCE15, not to the subclass instance.
     */
    protected ChannelSchema(String name, int id) {
        super(name, id);
    }

    /**
     * Places this schema under ComponentType.INSTANCE14 in the type registry.
     */
    @Override
    public void register() {
        registerWithParent(ComponentType.INSTANCE14);
    }

    /**
     * Fills the descriptor list: the parent class's entries go in first, then the 19 channel
     * descriptors in a fixed order. Each getter builds its descriptor on first use, so one call to
     * collect is enough to create every cached descriptor.
     */
    @Override
    protected void collect(List list) {
        super.collect(list);
        addParameter(getUuidParam(), list);
        addParameter(getTitleParam(), list);
        addParameter(getDisplayedTitleParam(), list);
        addParameter(getColorParam(), list);
        addParameter(getShouldUseParentColorParam(), list);
        addParameter(getDisplayColorParam(), list);
        addParameter(getCommentParam(), list);
        addParameter(getDisplaySettingsParam(), list);
        addParameter(getActiveParam(), list);
        addParameter(getCompensationLatencyParam(), list);
        addParameter(getProcessingLatencyParam(), list);
        addParameter(getFilterNoteChannelParam(), list);
        addParameter(getOverrideNoteChannelParam(), list);
        addParameter(getGetParentTrackGroupParam(), list);
        addParameter(getSelectParam(), list);
        addParameter(getToggleSoloParam(), list);
        addParameter(getToggleSoloExclusiveParam(), list);
        addParameter(getVisibleDeviceChainChangedParam(), list);
        addParameter(getEnableAllSendsParam(), list);
    }

    /**
     * Adds nothing beyond the inherited refresh.
     */
    @Override
    public void refresh() {
        super.refresh();
    }

    /**
     * Names ChannelState as the entry class. Every cast to ChannelState in the routing methods
     * below relies on entries being of this class.
     */
    @Override
    public Class getEntryClass() {
        return ChannelState.class;
    }

    /**
     * Builds the UUID descriptor with id 15 on the first call and marks it not_engine; later calls
     * return the cached object. The UUID dispatchers below use 15 as their only case label, to
     * reach the uuid field.
     */
    public UuidParamDescriptor getUuidParam() {
        if (uuidParam == null) {
            uuidParam = new UuidParamDescriptor("UUID", 15, INSTANCE15, null, 394);
            uuidParam.setProperty("not_engine", Boolean.TRUE);
        }
        // With assertions on, the non-null test is passed through
        // FloatCoreEnumRegistry.isCodeGenEnabled, and AssertionError is thrown when that call
        // returns false. The same guard shape recurs in every getter and dispatcher below.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(uuidParam != null)) {
            throw new AssertionError();
        }
        return uuidParam;
    }

    /**
     * Title descriptor, id 347, starting as an empty string; its last numeric arguments are 0 and
     * Integer.MAX_VALUE. The string dispatchers reach the title field through case 347.
     */
    public StringSetting getTitleParam() {
        if (titleParam == null) {
            titleParam = new StringSetting("title", 347, INSTANCE15, "", null, 0, Integer.MAX_VALUE, 410);
            titleParam.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(titleParam != null)) {
            throw new AssertionError();
        }
        return titleParam;
    }

    /**
     * Displayed-title descriptor, id 2184. It also starts empty, but is flagged dont_send_to_slave
     * instead of not_engine. The write, read, set and observer paths handle 2184 here.
     * changeChannelString has no case for it and hands it to the parent class.
     */
    public StringSetting getDisplayedTitleParam() {
        if (displayedTitleParam == null) {
            displayedTitleParam = new StringSetting("displayed_title", 2184, INSTANCE15, "", null, 0, Integer.MAX_VALUE, 385);
            displayedTitleParam.setProperty("dont_send_to_slave", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(displayedTitleParam != null)) {
            throw new AssertionError();
        }
        return displayedTitleParam;
    }

    /**
     * Color descriptor, id 1356, whose initial Color2 has all four components at 0.0. The color
     * dispatchers reach the color field through 1356.
     */
    public ColorParameter getColorParam() {
        if (colorParam == null) {
            colorParam = new ColorParameter("color", 1356, INSTANCE15, new Color2(0.0F, 0.0F, 0.0F, 0.0F), 410);
            colorParam.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(colorParam != null)) {
            throw new AssertionError();
        }
        return colorParam;
    }

    /**
     * Boolean descriptor, id 5359, with initial value true. changeChannelBoolean has no 5359 case,
     * so a change request for it goes to the parent class. The write, read, set and observer paths
     * handle it in this class.
     */
    public BooleanParameter2 getShouldUseParentColorParam() {
        if (shouldUseParentColorParam == null) {
            shouldUseParentColorParam = new BooleanParameter2("should_use_parent_color", 5359, INSTANCE15, true, 389);
            shouldUseParentColorParam.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(shouldUseParentColorParam != null)) {
            throw new AssertionError();
        }
        return shouldUseParentColorParam;
    }

    /**
     * Display-color descriptor, id 5360. It is built like the color descriptor but with 389 in
     * place of 410 as its last argument. changeChannelColor has no 5360 case and passes it to the
     * parent class.
     */
    public ColorParameter getDisplayColorParam() {
        if (displayColorParam == null) {
            displayColorParam = new ColorParameter("display_color", 5360, INSTANCE15, new Color2(0.0F, 0.0F, 0.0F, 0.0F), 389);
            displayColorParam.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(displayColorParam != null)) {
            throw new AssertionError();
        }
        return displayColorParam;
    }

    /**
     * Comment descriptor, id 13580, starting empty. Unlike title, it gets no not_engine property.
     * All six string paths handle 13580 in this class.
     */
    public StringSetting getCommentParam() {
        if (commentParam == null) {
            commentParam = new StringSetting("comment", 13580, INSTANCE15, "", null, 0, Integer.MAX_VALUE, 410);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(commentParam != null)) {
            throw new AssertionError();
        }
        return commentParam;
    }

    /**
     * Object descriptor, id 360, built as a DisplaySettingsParameter with
     * ChannelDisplaySettings.INSTANCE and the key "display_settings". Id 360 is served by
     * readChannelObject, lookupChannelObject and readChannelMap. No write or observer path in this
     * class has a case for it.
     */
    public ObjectParameter getDisplaySettingsParam() {
        if (displaySettingsParam == null) {
            displaySettingsParam = new DisplaySettingsParameter("display_settings", 360, INSTANCE15, ChannelDisplaySettings.INSTANCE, "display_settings", 264);
            displaySettingsParam.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(displaySettingsParam != null)) {
            throw new AssertionError();
        }
        return displaySettingsParam;
    }

    /**
     * Boolean descriptor, id 4992, starting true and without the not_engine property. It is the
     * only boolean id that all six boolean paths handle in this class.
     */
    public BooleanParameter2 getActiveParam() {
        if (activeParam == null) {
            activeParam = new BooleanParameter2("active", 4992, INSTANCE15, true, 410);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(activeParam != null)) {
            throw new AssertionError();
        }
        return activeParam;
    }

    /**
     * Compensation-latency descriptor, id 5317, starting at 0. Its last two arguments, 0x80000000
     * and 0x7fffffff, are Integer.MIN_VALUE and Integer.MAX_VALUE. It carries no not_engine
     * property, unlike the display latency below.
     */
    public IntParameter getCompensationLatencyParam() {
        if (compensationLatencyParam == null) {
            compensationLatencyParam = new IntParameter("compensation_latency_in_samples", 5317, INSTANCE15, 0, 387, 0x80000000, 0x7fffffff);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(compensationLatencyParam != null)) {
            throw new AssertionError();
        }
        return compensationLatencyParam;
    }

    /**
     * Display-latency descriptor, id 5321. It has the same 0 start and the same extreme int
     * arguments as the compensation descriptor, but is marked not_engine.
     */
    public IntParameter getProcessingLatencyParam() {
        if (processingLatencyForDisplayParam == null) {
            processingLatencyForDisplayParam = new IntParameter("processing_latency_in_samples_for_display", 5321, INSTANCE15, 0, 387, 0x80000000, 0x7fffffff);
            processingLatencyForDisplayParam.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(processingLatencyForDisplayParam != null)) {
            throw new AssertionError();
        }
        return processingLatencyForDisplayParam;
    }

    /**
     * Note-channel filter descriptor, id 9941, starting at -1 with -1 and 15 as its last two
     * arguments. writeChannelInt stores this id as a byte, which holds both -1 and 15 unchanged.
     */
    public IntParameter getFilterNoteChannelParam() {
        if (filterNoteChannelParam == null) {
            filterNoteChannelParam = new IntParameter("filter_note_channel", 9941, INSTANCE15, -1, 410, -1, 15);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(filterNoteChannelParam != null)) {
            throw new AssertionError();
        }
        return filterNoteChannelParam;
    }

    /**
     * Note-channel override descriptor, id 9942. It has the same trailing -1 and 15 as the filter,
     * but its initial value is 0, not -1.
     */
    public IntParameter getOverrideNoteChannelParam() {
        if (overrideNoteChannelParam == null) {
            overrideNoteChannelParam = new IntParameter("override_note_channel", 9942, INSTANCE15, 0, 410, -1, 15);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(overrideNoteChannelParam != null)) {
            throw new AssertionError();
        }
        return overrideNoteChannelParam;
    }

    /**
     * Argument-free action descriptor, id 1331, whose result type comes from
     * TrackGroupSource.INSTANCE.getReferenceType(). invokeChannelAction answers 1331 with
     * channelState.getParentTrackGroup().
     */
    public ActionParameter getGetParentTrackGroupParam() {
        if (getParentTrackGroupParam == null) {
            getParentTrackGroupParam = new ActionParameter("get_parent_track_group", 1331, INSTANCE15, TrackGroupSource.INSTANCE.getReferenceType(), new ActionArgument[0], false);
            getParentTrackGroupParam.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(getParentTrackGroupParam != null)) {
            throw new AssertionError();
        }
        return getParentTrackGroupParam;
    }

    /**
     * Void, argument-free action, id 5734, marked both not_engine and mappable.
     * invokeChannelAction runs channelState.select() for it and returns null.
     */
    public ActionParameter getSelectParam() {
        if (selectParam == null) {
            selectParam = new ActionParameter("select", 5734, INSTANCE15, VoidType.get(), new ActionArgument[0], false);
            selectParam.setProperty("not_engine", Boolean.TRUE);
            selectParam.setProperty("mappable", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(selectParam != null)) {
            throw new AssertionError();
        }
        return selectParam;
    }

    /**
     * Void, argument-free action, id 5851, with the same two properties as select.
     * invokeChannelAction maps it to toggleSolo() and returns null.
     */
    public ActionParameter getToggleSoloParam() {
        if (toggleSoloParam == null) {
            toggleSoloParam = new ActionParameter("toggle_solo", 5851, INSTANCE15, VoidType.get(), new ActionArgument[0], false);
            toggleSoloParam.setProperty("not_engine", Boolean.TRUE);
            toggleSoloParam.setProperty("mappable", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(toggleSoloParam != null)) {
            throw new AssertionError();
        }
        return toggleSoloParam;
    }

    /**
     * Built the same way as toggle_solo apart from name and id 5852. invokeChannelAction maps it
     * to toggleSoloExclusive().
     */
    public ActionParameter getToggleSoloExclusiveParam() {
        if (toggleSoloExclusiveParam == null) {
            toggleSoloExclusiveParam = new ActionParameter("toggle_solo_exclusive", 5852, INSTANCE15, VoidType.get(), new ActionArgument[0], false);
            toggleSoloExclusiveParam.setProperty("not_engine", Boolean.TRUE);
            toggleSoloExclusiveParam.setProperty("mappable", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(toggleSoloExclusiveParam != null)) {
            throw new AssertionError();
        }
        return toggleSoloExclusiveParam;
    }

    /**
     * Signal descriptor, id 6424, built with the same argument shape as the void actions but as a
     * Signal2. The action dispatcher has no case for 6424; the object paths handle it.
     * createChannelObject builds a FilterDocumentView for it, writeChannelObject stores that view,
     * and the object observer methods add and remove ParameterValue observers on it.
     */
    public Signal2 getVisibleDeviceChainChangedParam() {
        if (visibleDeviceChainChangedParam == null) {
            visibleDeviceChainChangedParam = new Signal2("visible_device_chain_changed", 6424, INSTANCE15, VoidType.get(), new ActionArgument[0], false);
            visibleDeviceChainChangedParam.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(visibleDeviceChainChangedParam != null)) {
            throw new AssertionError();
        }
        return visibleDeviceChainChangedParam;
    }

    /**
     * Void action, id 13669, declaring one argument named state of BoolType. invokeChannelAction
     * reads that argument as arguments.get(0) cast to Boolean, so the argument list has to follow
     * this declaration.
     */
    public ActionParameter getEnableAllSendsParam() {
        if (enableAllSendsParam == null) {
            enableAllSendsParam = new ActionParameter("enable_all_sends", 13669, INSTANCE15, VoidType.get(), new ActionArgument[] {
    new ActionArgument("state", BoolType.get())
            }, false);
            enableAllSendsParam.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(enableAllSendsParam != null)) {
            throw new AssertionError();
        }
        return enableAllSendsParam;
    }

    /**
     * Write path for int ids: assigns ChannelState fields directly instead of calling its set or
     * change methods. Ids not listed go to the parent's setModelIntField. That includes 14, which
     * has a read case but no write case here.
     */
    protected void writeChannelInt(ChannelState channelState, int id, int value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        // No dispatcher has a case for id 0, and with assertions on, every dispatcher rejects it
        // at entry.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 5317:
        channelState.compensationLatencyInSamples = value;
            break;

        case 5321:
        channelState.processingLatencyInSamplesForDisplay = value;
            break;

        case 9941:
        // The note-channel ints are narrowed to byte. -1 and 15 keep their values, but a value
        // outside -128..127 wraps: 300 would be stored as 44 and 200 as -56.
        channelState.filterNoteChannel = (byte)value;
            break;

        case 9942:
        channelState.overrideNoteChannel = (byte)value;
            break;

        default:
        super.setModelIntField(channelState, id, value);
            break;
        }
    }

    /**
     * Read path for int ids. Id 14 returns channelState.getIndex(). It has no descriptor in
     * collect and no write, change or set case in this class.
     */
    public int readChannelInt(ChannelState channelState, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 14:
        return channelState.getIndex();

        case 5317:
        return channelState.getCompensationLatencyInSamples();

        case 5321:
        return channelState.getProcessingLatencyInSamplesForDisplay();

        case 9941:
        return channelState.getFilterNoteChannel();

        case 9942:
        return channelState.getOverrideNoteChannel();

        default:
        return super.getModelIntField(channelState, id);
        }
    }

    /**
     * Change path: routes each int id to the matching change method of ChannelState. The parent
     * fallback is setIntMeta, which this class also overrides to lead back here. The super call
     * reaches ComponentType's version, so the two never loop.
     */
    public void changeChannelInt(ChannelState channelState, int id, int value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 5317:
        channelState.changeCompensationLatencyInSamples(value);
            break;

        case 5321:
        channelState.changeProcessingLatencyInSamplesForDisplay(value);
            break;

        case 9941:
        channelState.changeFilterNoteChannel(value);
            break;

        case 9942:
        channelState.changeOverrideNoteChannel(value);
            break;

        default:
        super.setIntMeta(channelState, id, value);
            break;
        }
    }

    /**
     * Set path: calls ChannelState's set methods for the four int ids. Its fallback is the
     * parent's setIntValue, whose override in this class leads back to this method.
     */
    public void setChannelInt(ChannelState channelState, int id, int value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 5317:
        channelState.setCompensationLatencyInSamples(value);
            break;

        case 5321:
        channelState.setProcessingLatencyInSamplesForDisplay(value);
            break;

        case 9941:
        channelState.setFilterNoteChannel(value);
            break;

        case 9942:
        channelState.setOverrideNoteChannel(value);
            break;

        default:
        super.setIntValue(channelState, id, value);
            break;
        }
    }

    /**
     * Adds a ParameterValue observer to the int field selected by the id. Unknown ids go to the
     * parent's setFzwOption, which is the generic name this path is reached by.
     */
    public void addChannelIntObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 5317:
        channelState.addCompensationLatencyInSamplesObserver(parameterValue);
            break;

        case 5321:
        channelState.addProcessingLatencyInSamplesForDisplayObserver(parameterValue);
            break;

        case 9941:
        channelState.addFilterNoteChannelObserver(parameterValue);
            break;

        case 9942:
        channelState.addOverrideNoteChannelObserver(parameterValue);
            break;

        default:
        super.setFzwOption(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * Removes a ParameterValue observer for the same four int ids; unknown ids go to the parent's
     * setFzwNote2.
     */
    public void removeChannelIntObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 5317:
        channelState.removeCompensationLatencyInSamplesObserver(parameterValue);
            break;

        case 5321:
        channelState.removeProcessingLatencyInSamplesForDisplayObserver(parameterValue);
            break;

        case 9941:
        channelState.removeFilterNoteChannelObserver(parameterValue);
            break;

        case 9942:
        channelState.removeOverrideNoteChannelObserver(parameterValue);
            break;

        default:
        super.setFzwNote2(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * UUID write path. Only id 15 is handled, by assigning the uuid field directly; every other id
     * goes to the parent's setUuidMeta.
     */
    protected void writeChannelUuid(ChannelState channelState, int id, UUID value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 15:
        channelState.uuid = value;
            break;

        default:
        super.setUuidMeta(channelState, id, value);
            break;
        }
    }

    /**
     * Reads id 15 through getUuid(); other ids come from the parent's getUuidValue.
     */
    public UUID readChannelUuid(ChannelState channelState, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 15:
        return channelState.getUuid();

        default:
        return super.getUuidValue(channelState, id);
        }
    }

    /**
     * Change path for id 15 through changeUuid; other ids go to the parent's setUuidValue.
     */
    public void changeChannelUuid(ChannelState channelState, int id, UUID uuid) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 15:
        channelState.changeUuid(uuid);
            break;

        default:
        super.setUuidValue(channelState, id, uuid);
            break;
        }
    }

    /**
     * Set path for id 15 through setUuid; other ids go to the parent's setUuidField.
     */
    public void setChannelUuid(ChannelState channelState, int id, UUID uuid) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 15:
        channelState.setUuid(uuid);
            break;

        default:
        super.setUuidField(channelState, id, uuid);
            break;
        }
    }

    /**
     * Adds a UUID observer for id 15; other ids go to the parent's setFzwAux.
     */
    public void addChannelUuidObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 15:
        channelState.addUuidObserver(parameterValue);
            break;

        default:
        super.setFzwAux(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * Removes a UUID observer for id 15; other ids go to the parent's setFzwTarget.
     */
    public void removeChannelUuidObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 15:
        channelState.removeUuidObserver(parameterValue);
            break;

        default:
        super.setFzwTarget(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * String write path: assigns title, displayedTitle or comment directly for ids 347, 2184 and
     * 13580. Other ids go to the parent's setStringMeta.
     */
    protected void writeChannelString(ChannelState channelState, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 347:
        channelState.title = value;
            break;

        case 2184:
        channelState.displayedTitle = value;
            break;

        case 13580:
        channelState.comment = value;
            break;

        default:
        super.setStringMeta(channelState, id, value);
            break;
        }
    }

    /**
     * Reads the three channel strings through their getters; other ids come from the parent's
     * getStringField.
     */
    public String readChannelString(ChannelState channelState, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 347:
        return channelState.getTitle();

        case 2184:
        return channelState.getDisplayedTitle();

        case 13580:
        return channelState.getComment();

        default:
        return super.getStringField(channelState, id);
        }
    }

    /**
     * The change path covers only 347 and 13580, so a change to 2184 reaches the parent's
     * setStringValue instead.
     */
    public void changeChannelString(ChannelState channelState, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 347:
        channelState.changeTitle(value);
            break;

        case 13580:
        channelState.changeComment(value);
            break;

        default:
        super.setStringValue(channelState, id, value);
            break;
        }
    }

    /**
     * Set path for all three string ids; other ids go to the parent's setStringField.
     */
    public void setChannelString(ChannelState channelState, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 347:
        channelState.setTitle(value);
            break;

        case 2184:
        channelState.setDisplayedTitle(value);
            break;

        case 13580:
        channelState.setComment(value);
            break;

        default:
        super.setStringField(channelState, id, value);
            break;
        }
    }

    /**
     * Adds string observers for the three ids; other ids go to the parent's setFzwHint.
     */
    public void addChannelStringObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 347:
        channelState.addTitleObserver(parameterValue);
            break;

        case 2184:
        channelState.addDisplayedTitleObserver(parameterValue);
            break;

        case 13580:
        channelState.addCommentObserver(parameterValue);
            break;

        default:
        super.setFzwHint(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * Removes string observers for the three ids; other ids go to the parent's setFzwLabel.
     */
    public void removeChannelStringObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 347:
        channelState.removeTitleObserver(parameterValue);
            break;

        case 2184:
        channelState.removeDisplayedTitleObserver(parameterValue);
            break;

        case 13580:
        channelState.removeCommentObserver(parameterValue);
            break;

        default:
        super.setFzwLabel(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * Color write path: stores the given Color2 reference in color or displayColor by plain
     * assignment. Other ids go to the parent's setColorMeta.
     */
    protected void writeChannelColor(ChannelState channelState, int id, Color2 color) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 1356:
        channelState.color = color;
            break;

        case 5360:
        channelState.displayColor = color;
            break;

        default:
        super.setColorMeta(channelState, id, color);
            break;
        }
    }

    /**
     * Reads color and displayColor through their getters; other ids come from the parent's
     * getColorValue.
     */
    public Color2 readChannelColor(ChannelState channelState, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 1356:
        return channelState.getColor();

        case 5360:
        return channelState.getDisplayColor();

        default:
        return super.getColorValue(channelState, id);
        }
    }

    /**
     * Only 1356 has a change case here; 5360 and every other id reach the parent's setColorValue.
     */
    public void changeChannelColor(ChannelState channelState, int id, Color2 color) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 1356:
        channelState.changeColor(color);
            break;

        default:
        super.setColorValue(channelState, id, color);
            break;
        }
    }

    /**
     * Set path for both color ids; other ids go to the parent's setColorField.
     */
    public void setChannelColor(ChannelState channelState, int id, Color2 color) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 1356:
        channelState.setColor(color);
            break;

        case 5360:
        channelState.setDisplayColor(color);
            break;

        default:
        super.setColorField(channelState, id, color);
            break;
        }
    }

    /**
     * Adds color observers for 1356 and 5360; other ids go to the parent's setFzwSpan.
     */
    public void addChannelColorObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 1356:
        channelState.addColorObserver(parameterValue);
            break;

        case 5360:
        channelState.addDisplayColorObserver(parameterValue);
            break;

        default:
        super.setFzwSpan(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * Removes color observers for 1356 and 5360; other ids go to the parent's setFzwRange.
     */
    public void removeChannelColorObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 1356:
        channelState.removeColorObserver(parameterValue);
            break;

        case 5360:
        channelState.removeDisplayColorObserver(parameterValue);
            break;

        default:
        super.setFzwRange(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * Boolean write path: assigns active or shouldUseParentColor directly. Other ids go to the
     * parent's setBoolMeta.
     */
    protected void writeChannelBoolean(ChannelState channelState, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 4992:
        channelState.active = value;
            break;

        case 5359:
        channelState.shouldUseParentColor = value;
            break;

        default:
        super.setBoolMeta(channelState, id, value);
            break;
        }
    }

    /**
     * Reads 4992 through isActive() and 5359 through getShouldUseParentColor(); other ids come
     * from the parent's getBoolField.
     */
    public boolean readChannelBoolean(ChannelState channelState, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 4992:
        return channelState.isActive();

        case 5359:
        return channelState.getShouldUseParentColor();

        default:
        return super.getBoolField(channelState, id);
        }
    }

    /**
     * Only 4992 has a change case here; 5359 goes to the parent's setBoolValue with every other
     * id.
     */
    public void changeChannelBoolean(ChannelState channelState, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 4992:
        channelState.changeActive(value);
            break;

        default:
        super.setBoolValue(channelState, id, value);
            break;
        }
    }

    /**
     * Set path for both boolean ids; other ids go to the parent's setBoolField.
     */
    public void setChannelBoolean(ChannelState channelState, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 4992:
        channelState.setActive(value);
            break;

        case 5359:
        channelState.setShouldUseParentColor(value);
            break;

        default:
        super.setBoolField(channelState, id, value);
            break;
        }
    }

    /**
     * Adds boolean observers for 4992 and 5359; other ids go to the parent's setFzwNote.
     */
    public void addChannelBooleanObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 4992:
        channelState.addActiveObserver(parameterValue);
            break;

        case 5359:
        channelState.addShouldUseParentColorObserver(parameterValue);
            break;

        default:
        super.setFzwNote(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * Removes boolean observers for 4992 and 5359; other ids go to the parent's setFzwOption2.
     */
    public void removeChannelBooleanObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 4992:
        channelState.removeActiveObserver(parameterValue);
            break;

        case 5359:
        channelState.removeShouldUseParentColorObserver(parameterValue);
            break;

        default:
        super.setFzwOption2(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * Object read path. For 360 it returns the display settings cast to ModelObject, which throws
     * ClassCastException if the getter yields anything else. For 6194 it returns
     * getLinkedObject(), an id with no descriptor in this class.
     */
    public ModelObject readChannelObject(ChannelState channelState, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 360:
        return (ModelObject) channelState.getDisplaySettings();

        case 6194:
        return channelState.getLinkedObject();

        default:
        return super.getBoundedObjectField(channelState, id);
        }
    }

    /**
     * Finds a display-settings object by the string key s for id 360. With assertions on, s must
     * be non-null and non-empty. Other ids go to the parent's lookupObject.
     */
    protected ModelObject lookupChannelObject(ChannelState channelState, int id, String s) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(s != null && !s.isEmpty())) {
            throw new AssertionError();
        }
        switch (id) {
        case 360:
        return channelState.findDisplaySettings(s);

        default:
        return super.lookupObject(channelState, id, s);
        }
    }

    /**
     * For id 360 it returns the displaySettingsMap field itself, so the caller gets the channel's
     * own map reference. Other ids go to the parent's getMapField.
     */
    protected Map readChannelMap(ChannelState channelState, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 360:
        return channelState.displaySettingsMap;

        default:
        return super.getMapField(channelState, id);
        }
    }

    /**
     * Runs the action or query for the id. Ids 232, 3651 and 369 return the parent, owner and
     * container, and none of them has a descriptor in collect. 1331 returns the parent track
     * group. 5734, 5851, 5852 and 13669 call a channel method and return null.
     */
    public Object invokeChannelAction(ChannelState channelState, int id, List arguments) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 232:
        return channelState.getParent();

        case 3651:
        return channelState.getOwner();

        case 369:
        return channelState.getContainer();

        case 1331:
        return channelState.getParentTrackGroup();

        case 5734:
        channelState.select();
            return null;

        case 5851:
        channelState.toggleSolo();
            return null;

        case 5852:
        channelState.toggleSoloExclusive();
            return null;

        case 13669:
        // The first argument is cast to Boolean and unboxed. An empty list throws
        // IndexOutOfBoundsException, a null element NullPointerException, and a non-Boolean
        // element ClassCastException.
        channelState.enableAllSends(((Boolean)arguments.get(0)).booleanValue());
            return null;

        default:
        return super.invokeBoundedAction(channelState, id, arguments);
        }
    }

    /**
     * Builds the value object for an id. Unlike the other dispatchers it has no parent fallback,
     * so every id other than 6424 yields null.
     */
    protected Object createChannelObject(ChannelState channelState, int id, Object args[]) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 6424:
        // The channel is handed over as a Container, so ChannelState must also be of that type or
        // this cast throws ClassCastException.
        return new FilterDocumentView((com.drarovan.flt.document.core.iface.Container) channelState);

        default:
        return null;
        }
    }

    /**
     * Stores the object for id 6424 as the visible-device-chain-changed signal, after a cast to
     * FilterDocumentView. With assertions on, value must be non-null for every id. Other ids go to
     * the parent's setObjectField.
     */
    protected void writeChannelObject(ChannelState channelState, int id, Object value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
            throw new AssertionError();
        }
        switch (id) {
        case 6424:
        channelState.setVisibleDeviceChainChangedSignal((FilterDocumentView)value);
            break;

        default:
        super.setObjectField(channelState, id, value);
            break;
        }
    }

    /**
     * Adds an observer to the 6424 signal; other ids go to the parent's setFzwCallback.
     */
    protected void addChannelObjectObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 6424:
        channelState.addVisibleDeviceChainChangedObserver(parameterValue);
            break;

        default:
        super.setFzwCallback(channelState, id, parameterValue);
            break;
        }
    }

    /**
     * Removes an observer from the 6424 signal; other ids go to the parent's setFzwListener.
     */
    protected void removeChannelObjectObserver(ChannelState channelState, int id, ParameterValue parameterValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelState != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
        case 6424:
        channelState.removeVisibleDeviceChainChangedObserver(parameterValue);
            break;

        default:
        super.setFzwListener(channelState, id, parameterValue);
            break;
        }
    }

    // Generic accessors forward to the channel-typed variants above.
    @Override
    public Object invokeBoundedAction(Bounded bounded, int id, List arguments) {
        // The Bounded target is cast to ChannelState, so a non-channel target throws
        // ClassCastException before any id is examined.
        return invokeChannelAction((ChannelState) bounded, id, arguments);
    }

    /**
     * getBoundedObjectField and getObjectField below both end in readChannelObject, so the Bounded
     * and Res forms answer the same ids.
     */
    @Override
    public ModelObject getBoundedObjectField(Bounded bounded, int id) {
        return readChannelObject((ChannelState) bounded, id);
    }

    /**
     * setModelIntField and setIntField both write ints directly through writeChannelInt.
     */
    @Override
    protected void setModelIntField(ModelObject item, int id, int value) {
        writeChannelInt((ChannelState) item, id, value);
    }

    @Override
    public int getModelIntField(ModelObject item, int id) {
        return readChannelInt((ChannelState) item, id);
    }

    /**
     * For object observers, setFzwListener removes and setFzwCallback adds.
     */
    @Override
    protected void setFzwListener(Res res, int id, ParameterValue value) {
        removeChannelObjectObserver((ChannelState) res, id, value);
    }

    @Override
    protected void setFzwCallback(Res res, int id, ParameterValue value) {
        addChannelObjectObserver((ChannelState) res, id, value);
    }

    /**
     * Reaches writeChannelObject, including its non-null assertion on obj.
     */
    @Override
    protected void setObjectField(Res res, int id, Object obj) {
        writeChannelObject((ChannelState) res, id, obj);
    }

    /**
     * Generic creation entry. Every id other than 6424 yields null, because createChannelObject
     * has no fallback.
     */
    @Override
    protected Object createObject(Res res, int id, Object arguments[]) {
        return createChannelObject((ChannelState) res, id, arguments);
    }

    /**
     * invokeAction and invokeBoundedAction share one dispatcher and accept the same action ids.
     */
    @Override
    public Object invokeAction(Res res, int id, List arguments) {
        return invokeChannelAction((ChannelState) res, id, arguments);
    }

    /**
     * Only id 360 is answered here with the channel's own map; other ids reach the parent's
     * getMapField.
     */
    @Override
    protected Map getMapField(Res res, int id) {
        return readChannelMap((ChannelState) res, id);
    }

    /**
     * Keeps the assertion that the key is non-null and non-empty, because every lookup passes
     * through lookupChannelObject.
     */
    @Override
    protected ModelObject lookupObject(Res res, int id, String s) {
        return lookupChannelObject((ChannelState) res, id, s);
    }

    @Override
    public ModelObject getObjectField(Res res, int id) {
        return readChannelObject((ChannelState) res, id);
    }

    /**
     * For UUID observers, setFzwTarget removes and setFzwAux adds.
     */
    @Override
    public void setFzwTarget(Res res, int id, ParameterValue value) {
        removeChannelUuidObserver((ChannelState) res, id, value);
    }

    @Override
    public void setFzwAux(Res res, int id, ParameterValue value) {
        addChannelUuidObserver((ChannelState) res, id, value);
    }

    /**
     * The UUID writes split three ways: setUuidField goes to the set path, setUuidValue to the
     * change path and setUuidMeta to the direct write. Color, string and boolean below split the
     * same way.
     */
    @Override
    public void setUuidField(Res res, int id, UUID uuid) {
        setChannelUuid((ChannelState) res, id, uuid);
    }

    @Override
    public void setUuidValue(Res res, int id, UUID uuid) {
        changeChannelUuid((ChannelState) res, id, uuid);
    }

    @Override
    protected void setUuidMeta(Res res, int id, UUID uuid) {
        writeChannelUuid((ChannelState) res, id, uuid);
    }

    @Override
    public UUID getUuidValue(Res res, int id) {
        return readChannelUuid((ChannelState) res, id);
    }

    /**
     * For color observers, setFzwRange removes and setFzwSpan adds.
     */
    @Override
    public void setFzwRange(Res res, int id, ParameterValue value) {
        removeChannelColorObserver((ChannelState) res, id, value);
    }

    @Override
    public void setFzwSpan(Res res, int id, ParameterValue value) {
        addChannelColorObserver((ChannelState) res, id, value);
    }

    @Override
    public void setColorField(Res res, int id, Color2 color) {
        setChannelColor((ChannelState) res, id, color);
    }

    @Override
    public void setColorValue(Res res, int id, Color2 color) {
        changeChannelColor((ChannelState) res, id, color);
    }

    @Override
    protected void setColorMeta(Res res, int id, Color2 color) {
        writeChannelColor((ChannelState) res, id, color);
    }

    @Override
    public Color2 getColorValue(Res res, int id) {
        return readChannelColor((ChannelState) res, id);
    }

    /**
     * For string observers, setFzwLabel removes and setFzwHint adds.
     */
    @Override
    public void setFzwLabel(Res res, int id, ParameterValue value) {
        removeChannelStringObserver((ChannelState) res, id, value);
    }

    @Override
    public void setFzwHint(Res res, int id, ParameterValue value) {
        addChannelStringObserver((ChannelState) res, id, value);
    }

    @Override
    public void setStringField(Res res, int id, String value) {
        setChannelString((ChannelState) res, id, value);
    }

    @Override
    public void setStringValue(Res res, int id, String value) {
        changeChannelString((ChannelState) res, id, value);
    }

    @Override
    protected void setStringMeta(Res res, int id, String value) {
        writeChannelString((ChannelState) res, id, value);
    }

    @Override
    public String getStringField(Res res, int id) {
        return readChannelString((ChannelState) res, id);
    }

    /**
     * For int observers, setFzwNote2 removes and setFzwOption adds.
     */
    @Override
    public void setFzwNote2(Res res, int id, ParameterValue value) {
        removeChannelIntObserver((ChannelState) res, id, value);
    }

    @Override
    public void setFzwOption(Res res, int id, ParameterValue value) {
        addChannelIntObserver((ChannelState) res, id, value);
    }

    /**
     * The int names split differently from the other kinds: setIntValue reaches the set path,
     * setIntMeta the change path, and setIntField the direct write.
     */
    @Override
    public void setIntValue(Res res, int id, int value) {
        setChannelInt((ChannelState) res, id, value);
    }

    @Override
    public void setIntMeta(Res res, int id, int value) {
        changeChannelInt((ChannelState) res, id, value);
    }

    @Override
    protected void setIntField(Res res, int id, int value) {
        writeChannelInt((ChannelState) res, id, value);
    }

    @Override
    public int getIntField(Res res, int id) {
        return readChannelInt((ChannelState) res, id);
    }

    /**
     * For boolean observers, setFzwOption2 removes and setFzwNote adds.
     */
    @Override
    public void setFzwOption2(Res res, int id, ParameterValue value) {
        removeChannelBooleanObserver((ChannelState) res, id, value);
    }

    @Override
    public void setFzwNote(Res res, int id, ParameterValue value) {
        addChannelBooleanObserver((ChannelState) res, id, value);
    }

    @Override
    public void setBoolField(Res res, int id, boolean value) {
        setChannelBoolean((ChannelState) res, id, value);
    }

    @Override
    public void setBoolValue(Res res, int id, boolean value) {
        changeChannelBoolean((ChannelState) res, id, value);
    }

    @Override
    protected void setBoolMeta(Res res, int id, boolean value) {
        writeChannelBoolean((ChannelState) res, id, value);
    }

    @Override
    public boolean getBoolField(Res res, int id) {
        return readChannelBoolean((ChannelState) res, id);
    }

    // The channel steps above under the names the track descriptor overrides them by; each leads
    // to the one it stands for.

    protected void setFzwListener(ChannelState channelState, int id, ParameterValue value) {
        // Takes a ChannelState directly, so no cast happens here; it removes an object observer.
        removeChannelObjectObserver(channelState, id, value);
    }

    protected void setFzwCallback(ChannelState channelState, int id, ParameterValue value) {
        // Adds an object observer without a cast.
        addChannelObjectObserver(channelState, id, value);
    }

    /**
     * Writes through writeChannelObject, so the non-null assertion on value still applies.
     */
    protected void setObjectField(ChannelState channelState, int id, Object value) {
        writeChannelObject(channelState, id, value);
    }

    /**
     * Creation without a cast; as with the Res form, ids other than 6424 return null.
     */
    protected Object createObject(ChannelState channelState, int id, Object[] args) {
        return createChannelObject(channelState, id, args);
    }

    /**
     * Runs the same action dispatcher as the Res and Bounded forms.
     */
    public Object invokeAction(ChannelState channelState, int id, List args) {
        return invokeChannelAction(channelState, id, args);
    }

    /**
     * This ChannelState overload removes a boolean observer.
     */
    public void setFzwOption(ChannelState channelState, int id, ParameterValue value) {
        removeChannelBooleanObserver(channelState, id, value);
    }

    /**
     * Adds a boolean observer through addChannelBooleanObserver.
     */
    public void setFzwNote(ChannelState channelState, int id, ParameterValue value) {
        addChannelBooleanObserver(channelState, id, value);
    }

    /**
     * Reaches the set path, setChannelBoolean.
     */
    public void setBoolMeta(ChannelState channelState, int id, boolean value) {
        setChannelBoolean(channelState, id, value);
    }

    /**
     * Reaches the change path, where only 4992 is handled locally.
     */
    public void setBoolValue(ChannelState channelState, int id, boolean value) {
        changeChannelBoolean(channelState, id, value);
    }

    public boolean getBoolField(ChannelState channelState, int id) {
        return readChannelBoolean(channelState, id);
    }

    /**
     * Reaches the direct field write, writeChannelBoolean.
     */
    protected void setBoolField(ChannelState channelState, int id, boolean value) {
        writeChannelBoolean(channelState, id, value);
    }

    /**
     * This ChannelState overload removes a UUID observer.
     */
    public void setFzwAux(ChannelState channelState, int id, ParameterValue value) {
        removeChannelUuidObserver(channelState, id, value);
    }

    /**
     * This ChannelState overload adds a UUID observer.
     */
    public void setFzwTarget(ChannelState channelState, int id, ParameterValue value) {
        addChannelUuidObserver(channelState, id, value);
    }

    /**
     * Reaches the set path, setChannelUuid.
     */
    public void setUuidMeta(ChannelState channelState, int id, UUID uuid) {
        setChannelUuid(channelState, id, uuid);
    }

    /**
     * Reaches the change path, changeChannelUuid.
     */
    public void setUuidValue(ChannelState channelState, int id, UUID uuid) {
        changeChannelUuid(channelState, id, uuid);
    }

    public UUID getUuidValue(ChannelState channelState, int id) {
        return readChannelUuid(channelState, id);
    }

    /**
     * Reaches the direct field write, writeChannelUuid.
     */
    protected void setUuidField(ChannelState channelState, int id, UUID uuid) {
        writeChannelUuid(channelState, id, uuid);
    }
}
