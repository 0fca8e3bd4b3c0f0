/*
 * Singleton routing that describes HostAudioSourceState items and maps numeric property ids onto
 * their fields. initialize() fills the inherited parameter list with five descriptors, each built
 * lazily by its getter and cached in a static field. storeInt, storeString, storeUuid and
 * storeModel assign item fields directly, the write and apply methods go through the item's
 * setters and apply methods, and the read methods return its getters. Ids with no matching case
 * fall through to the BaseRouting implementation. The ids given to the descriptors (14117 to
 * 14121) are the ones the switches match, so a change to one must be mirrored in the other.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;
import java.util.UUID;

// Property ids not handled by this routing are passed on to the superclass.
public class HostAudioSourceRouting extends BaseRouting<HostAudioSourceState>
{
    /**
     * Static initializers run in textual order, so the `= null` initializers of the descriptor
     * fields below run after this constructor returns; a descriptor created during construction
     * would be cleared again, and only getters called afterwards keep theirs.
     */
    public static final HostAudioSourceRouting INSTANCE = new HostAudioSourceRouting();

    private HostAudioSourceRouting()
    {
        super("host_application_audio_source", 4860);
    }

    @Override
    public void initialize()
    {
        // Calling the getters from here is what first creates each descriptor.
        defineParameters(DEFAULT_PARAMETERS);
    }

    @Override
    protected void defineParameters(List list)
    {
        // The superclass adds its descriptors to the list before the five of this routing are
        // added.
        super.defineParameters(list);
        addDescriptor(getUserProvidedName(), list);
        addDescriptor(getSourceId(), list);
        addDescriptor(getStartChannel(), list);
        addDescriptor(getChannelCount(), list);
        addDescriptor(getEngineSource(), list);
    }

    @Override
    public void refresh()
    {
        super.refresh();
    }

    @Override
    public Class getItemClass()
    {
        return HostAudioSourceState.class;
    }

    protected HostAudioSourceState createSourceState()
    {
        return new HostAudioSourceState();
    }

    @Override
    public boolean isTransient()
    {
        return false;
    }

    @Override
    public String getTypeName()
    {
        return "routing";
    }

    // Descriptors are created lazily on first access.
    public StringProperty getUserProvidedName()
    {
        if (userProvidedName == null)
        {
            // Id 14117 is matched by storeString, readString, writeString, applyString,
            // writeModulation and applyModulation, all of which use it for the item's
            // user-provided name.
            userProvidedName = new StringProperty("user_provided_name", 14117, INSTANCE, "", null, 0, Integer.MAX_VALUE, 410);
            // Only user_provided_name and source_id carry the not_engine attribute; the other
            // three descriptors do not.
            userProvidedName.putAttribute("not_engine", Boolean.TRUE);
        }
        // The assert runs only with assertions enabled (-ea), and it fails only if
        // FloatCoreEnumRegistry.isCodeGenEnabled returns false for the non-null check it receives.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(userProvidedName != null);
        return userProvidedName;
    }

    /**
     * Static, so the cached descriptor is held by the class; INSTANCE is the only object that ever
     * reads it.
     */
    private static StringProperty userProvidedName = null;

    public UuidParamDescriptor getSourceId()
    {
        if (sourceId == null)
        {
            // Id 14118 is handled by storeUuid and readUuid; there is no writeUuid override here,
            // so writes of this id reach the superclass.
            sourceId = new UuidParamDescriptor("source_id", 14118, INSTANCE, null, 264);
            sourceId.putAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(sourceId != null);
        return sourceId;
    }

    private static UuidParamDescriptor sourceId = null;

    public IntProperty getStartChannel()
    {
        if (startChannel == null)
        {
            // Id 14119 is the one property with store, read and write cases in the int methods.
            startChannel = new IntProperty("start_channel", 14119, INSTANCE, null, 273, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(startChannel != null);
        return startChannel;
    }

    private static IntProperty startChannel = null;

    public IntProperty getChannelCount()
    {
        if (channelCount == null)
        {
            // Id 14120 has storeInt and readInt cases but no writeInt case, so a writeInt for it
            // goes to the superclass.
            channelCount = new IntProperty("channel_count", 14120, INSTANCE, null, 264, 1, 32);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(channelCount != null);
        return channelCount;
    }

    private static IntProperty channelCount = null;

    public FieldDescriptor getEngineSource()
    {
        if (engineSource == null)
        {
            // Id 14121 is handled by storeModel, readModel, writeModel and both modulation-source
            // methods.
            engineSource = new FieldDescriptor("engine_source", 14121, INSTANCE, EngineSourceType.INSTANCE, ReferenceStrength.SHARED, "engine_source", true, 389);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(engineSource != null);
        return engineSource;
    }

    private static FieldDescriptor engineSource = null;

    protected void storeInt(HostAudioSourceState item, int propertyId, int val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        // Stores bypass the item's setters: 14119 sets the startChannel field rather than calling
        // setStartChannel as writeInt does.
        switch (propertyId)
        {
            case 14119:
                item.startChannel = val;
                return;
            case 14120:
                // The cast keeps the low 8 bits: 32 stays 32, but 200 would be stored as -56 and
                // 256 as 0; values within the 1 to 32 given to the channel_count descriptor are
                // stored unchanged.
                item.channelCount = (byte) val;
                return;
            default:
                super.storeInt(item, propertyId, val);
        }
    }

    public int readInt(HostAudioSourceState item, int propertyId)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            // Id 14 belongs to none of the five descriptors here; readInt answers it from
            // getPosition() before the superclass gets the call.
            case 14:
                return item.getPosition();
            case 14119:
                return item.getStartChannel();
            case 14120:
                return item.getChannelCount();
            default:
                return super.readInt(item, propertyId);
        }
    }

    public void writeInt(HostAudioSourceState item, int propertyId, int val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            // Only start_channel is writable through this override.
            case 14119:
                item.setStartChannel(val);
                return;
            default:
                super.writeInt(item, propertyId, val);
                return;
        }
    }

    protected void storeString(HostAudioSourceState item, int propertyId, String s)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            // Id 656 maps to the item's label in every string method and in both string modulation
            // methods, though no descriptor in this class declares it.
            case 656:
                item.label = s;
                return;
            case 14117:
                item.userProvidedName = s;
                return;
            default:
                super.storeString(item, propertyId, s);
        }
    }

    public String readString(HostAudioSourceState item, int propertyId)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            case 656:
                return item.getLabel();
            case 14117:
                return item.getUserProvidedName();
            default:
                return super.readString(item, propertyId);
        }
    }

    public void writeString(HostAudioSourceState item, int propertyId, String val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            case 656:
                item.setLabel(val);
                return;
            case 14117:
                item.setUserProvidedName(val);
                return;
            default:
                super.writeString(item, propertyId, val);
        }
    }

    /**
     * Same ids as writeString, but calls the item's apply methods instead of its setters.
     */
    public void applyString(HostAudioSourceState item, int propertyId, String val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            case 656:
                item.applyLabel(val);
                return;
            case 14117:
                item.applyUserProvidedName(val);
                return;
            default:
                super.applyString(item, propertyId, val);
        }
    }

    /**
     * Covers the two string properties; engine_source modulation goes through
     * applyModulationSource and storeModulationSource instead.
     */
    public void writeModulation(HostAudioSourceState item, int propertyId, ModulationSource val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            case 656:
                item.writeLabelModulation(val);
                return;
            case 14117:
                item.writeUserProvidedNameModulation(val);
                return;
            default:
                super.writeModulation(item, propertyId, val);
        }
    }

    public void applyModulation(HostAudioSourceState item, int propertyId, ModulationSource val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            case 656:
                item.applyLabelModulation(val);
                return;
            case 14117:
                item.applyUserProvidedNameModulation(val);
                return;
            default:
                super.applyModulation(item, propertyId, val);
        }
    }

    protected void storeUuid(HostAudioSourceState item, int propertyId, UUID uuid)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            case 14118:
                item.sourceId = uuid;
                return;
            default:
                super.storeUuid(item, propertyId, uuid);
        }
    }

    public UUID readUuid(HostAudioSourceState item, int propertyId)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            case 14118:
                return item.getSourceId();
            default:
                return super.readUuid(item, propertyId);
        }
    }

    protected void storeModel(HostAudioSourceState item, int propertyId, ModelObject val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            case 14121:
                // A null value passes the cast, while a ModelObject that is not an EngineSource
                // throws ClassCastException before the field changes.
                item.engineSource = (EngineSource) val;
                return;
            default:
                super.storeModel(item, propertyId, val);
        }
    }

    public ModelObject readModel(HostAudioSourceState item, int propertyId)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            case 14121:
                return item.getEngineSource();
            default:
                return super.readModel(item, propertyId);
        }
    }

    public void writeModel(HostAudioSourceState item, int propertyId, ModelObject val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        switch (propertyId)
        {
            case 14121:
                // The same cast applies here, so a wrong type throws before setEngineSource runs.
                item.setEngineSource((EngineSource) val);
                return;
            default:
                super.writeModel(item, propertyId, val);
        }
    }

    protected void applyModulationSource(HostAudioSourceState item, int propertyId, ModulationSource val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        // The fallback sits after the switch: the 14121 case returns early, and any other id
        // leaves the switch unmatched and reaches the superclass call.
        switch (propertyId)
        {
            case 14121:
            {
                item.applyEngineSourceModulation(val);
                return;
            }
        }
        super.applyModulationSource(item, propertyId, val);
    }

    protected void storeModulationSource(HostAudioSourceState item, int propertyId, ModulationSource val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
        // Same structure as applyModulationSource, but calls the item's store method for
        // engine_source.
        switch (propertyId)
        {
            case 14121:
            {
                item.storeEngineSourceModulation(val);
                return;
            }
        }
        super.storeModulationSource(item, propertyId, val);
    }
}
