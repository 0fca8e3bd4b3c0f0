/*
 * Describes a non-persistent control-surface state object to a parameter framework and routes each
 * typed value access for it to a ControlSurfaceData instance. The single INSTANCE owns nine value
 * parameters and one action descriptor, held in static fields. Each getter builds its descriptor
 * on first request, and addParams adds all ten in a fixed order to the list that registerParams
 * takes from the schema's parent descriptor. The read, write, apply, store, emit, push and list
 * methods each switch on the numeric ids those getters assigned, call the matching field or
 * accessor of the state object, and pass any other id to the superclass. getStateClass and
 * createState both name ControlSurfaceData as the state type.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;
import java.util.UUID;

/**
 * Generic over ControlSurfaceData, so every override below receives that state type directly and
 * hands ids it does not match to the same-named superclass method.
 */
public class ControlSurfaceDocumentState extends ItemDescriptor<ControlSurfaceData> {
    /**
     * The only instance, since the constructor is private; every getter passes it as the owner of
     * the descriptor it builds. Static initializers run in textual order, so this object is built
     * before the fields below receive their null initializers, and anything stored in them during
     * construction would be reset to null.
     */
    public static final ControlSurfaceDocumentState INSTANCE = new ControlSurfaceDocumentState();
    /**
     * Each static field stays null until its getter's first call builds the descriptor, then holds
     * that same object for the life of the class; within this class they are read only through
     * their getters.
     */
    private static StringSetting titleParam = null;
    private static UuidParamDescriptor driverIdParam = null;
    private static IntParameter instanceIndexParam = null;
    private static StringSetting userControllerNameParam = null;
    private static ListSetting settingsCategoriesParam = null;
    private static BooleanParameter2 isConnectedParam = null;
    private static BooleanParameter2 settingsShownParam = null;
    private static ObjectParameter mappingsParam = null;
    private static ListSetting trackCursorsParam = null;
    /**
     * The one action descriptor; the other nine fields hold value parameters.
     */
    private static ActionParameter settingsCategoryFunction = null;

    /**
     * Private so that INSTANCE stays the only object; passes the descriptor name and a numeric
     * code to the superclass.
     */
    private ControlSurfaceDocumentState() {
        super("control_surface_document_state", 605);
    }

    /** The schema the state is set up in, under the name its set-up reaches it by. */
    public DescriptorSchema getOwner() {
        return getSchema();
    }

    /**
     * Needs getOwner() and its parent descriptor to be set, or the chained calls throw
     * NullPointerException; the ten descriptors are then appended to that parent's parameter list.
     */
    @Override
    public void registerParams() {
        addParams(getOwner().getParentDescriptor().getParameterList());
    }

    @Override
    protected void addParams(List parameterDescriptors) {
        // The superclass adds its entries first, so this class's descriptors follow them in the
        // order of the calls below; each getter call here also builds its descriptor if this is
        // its first request.
        super.addParams(parameterDescriptors);
        addParam(getTitleParam(), parameterDescriptors);
        addParam(getDriverIdParam(), parameterDescriptors);
        addParam(getInstanceIndexParam(), parameterDescriptors);
        addParam(getUserControllerNameParam(), parameterDescriptors);
        addParam(getSettingsCategoriesParam(), parameterDescriptors);
        addParam(getIsConnectedParam(), parameterDescriptors);
        addParam(getSettingsShownParam(), parameterDescriptors);
        addParam(getMappingsParam(), parameterDescriptors);
        addParam(getTrackCursorsParam(), parameterDescriptors);
        addParam(getSettingsCategoryFunction(), parameterDescriptors);
        // Puts on the descriptor itself the same "not_engine" attribute that the two list getters,
        // the mappings getter and the action getter set on their own descriptors; the six scalar
        // parameters do not get it.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState() {
        // Adds nothing to the superclass reset; no ControlSurfaceData field is cleared here.
        super.resetState();
    }

    @Override
    public Class getStateClass() {
        // Names the same class that createState builds, so the two must change together.
        return ControlSurfaceData.class;
    }

    @Override
    protected ControlSurfaceData createState() {
        return new ControlSurfaceData();
    }

