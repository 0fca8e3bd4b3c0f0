package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

// Describes the device mapping bank item: its properties, commands and the
// per-property access dispatched by property id.
public class DeviceMappingBank extends ItemDescriptor
{
    /**
     * This is the single shared descriptor. Each lazily created setting passes it as its owner, so
     * it must exist before any getter runs.
     */
    public static final DeviceMappingBank INSTANCE = new DeviceMappingBank();
    /**
     * These settings are created lazily and cached in static fields, so every descriptor shares
     * them. The lazy creation has no synchronization.
     */
    private static StringSetting nameProperty = null;
    private static ListSetting pagesProperty = null;
    private static ListSetting envelopeMappingsProperty = null;
    private static ListSetting commonParameterMappingsProperty = null;
    private static ListSetting modulationSourcesProperty = null;
    private static ActionParameter createPageCommand = null;
    private static ActionParameter deletePageCommand = null;
    private static ActionParameter saveFileCommand = null;
    /**
     * This is true when assertions are off for this class. Every check guarded by it is then
     * skipped, so no precondition below is enforced at runtime.
     */
    static final boolean assertionsDisabled = !DeviceMappingBank.class.desiredAssertionStatus();

    private DeviceMappingBank()
    {
        // The id 656 identifies this item type and must stay distinct from the ids of other
        // descriptors.
        super("device_mapping_bank", 656);
    }

    /** The schema the bank is set up in, as the device type kinds reach it (DeviceTypeKind). */
    public DescriptorSchema getContext()
    {
        return getSchema();
    }

    @Override
    public void initialize()
    {
        populate(getContext().getSchema().getProperties());
    }

    /**
     * Properties are added in a fixed order: superclass properties first, then name, the lists,
     * and finally the commands.
     */
    @Override
    protected void populate(List list)
    {
        super.populate(list);
        addProperty(getNameProperty(), list);
        addProperty(getPagesProperty(), list);
        addProperty(getEnvelopeMappingsProperty(), list);
        addProperty(getCommonParameterMappingsProperty(), list);
        addProperty(getModulationSourcesProperty(), list);
        addProperty(getCreatePageCommand(), list);
        addProperty(getDeletePageCommand(), list);
        addProperty(getSaveFileCommand(), list);
        // The not_engine flag is set on the item itself as well as on every setting except name.
        setAttribute("not_engine", Boolean.valueOf(true));
    }

    @Override
    public void completeInitialization()
    {
        super.completeInitialization();
    }

    @Override
    public Class getSpecClass()
    {
        return DeviceSpec.class;
    }

    protected DeviceSpec createResource()
    {
        return new DeviceSpec();
    }

