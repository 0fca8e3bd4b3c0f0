/*
 * Routes reads, writes, overrides and listener changes on HostNoteSource fields by numeric field
 * id. Ids this class knows are handled directly against the source, and every other id goes to
 * HardwareNoteSourceRegistry. A single instance, INSTANCE28, is built in the static block. Its two
 * lazily created parameter descriptors, a string under id 14127 and a UUID under id 14128, are
 * added to the entry list after the inherited ones. Each accessor first asserts a non-null source
 * and a non-zero id, and those checks run only when assertions are enabled.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public class HostNoteSourceRouting extends HardwareNoteSourceRegistry implements Schema, com.drarovan.flt.library.metadata.master.Metadata
{

    /**
     * Assigned only in the static block at the end of the class, and both descriptor getters pass
     * it as owner. A getter that ran before class initialization finished would capture null here.
     */
    public static final HostNoteSourceRouting INSTANCE28;
    /**
     * Created on the first call to getUserNameParam and then shared by every caller, since the
     * field is static.
     */
    private static StringSetting userNameParam;
    private static UuidParamDescriptor sourceIdParam;

    /**
     * True when the JVM runs with assertions off for this class; every guard below tests it first,
     * so the check calls are skipped in that case.
     */
    static final boolean assertionsDisabled = !HostNoteSourceRouting.class.desiredAssertionStatus();

    /**
     * Private, so the static INSTANCE28 is the only instance.
     */
    private HostNoteSourceRouting()
    {
        super("host_application_note_source", 4861 + 1);
    }

    @Override
    public void registerDefaults()
    {
        // Fills HardwareNoteSourceRegistry.INSTANCE rather than a fresh list, so the inherited
        // entries and this class's two parameters land in that shared instance.
        initEntries(HardwareNoteSourceRegistry.INSTANCE);
    }

    @Override
    protected void initEntries(List list)
    {
        // Base entries go in first, so the user name and source id parameters follow them in the
        // list.
        super.initEntries(list);
        addParam(getUserNameParam(), list);
        addParam(getSourceIdParam(), list);
    }

    @Override
    public void resetState()
    {
        super.resetState();
    }

    @Override
    public Class getEntryType()
    {
        return HostNoteSource.class;
    }

    protected HostNoteSource createResource()
    {
        return new HostNoteSource();
    }

    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    @Override
    public String getCategoryName()
    {
        return "routing";
    }

    public StringSetting getUserNameParam()
    {
        if(userNameParam == null)
        {
            // The id 14127 passed here is the same key the string accessors below switch on, so
            // changing one means changing the other.
            userNameParam = new StringSetting("user_provided_name", 14127, INSTANCE28, "", null, 0, 0x7fffffff, 410);
            userNameParam.setOption("not_engine", Boolean.valueOf(true));
        }
        // Throws only when assertions are enabled and the check returns false; otherwise the
        // cached descriptor is returned.
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(userNameParam != null))
            throw new AssertionError();
        else
            return userNameParam;
    }

    public UuidParamDescriptor getSourceIdParam()
    {
        if(sourceIdParam == null)
        {
            // The id 14128 here must match the case in setUuidField and getUuidField.
            sourceIdParam = new UuidParamDescriptor("source_id", 14128, INSTANCE28, null, 264);
            sourceIdParam.setOption("not_engine", Boolean.valueOf(true));
        }
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(sourceIdParam != null))
            throw new AssertionError();
        else
            return sourceIdParam;
    }

    /**
     * Assigns the field directly rather than through a setter, unlike setStringFieldValue; ids
     * other than 14127 and 656 fall through to the base class.
     */
    protected void setStringField(HostNoteSource source, int i, String s)
    {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
            throw new AssertionError();
        switch(i)
        {
            case 14127:
                source.userProvidedName = s;
                break;

            case 656:
                source.name = s;
                break;

            default:
                super.setStringField(source, i, s);
                break;
        }
    }

    /**
     * Reads through the getters. For an unknown id there is no default branch, so control drops
     * out of the switch to the base lookup.
     */
    public String getStringField(HostNoteSource source, int i)
    {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
            throw new AssertionError();
        switch(i)
        {
            case 14127:
                return source.getUserProvidedName();

            case 656:
                return source.getName();
        }
        return super.getStringField(source, i);
    }

    /**
     * Same id routing as setStringField, but goes through the setter methods instead of plain
     * assignment.
     */
    public void setStringFieldValue(HostNoteSource source, int i, String s)
    {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
            throw new AssertionError();
        switch(i)
        {
            case 14127:
                source.setUserProvidedName(s);
                break;

            case 656:
                source.setName(s);
                break;

            default:
                super.setStringFieldValue(source, i, s);
                break;
        }
    }

    /**
     * Routes to the override methods for the two known ids, with everything else handed to the
     * base class.
     */
    public void setStringFieldOverride(HostNoteSource source, int i, String s)
    {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
            throw new AssertionError();
        switch(i)
        {
            case 14127:
                source.overrideUserProvidedName(s);
                break;

            case 656:
                source.overrideName(s);
                break;

            default:
                super.setStringFieldOverride(source, i, s);
                break;
        }
    }

    /**
     * Adds a listener for the field named by the id; nothing is stored in a field here.
     */
    public void setListenerField(HostNoteSource source, int i, ChangeListener listener)
    {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
            throw new AssertionError();
        switch(i)
        {
            case 14127:
                source.addUserProvidedNameListener(listener);
                break;

            case 656:
                source.addNameListener(listener);
                break;

            default:
                super.setListenerField(source, i, listener);
                break;
        }
    }

    /**
     * Removes rather than sets the listener. A listener added by setListenerField under an id is
     * undone by calling this with the same id.
     */
    public void setListenerFieldValue(HostNoteSource source, int i, ChangeListener listener)
    {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
            throw new AssertionError();
        switch(i)
        {
            case 14127:
                source.removeUserProvidedNameListener(listener);
                break;

            case 656:
                source.removeNameListener(listener);
                break;

            default:
                super.setListenerFieldValue(source, i, listener);
                break;
        }
    }

    /**
     * Only 14128, the source id, is handled here. The UUID is stored by plain assignment, and any
     * other id goes to the base class.
     */
    protected void setUuidField(HostNoteSource source, int i, UUID uuid)
    {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
            throw new AssertionError();
        switch(i)
        {
            case 14128:
                source.sourceId = uuid;
                break;

            default:
                super.setUuidField(source, i, uuid);
                break;
        }
    }

    public UUID getUuidField(HostNoteSource source, int i)
    {
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(source != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0))
            throw new AssertionError();
        switch(i)
        {
            case 14128:
                return source.getSourceId();
        }
        return super.getUuidField(source, i);
    }

    static
    {
        // Built before the two descriptor fields are reset to null. Any descriptor made during
        // construction is therefore dropped and recreated on its next getter call, with INSTANCE28
        // already set.
        INSTANCE28 = new HostNoteSourceRouting();
        userNameParam = null;
        sourceIdParam = null;
    }
}