    @Override
    public boolean isPersistent() {
        // Returns false whatever the state holds, so this state always reports itself as not
        // persistent.
        return false;
    }

    @Override
    public String getDocumentKey() {
        // A fixed key, separate from the "control_surface_document_state" name passed to the
        // superclass.
        return "control_surface";
    }

    public StringSetting getTitleParam() {
        if (titleParam == null) {
            // Default empty string; id 2360 is the one the string switches below match for the
            // title, so a string written under 2360 reaches setTitle and one stored under it
            // reaches storeTitle.
            titleParam = new StringSetting("title", 2360, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        // Runs only when JVM assertions are enabled; the non-null test is passed through
        // FloatCoreEnumRegistry.isCodeGenEnabled and the assertion fails if that call returns
        // false. Every getter and dispatcher below uses the same pattern.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(titleParam != null);
        return titleParam;
    }

    public UuidParamDescriptor getDriverIdParam() {
        if (driverIdParam == null) {
            // Default null UUID; id 2361 is matched by six dispatchers below: apply, read, write
            // and store for UUIDs, plus pushObjectValue and emitBlobValue.
            driverIdParam = new UuidParamDescriptor("driver_id", 2361, INSTANCE, null, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(driverIdParam != null);
        return driverIdParam;
    }

    public IntParameter getInstanceIndexParam() {
        if (instanceIndexParam == null) {
            // Default 0, and the last two arguments span the whole int range; id 4881 ties this
            // parameter to the instanceIndex field in the int switches and in applyObjectValue and
            // writeObjectValue.
            instanceIndexParam = new IntParameter("instance_index_by_driver_id", 4881, INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(instanceIndexParam != null);
        return instanceIndexParam;
    }

    public StringSetting getUserControllerNameParam() {
        if (userControllerNameParam == null) {
            // Built the same way as the title parameter; id 12128 shares every string switch with
            // 2360 but reaches the userControllerName field and its accessors.
            userControllerNameParam = new StringSetting("user_defined_controller_name", 12128, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(userControllerNameParam != null);
        return userControllerNameParam;
    }

    public ListSetting getSettingsCategoriesParam() {
        if (settingsCategoriesParam == null) {
            // Items are ControlSurfaceSettingsCategory objects held by strong reference, each
            // named "settings_category"; id 5131 is matched by the list, count, item, index, clear
            // and action switches.
            settingsCategoriesParam = new ListSetting("settings_categories", 5131, INSTANCE, ControlSurfaceSettingsCategory.INSTANCE, ReferenceStrength.STRONG, "settings_category", 0, null, 392);
            settingsCategoriesParam.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settingsCategoriesParam != null);
        return settingsCategoriesParam;
    }

    public BooleanParameter2 getIsConnectedParam() {
        if (isConnectedParam == null) {
            // Default false; id 4880 selects isConnected in each boolean switch.
            isConnectedParam = new BooleanParameter2("is_connected", 4880, INSTANCE, false, 387);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(isConnectedParam != null);
        return isConnectedParam;
    }

    public BooleanParameter2 getSettingsShownParam() {
        if (settingsShownParam == null) {
            // Default false; id 5268 selects settingsShown in the same boolean switches as 4880.
            settingsShownParam = new BooleanParameter2("settings_shown", 5268, INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settingsShownParam != null);
        return settingsShownParam;
    }

    public ObjectParameter getMappingsParam() {
        if (mappingsParam == null) {
            // Holds a MappingType object by strong reference; id 5715 is matched only by
            // applyReferenceValue and readReferenceValue.
            mappingsParam = new ObjectParameter("mappings", 5715, INSTANCE, MappingType.INSTANCE, ReferenceStrength.STRONG, "mappings", true, 264);
            mappingsParam.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(mappingsParam != null);
        return mappingsParam;
    }

    public ListSetting getTrackCursorsParam() {
        if (trackCursorsParam == null) {
            // Same shape as the settings categories list but with ControlSurfaceCursors items
            // named "track_cursor"; id 7141 follows 5131 through every list switch.
            trackCursorsParam = new ListSetting("track_cursors", 7141, INSTANCE, ControlSurfaceCursors.INSTANCE, ReferenceStrength.STRONG, "track_cursor", 0, null, 392);
            trackCursorsParam.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(trackCursorsParam != null);
        return trackCursorsParam;
    }

    public ActionParameter getSettingsCategoryFunction() {
        if (settingsCategoryFunction == null) {
            // Declares one argument, "name", of string type, and returns the value type of
            // ControlSurfaceSettingsCategory; invokeSettingsCategory receives that argument as the
            // first element of its list under id 5132.
            settingsCategoryFunction = new ActionParameter("get_settings_category", 5132, INSTANCE, ControlSurfaceSettingsCategory.INSTANCE.getValueType(), new ActionArgument[]{new ActionArgument("name", StringType.getInstance())}, false);
            settingsCategoryFunction.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(settingsCategoryFunction != null);
        return settingsCategoryFunction;
    }

    // The switch cases below are parameter ids; other ids are handled by the superclass.
    @Override
    protected void applyIntValue(ControlSurfaceData controlSurfaceData, int id, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        // Every dispatcher opens with these two assertions, so a null state or id 0 fails before
        // the switch when assertions are on; with assertions off both pass through to the switch
        // or superclass.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4881:
                // Assigns the field directly, while writeIntValue goes through setInstanceIndex
                // and storeIntValue through storeInstanceIndex; anything those methods add is
                // skipped on this path.
                controlSurfaceData.instanceIndex = value;
                return;
            default:
                // Every id other than 4881 goes to the superclass, including this class's other
                // parameter ids, since none of them holds an int.
                super.applyIntValue(controlSurfaceData, id, value);
                return;
        }
    }

    @Override
    public int readIntValue(ControlSurfaceData controlSurfaceData, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            // Id 14 is not among the ids this class creates, yet reads of it are answered here
            // from getRank; the int write, apply and store methods do not match 14 and pass it up.
            case 14:
                return controlSurfaceData.getRank();
            case 4881:
                return controlSurfaceData.getInstanceIndex();
            default:
                return super.readIntValue(controlSurfaceData, id);
        }
    }

    @Override
    public void writeIntValue(ControlSurfaceData controlSurfaceData, int id, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4881:
                controlSurfaceData.setInstanceIndex(value);
                return;
            default:
                super.writeIntValue(controlSurfaceData, id, value);
                return;
        }
    }

    @Override
    public void storeIntValue(ControlSurfaceData controlSurfaceData, int id, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4881:
                controlSurfaceData.storeInstanceIndex(value);
                return;
            default:
                super.storeIntValue(controlSurfaceData, id, value);
                return;
        }
    }

    @Override
    public void applyObjectValue(ControlSurfaceData controlSurfaceData, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4881:
                // Only the instance index is handled for object values here; object values for the
                // two string ids go through storeObjectValue and emitObjectValue instead.
                controlSurfaceData.applyValue(parameterValue);
                return;
            default:
                super.applyObjectValue(controlSurfaceData, id, parameterValue);
                return;
        }
    }

    @Override
    public void writeObjectValue(ControlSurfaceData controlSurfaceData, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4881:
                // Mirrors applyObjectValue but calls writeValue; other ids go to the superclass.
                controlSurfaceData.writeValue(parameterValue);
                return;
            default:
                super.writeObjectValue(controlSurfaceData, id, parameterValue);
                return;
        }
    }

    @Override
    protected void applyStringValue(ControlSurfaceData controlSurfaceData, int id, String str) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2360:
                // Assigns the field directly and stores a null str as given. For example, id 12128
                // with "Deck A" sets userControllerName to "Deck A" and leaves title as it was.
                controlSurfaceData.title = str;
                return;
            case 12128:
                controlSurfaceData.userControllerName = str;
                return;
            default:
                super.applyStringValue(controlSurfaceData, id, str);
                return;
        }
    }

    @Override
    public String readStringValue(ControlSurfaceData controlSurfaceData, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2360:
                // Returns through the getters rather than the fields, so callers see whatever
                // getTitle and getUserControllerName return.
                return controlSurfaceData.getTitle();
            case 12128:
                return controlSurfaceData.getUserControllerName();
            default:
                return super.readStringValue(controlSurfaceData, id);
        }
    }

    @Override
    public void writeStringValue(ControlSurfaceData controlSurfaceData, int id, String str) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2360:
                // The write path uses the setters, unlike applyStringValue, which assigns the
                // fields.
                controlSurfaceData.setTitle(str);
                return;
            case 12128:
                controlSurfaceData.setUserControllerName(str);
                return;
            default:
                super.writeStringValue(controlSurfaceData, id, str);
                return;
        }
    }

    @Override
    public void storeStringValue(ControlSurfaceData controlSurfaceData, int id, String str) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2360:
                // The store path calls the store methods for each string id.
                controlSurfaceData.storeTitle(str);
                return;
            case 12128:
                controlSurfaceData.storeUserControllerName(str);
                return;
            default:
                super.storeStringValue(controlSurfaceData, id, str);
                return;
        }
    }