    @Override
    protected ModelObject createRecord()
    {
        return ((ModelObject) (createResource()));
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    public StringSetting getNameProperty()
    {
        if(nameProperty == null)
            nameProperty = new StringSetting("name", 2821, INSTANCE, null, null, 0, 0x7fffffff, 394);
        if(!assertionsDisabled && !Checks.check(nameProperty != null))
            throw new AssertionError();
        else
            return nameProperty;
    }

    public ListSetting getPagesProperty()
    {
        if(pagesProperty == null)
        {
            // Each list setting's element type and child name must agree with the casts and
            // handlers used when dispatching by this id. Pages hold DeviceMappingPage items and
            // are cast to PageRecord in indexOfChild, writeChild and writeChildFlag.
            pagesProperty = new ListSetting("pages", 2822, INSTANCE, DeviceMappingPage.INSTANCE, ReferenceStrength.STRONG, "page", 0, null, 392);
            pagesProperty.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if(!assertionsDisabled && !Checks.check(pagesProperty != null))
            throw new AssertionError();
        else
            return pagesProperty;
    }

    public ListSetting getEnvelopeMappingsProperty()
    {
        if(envelopeMappingsProperty == null)
        {
            envelopeMappingsProperty = new ListSetting("envelope_mappings", 3751, INSTANCE, EnvelopeMapping.INSTANCE, ReferenceStrength.STRONG, "envelope_mapping", 0, null, 392);
            envelopeMappingsProperty.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if(!assertionsDisabled && !Checks.check(envelopeMappingsProperty != null))
            throw new AssertionError();
        else
            return envelopeMappingsProperty;
    }

    public ListSetting getCommonParameterMappingsProperty()
    {
        if(commonParameterMappingsProperty == null)
        {
            // This list declares EnvelopeMapping.INSTANCE as its element type, as the envelope
            // mappings list does. The dispatch methods cast its children to MappingRecord, the
            // same as for envelope mappings.
            commonParameterMappingsProperty = new ListSetting("common_parameter_mappings", 3752, INSTANCE, EnvelopeMapping.INSTANCE, ReferenceStrength.STRONG, "common_parameter_mapping", 0, null, 392);
            commonParameterMappingsProperty.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if(!assertionsDisabled && !Checks.check(commonParameterMappingsProperty != null))
            throw new AssertionError();
        else
            return commonParameterMappingsProperty;
    }

    public ListSetting getModulationSourcesProperty()
    {
        if(modulationSourcesProperty == null)
        {
            // The modulation sources list also declares EnvelopeMapping.INSTANCE, and its children
            // are cast to MappingRecord. Changing the element type here means changing those casts
            // in the same step.
            modulationSourcesProperty = new ListSetting("modulation_sources", 3753, INSTANCE, EnvelopeMapping.INSTANCE, ReferenceStrength.STRONG, "modulation_source", 0, null, 392);
            modulationSourcesProperty.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if(!assertionsDisabled && !Checks.check(modulationSourcesProperty != null))
            throw new AssertionError();
        else
            return modulationSourcesProperty;
    }

    public ActionParameter getCreatePageCommand()
    {
        if(createPageCommand == null)
        {
            createPageCommand = new ActionParameter("create_page", 2827, INSTANCE, VoidType.instance(), new ActionArgument[] {
                new ActionArgument("name", StringType.instance())
            }, false);
            createPageCommand.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if(!assertionsDisabled && !Checks.check(createPageCommand != null))
            throw new AssertionError();
        else
            return createPageCommand;
    }

    public ActionParameter getDeletePageCommand()
    {
        if(deletePageCommand == null)
        {
            deletePageCommand = new ActionParameter("delete_page", 2829, INSTANCE, VoidType.instance(), new ActionArgument[] {
                new ActionArgument("page", DeviceMappingPage.INSTANCE.getReferenceType())
            }, false);
            deletePageCommand.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if(!assertionsDisabled && !Checks.check(deletePageCommand != null))
            throw new AssertionError();
        else
            return deletePageCommand;
    }

    public ActionParameter getSaveFileCommand()
    {
        if(saveFileCommand == null)
        {
            saveFileCommand = new ActionParameter("save_file", 2840, INSTANCE, VoidType.instance(), new ActionArgument[] {
                new ActionArgument("name", StringType.instance())
            }, false);
            saveFileCommand.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if(!assertionsDisabled && !Checks.check(saveFileCommand != null))
            throw new AssertionError();
        else
            return saveFileCommand;
    }

    /**
     * Property id 0 is rejected by assertion in every dispatch method. Any id not handled here is
     * passed up to the superclass.
     */
    protected void applyString(DeviceSpec deviceSpec, int i, String s)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        case 2821: 
            // This assigns the field directly. writeString uses setName and writeName uses
            // updateName instead, so the three entry points are not interchangeable.
            deviceSpec.name = s;
            break;

        default:
            super.applyString(deviceSpec, i, s);
            break;
        }
    }

    /**
     * Each Res overload casts to DeviceSpec and throws ClassCastException for any other resource
     * type.
     */
    @Override
    protected void applyString(Res res, int i, String s)
    {
        applyString((DeviceSpec)res, i, s);
    }

    public String readString(DeviceSpec devicespec, int i)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        case 2821: 
            return devicespec.getName();
        }
        return super.readString(((Res) (devicespec)), i);
    }

    @Override
    public String readString(Res res, int i)
    {
        return readString((DeviceSpec)res, i);
    }

    public void writeString(DeviceSpec devicespec, int i, String s)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        case 2821: 
            devicespec.setName(s);
            break;

        default:
            super.writeString(devicespec, i, s);
            break;
        }
    }

    @Override
    public void writeString(Res res, int i, String s)
    {
        writeString((DeviceSpec)res, i, s);
    }

    /**
     * The name-specific write for id 2821 goes through updateName, unlike the setName call in
     * writeString.
     */
    public void writeName(DeviceSpec devicespec, int i, String s)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        case 2821: 
            devicespec.updateName(s);
            break;

        default:
            super.writeName(devicespec, i, s);
            break;
        }
    }

    @Override
    public void writeName(Res res, int i, String s)
    {
        writeName((DeviceSpec)res, i, s);
    }

    public void writeObject(DeviceSpec devicespec, int i, ParameterValue paramtervalue)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        case 2821: 
            devicespec.applyNameValue(paramtervalue);
            break;