    @Override
    public void storeObjectValue(ControlSurfaceData controlSurfaceData, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2360:
                // For object values on either string id, this store path calls the state's
                // apply…Value methods, while emitObjectValue below calls its write…Value methods.
                controlSurfaceData.applyTitleValue(parameterValue);
                return;
            case 12128:
                controlSurfaceData.applyUserControllerNameValue(parameterValue);
                return;
            default:
                super.storeObjectValue(controlSurfaceData, id, parameterValue);
                return;
        }
    }

    @Override
    public void emitObjectValue(ControlSurfaceData controlSurfaceData, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2360:
                controlSurfaceData.writeTitleValue(parameterValue);
                return;
            case 12128:
                controlSurfaceData.writeUserControllerNameValue(parameterValue);
                return;
            default:
                super.emitObjectValue(controlSurfaceData, id, parameterValue);
                return;
        }
    }

    @Override
    protected void applyUuidValue(ControlSurfaceData controlSurfaceData, int id, UUID uuid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2361:
                // Assigns the driver id field directly; a null uuid is stored as given.
                controlSurfaceData.driverId = uuid;
                return;
            default:
                super.applyUuidValue(controlSurfaceData, id, uuid);
                return;
        }
    }

    @Override
    public UUID readUuidValue(ControlSurfaceData controlSurfaceData, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2361:
                return controlSurfaceData.getDriverId();
            default:
                return super.readUuidValue(controlSurfaceData, id);
        }
    }

    @Override
    public void writeUuidValue(ControlSurfaceData controlSurfaceData, int id, UUID uuid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2361:
                controlSurfaceData.setDriverId(uuid);
                return;
            default:
                super.writeUuidValue(controlSurfaceData, id, uuid);
                return;
        }
    }

    @Override
    public void storeUuidValue(ControlSurfaceData controlSurfaceData, int id, UUID uuid) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2361:
                controlSurfaceData.storeDriverId(uuid);
                return;
            default:
                super.storeUuidValue(controlSurfaceData, id, uuid);
                return;
        }
    }

    @Override
    public void pushObjectValue(ControlSurfaceData controlSurfaceData, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2361:
                // Object values for the driver id arrive here through pushDriverIdValue; this
                // dispatcher handles no other id.
                controlSurfaceData.pushDriverIdValue(parameterValue);
                return;
            default:
                super.pushObjectValue(controlSurfaceData, id, parameterValue);
                return;
        }
    }

    @Override
    public void emitBlobValue(ControlSurfaceData controlSurfaceData, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2361:
                // emitBlobValue handles only the driver id; every other id goes to the superclass.
                controlSurfaceData.emitDriverIdValue(parameterValue);
                return;
            default:
                super.emitBlobValue(controlSurfaceData, id, parameterValue);
                return;
        }
    }

    @Override
    protected void applyBoolValue(ControlSurfaceData controlSurfaceData, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4880:
                // Each boolean id writes only its own field. For example, id 5268 with true sets
                // settingsShown and leaves isConnected unchanged.
                controlSurfaceData.isConnected = value;
                return;
            case 5268:
                controlSurfaceData.settingsShown = value;
                return;
            default:
                super.applyBoolValue(controlSurfaceData, id, value);
                return;
        }
    }

    @Override
    public boolean readBoolValue(ControlSurfaceData controlSurfaceData, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4880:
                // Reads go through getIsConnected and getSettingsShown rather than the fields.
                return controlSurfaceData.getIsConnected();
            case 5268:
                return controlSurfaceData.getSettingsShown();
            default:
                return super.readBoolValue(controlSurfaceData, id);
        }
    }

    @Override
    public void writeBoolValue(ControlSurfaceData controlSurfaceData, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4880:
                controlSurfaceData.setIsConnected(value);
                return;
            case 5268:
                controlSurfaceData.setSettingsShown(value);
                return;
            default:
                super.writeBoolValue(controlSurfaceData, id, value);
                return;
        }
    }

    @Override
    public void storeBoolValue(ControlSurfaceData controlSurfaceData, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4880:
                controlSurfaceData.storeIsConnected(value);
                return;
            case 5268:
                controlSurfaceData.storeSettingsShown(value);
                return;
            default:
                super.storeBoolValue(controlSurfaceData, id, value);
                return;
        }
    }

    @Override
    public void emitBoolObjectValue(ControlSurfaceData controlSurfaceData, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4880:
                // The bool emit path calls the emit…Value methods for both ids.
                controlSurfaceData.emitIsConnectedValue(parameterValue);
                return;
            case 5268:
                controlSurfaceData.emitSettingsShownValue(parameterValue);
                return;
            default:
                super.emitBoolObjectValue(controlSurfaceData, id, parameterValue);
                return;
        }
    }

    @Override
    public void emitNullableValue(ControlSurfaceData controlSurfaceData, int id, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 4880:
                // Matches the same two ids as emitBoolObjectValue but calls the push…Value methods
                // instead of the emit ones.
                controlSurfaceData.pushIsConnectedValue(parameterValue);
                return;
            case 5268:
                controlSurfaceData.pushSettingsShownValue(parameterValue);
                return;
            default:
                super.emitNullableValue(controlSurfaceData, id, parameterValue);
                return;
        }
    }

    @Override
    protected void applyReferenceValue(ControlSurfaceData controlSurfaceData, int id, ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 5715:
                // Casts to MappingsRef, so a model object of another type throws
                // ClassCastException, while null passes the cast and clears the field.
                controlSurfaceData.mappings = (MappingsRef) modelObject;
                return;
            default:
                super.applyReferenceValue(controlSurfaceData, id, modelObject);
                return;
        }
    }

    @Override
    public ModelObject readReferenceValue(ControlSurfaceData controlSurfaceData, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 5715:
                // 5715 is the only reference id handled here; every other id goes to the
                // superclass.
                return controlSurfaceData.getMappings();
            default:
                return super.readReferenceValue(controlSurfaceData, id);
        }
    }

    @Override
    protected void applyListValue(ControlSurfaceData controlSurfaceData, int id, List list) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 5131:
                // Stores the given list object itself, with no copy made here, so each list field
                // shares the caller's list.
                controlSurfaceData.settingsCategories = list;
                return;
            case 7141:
                controlSurfaceData.trackCursors = list;
                return;
            default:
                super.applyListValue(controlSurfaceData, id, list);
                return;
        }
    }

    @Override
    public List readListValue(ControlSurfaceData controlSurfaceData, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 5131:
                // Returns what the state's list getters return for ids 5131 and 7141.
                return controlSurfaceData.getSettingsCategories();
            case 7141:
                return controlSurfaceData.getTrackCursors();
            default:
                return super.readListValue(controlSurfaceData, id);
        }
    }

    @Override
    public int readCountValue(ControlSurfaceData controlSurfaceData, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 5131:
                // Counts come from the state's own count methods, not from the size of
                // readListValue's result.
                return controlSurfaceData.getSettingsCategoriesCount();
            case 7141:
                return controlSurfaceData.getTrackCursorsCount();
            default:
                return super.readCountValue(controlSurfaceData, id);
        }
    }

    @Override
    public ModelObject readItemValue(ControlSurfaceData controlSurfaceData, int id, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Only the lower bound of index is checked here; an index past the end reaches
        // getSettingsCategoryAt or getTrackCursorAt unchanged.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 5131:
                return controlSurfaceData.getSettingsCategoryAt(index);
            case 7141:
                return controlSurfaceData.getTrackCursorAt(index);
            default:
                // The state is cast to Res for the superclass call; the two list ids never reach
                // this branch.
                return super.readItemValue((Res) controlSurfaceData, id, index);
        }
    }

    @Override
    public int findItemIndex(ControlSurfaceData controlSurfaceData, int id, ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Null model objects are rejected only by this assertion, so with assertions off they
        // reach the casts below.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
        switch (id) {
            case 5131:
                // The object must be a SettingsCategoryRef, or the cast throws ClassCastException
                // before any search.
                return controlSurfaceData.indexOfSettingsCategory((SettingsCategoryRef) modelObject);
            case 7141:
                // For track cursors the object is cast first to DeviceSource3 and then to
                // DeviceView3, so it must be of both types or a ClassCastException is thrown
                // before the search.
                return controlSurfaceData.indexOfTrackCursor((DeviceView3) ((DeviceSource3) modelObject));
            default:
                return super.findItemIndex(controlSurfaceData, id, modelObject);
        }
    }

    @Override
    protected void applyItemAt(ControlSurfaceData controlSurfaceData, int id, ModelObject element, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(element != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 5131:
                // The element is cast to SettingsCategoryRef for 5131 and to DeviceSource3 for
                // 7141; an element of the wrong type throws ClassCastException.
                controlSurfaceData.setSettingsCategoryAt((SettingsCategoryRef) element, index);
                return;
            case 7141:
                controlSurfaceData.setTrackCursorAt((DeviceSource3) element, index);
                return;
            default:
                super.applyItemAt(controlSurfaceData, id, element, index);
                return;
        }
    }

    @Override
    protected void applyItemAtFlag(ControlSurfaceData controlSurfaceData, int id, ModelObject element, int index, boolean flag) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(element != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 5131:
                // Same routing and casts as applyItemAt, with the flag passed through unchanged.
                controlSurfaceData.setSettingsCategoryFlagAt((SettingsCategoryRef) element, index, flag);
                return;
            case 7141:
                controlSurfaceData.setTrackCursorFlagAt((DeviceSource3) element, index, flag);
                return;
            default:
                super.applyItemAtFlag(controlSurfaceData, id, element, index, flag);
                return;
        }
    }

    @Override
    protected void clearValue(ControlSurfaceData controlSurfaceData, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 5131:
                // Clears only the chosen list; the other list and the scalar fields are left as
                // they were.
                controlSurfaceData.clearSettingsCategories();
                return;
            case 7141:
                controlSurfaceData.clearTrackCursors();
                return;
            default:
                // Casts the state to Res for the superclass, as readItemValue's default branch
                // does.
                super.clearValue((Res) controlSurfaceData, id);
                return;
        }
    }

    @Override
    protected void applyActionValue(ControlSurfaceData controlSurfaceData, int id, ActionRef actionRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
        switch (id) {
            // Keyed by the list ids 5131 and 7141, not by the action id 5132; the settings list
            // calls applySettingsCategoryAction while the track cursor list calls
            // storeTrackCursorAction.
            case 5131:
                controlSurfaceData.applySettingsCategoryAction(actionRef);
                return;
            case 7141:
                controlSurfaceData.storeTrackCursorAction(actionRef);
                return;
            default:
                super.applyActionValue(controlSurfaceData, id, actionRef);
                return;
        }
    }

    @Override
    protected void writeActionValue(ControlSurfaceData controlSurfaceData, int id, ActionRef actionRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
        switch (id) {
            case 5131:
                // The write path calls the set…Action methods for both lists.
                controlSurfaceData.setSettingsCategoryAction(actionRef);
                return;
            case 7141:
                controlSurfaceData.setTrackCursorAction(actionRef);
                return;
            default:
                super.writeActionValue(controlSurfaceData, id, actionRef);
                return;
        }
    }

    @Override
    public Object invokeSettingsCategory(ControlSurfaceData controlSurfaceData, int id, List list) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controlSurfaceData != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 5132:
                // Only id 5132 is handled; the first argument is converted with toString and used
                // as the name, so a list holding "Pads" returns getSettingsCategory("Pads"). An
                // empty list throws IndexOutOfBoundsException and a null first element throws
                // NullPointerException.
                return controlSurfaceData.getSettingsCategory(list.get(0).toString());
            default:
                return super.invokeSettingsCategory(controlSurfaceData, id, list);
        }
    }
}