        default:
            super.writeObject(devicespec, i, paramtervalue);
            break;
        }
    }

    @Override
    public void writeObject(Res res, int i, ParameterValue paramtervalue)
    {
        writeObject((DeviceSpec)res, i, paramtervalue);
    }

    public void writeRef(DeviceSpec devicespec, int i, ParameterValue paramtervalue)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        case 2821: 
            devicespec.applyNameRef(paramtervalue);
            break;

        default:
            super.writeRef(devicespec, i, paramtervalue);
            break;
        }
    }

    @Override
    public void writeRef(Res res, int i, ParameterValue paramtervalue)
    {
        writeRef((DeviceSpec)res, i, paramtervalue);
    }

    /**
     * A list write replaces the whole field reference, so the list passed in becomes the spec's
     * list directly.
     */
    protected void writeList(DeviceSpec devicespec, int i, List list)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        // 2822, 3751, 3752 and 3753 are the ids of the four list settings created in their
        // getters.
        case 2822: 
            devicespec.pages = list;
            break;

        case 3751: 
            devicespec.envelopeMappings = list;
            break;

        case 3752: 
            devicespec.commonParameterMappings = list;
            break;

        case 3753: 
            devicespec.modulationSources = list;
            break;

        default:
            super.writeList(devicespec, i, list);
            break;
        }
    }

    @Override
    protected void writeList(Res res, int i, List list)
    {
        writeList((DeviceSpec)res, i, list);
    }

    public List readList(DeviceSpec devicespec, int i)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        case 2822: 
            return devicespec.getPages();

        case 3751: 
            return devicespec.getEnvelopeMappings();

        case 3752: 
            return devicespec.getCommonParameterMappings();

        case 3753: 
            return devicespec.getModulationSources();
        }
        return super.readList(devicespec, i);
    }

    @Override
    public List readList(Res res, int i)
    {
        return readList((DeviceSpec)res, i);
    }

    public int readCount(DeviceSpec devicespec, int i)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        case 2822: 
            return devicespec.getPageCount();

        case 3751: 
            return devicespec.getEnvelopeMappingCount();

        case 3752: 
            return devicespec.getCommonParameterMappingCount();

        case 3753: 
            return devicespec.getModulationSourceCount();
        }
        return super.readCount(devicespec, i);
    }

    @Override
    public int readCount(Res res, int i)
    {
        return readCount((DeviceSpec)res, i);
    }

    /**
     * The child index j must be non-negative. Any upper bound is left to the DeviceSpec accessors.
     */
    public ModelObject readChild(DeviceSpec devicespec, int i, int j)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(j >= 0))
            throw new AssertionError();
        switch(i)
        {
        case 2822: 
            return devicespec.getPage(j);

        case 3751: 
            return devicespec.getEnvelopeMapping(j);

        case 3752: 
            return devicespec.getCommonParameterMapping(j);

        case 3753: 
            return devicespec.getModulationSource(j);
        }
        return super.readChild(((Res) (devicespec)), i, j);
    }

    @Override
    public ModelObject readChild(Res res, int i, int j)
    {
        return readChild((DeviceSpec)res, i, j);
    }

    public int indexOfChild(DeviceSpec devicespec, int i, ModelObject modelobject)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(modelobject != null))
            throw new AssertionError();
        switch(i)
        {
        case 2822: 
            return devicespec.indexOfPage((PageRecord)modelobject);

        case 3751: 
            return devicespec.indexOfEnvelopeMapping((MappingRecord)modelobject);

        case 3752: 
            return devicespec.indexOfCommonParameterMapping((MappingRecord)modelobject);

        case 3753: 
            return devicespec.indexOfModulationSource((MappingRecord)modelobject);
        }
        return super.indexOfChild(devicespec, i, modelobject);
    }

    @Override
    public int indexOfChild(Res res, int i, ModelObject modelobject)
    {
        return indexOfChild((DeviceSpec)res, i, modelobject);
    }

    /**
     * The insert position j must be non-negative. Which list receives the child is chosen by the
     * property id i.
     */
    protected void writeChild(DeviceSpec devicespec, int i, ModelObject modelobject, int j)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(modelobject != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(j >= 0))
            throw new AssertionError();
        switch(i)
        {
        case 2822: 
            devicespec.insertPage((PageRecord)modelobject, j);
            break;

        case 3751: 
            devicespec.insertEnvelopeMapping((MappingRecord)modelobject, j);
            break;

        case 3752: 
            devicespec.insertCommonParameterMapping((MappingRecord)modelobject, j);
            break;

        case 3753: 
            devicespec.insertModulationSource((MappingRecord)modelobject, j);
            break;

        default:
            super.writeChild(devicespec, i, modelobject, j);
            break;
        }
    }

    @Override
    protected void writeChild(Res res, int i, ModelObject modelobject, int j)
    {
        writeChild((DeviceSpec)res, i, modelobject, j);
    }

    /**
     * Placement works like writeChild but passes through an extra flag. Its meaning is defined by
     * DeviceSpec's place methods.
     */
    protected void writeChildFlag(DeviceSpec devicespec, int i, ModelObject modelobject, int j, boolean flag)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(modelobject != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(j >= 0))
            throw new AssertionError();
        switch(i)
        {
        case 2822: 
            devicespec.placePage((PageRecord)modelobject, j, flag);
            break;

        case 3751: 
            devicespec.placeEnvelopeMapping((MappingRecord)modelobject, j, flag);
            break;

        case 3752: 
            devicespec.placeCommonParameterMapping((MappingRecord)modelobject, j, flag);
            break;

        case 3753: 
            devicespec.placeModulationSource((MappingRecord)modelobject, j, flag);
            break;

        default:
            super.writeChildFlag(devicespec, i, modelobject, j, flag);
            break;
        }
    }

    @Override
    protected void writeChildFlag(Res res, int i, ModelObject modelobject, int j, boolean flag)
    {
        writeChildFlag((DeviceSpec)res, i, modelobject, j, flag);
    }

    /**
     * Only the list named by the id is cleared. Unknown ids are handed to the superclass.
     */
    protected void clearChildren(DeviceSpec devicespec, int i)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        case 2822: 
            devicespec.clearPages();
            break;

        case 3751: 
            devicespec.clearEnvelopeMappings();
            break;

        case 3752: 
            devicespec.clearCommonParameterMappings();
            break;

        case 3753: 
            devicespec.clearModulationSources();
            break;

        default:
            super.clearChildren((Res) devicespec, i);
            break;
        }
    }

    @Override
    protected void clearChildren(Res res, int i)
    {
        clearChildren((DeviceSpec)res, i);
    }

    /**
     * Only the four list ids get list-specific reference handling here. The actionref must be
     * non-null.
     */
    protected void writeActionRef(DeviceSpec devicespec, int i, ActionRef actionref)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(actionref != null))
            throw new AssertionError();
        switch(i)
        {
        case 2822: 
            devicespec.writePagesRef(actionref);
            break;

        case 3751: 
            devicespec.writeEnvelopeMappingsRef(actionref);
            break;

        case 3752: 
            devicespec.writeCommonParameterMappingsRef(actionref);
            break;

        case 3753: 
            devicespec.writeModulationSourcesRef(actionref);
            break;

        default:
            super.writeActionRef(devicespec, i, actionref);
            break;
        }
    }

    @Override
    protected void writeActionRef(Res res, int i, ActionRef actionref)
    {
        writeActionRef((DeviceSpec)res, i, actionref);
    }

    protected void readActionRef(DeviceSpec devicespec, int i, ActionRef actionref)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(actionref != null))
            throw new AssertionError();
        switch(i)
        {
        case 2822: 
            devicespec.readPagesRef(actionref);
            break;

        case 3751: 
            devicespec.readEnvelopeMappingsRef(actionref);
            break;

        case 3752: 
            devicespec.readCommonParameterMappingsRef(actionref);
            break;

        case 3753: 
            devicespec.readModulationSourcesRef(actionref);
            break;

        default:
            super.readActionRef(devicespec, i, actionref);
            break;
        }
    }

    @Override
    protected void readActionRef(Res res, int i, ActionRef actionref)
    {
        readActionRef((DeviceSpec)res, i, actionref);
    }

    /**
     * Arguments arrive in the order declared on the matching ActionParameter. Each command reads
     * only index 0, so the list must hold at least one element or get throws
     * IndexOutOfBoundsException.
     */
    public Object callCommand(DeviceSpec devicespec, int i, List list)
    {
        if(!assertionsDisabled && !Checks.check(devicespec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        case 2827: 
            // The create_page argument is declared as a string, and toString turns it into the
            // page name. A null argument throws NullPointerException here.
            devicespec.createPage(list.get(0).toString());
            return null;

        case 2829: 
            // The delete_page argument is declared with DeviceMappingPage's reference type, so it
            // is cast straight to PageRecord. Any other type throws ClassCastException.
            devicespec.deletePage((PageRecord)list.get(0));
            return null;

        case 2840: 
            devicespec.saveFile(list.get(0).toString());
            return null;
        }
        // Ids that are not handled here, along with their results, are left to the superclass.
        return super.callCommand(devicespec, i, list);
    }

    @Override
    public Object callCommand(Res res, int i, List list)
    {
        return callCommand((DeviceSpec)res, i, list);
    }

}
