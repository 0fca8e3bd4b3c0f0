/*
 * Describes one kind of model item to a descriptor framework: a named item that owns four ordered
 * child lists and offers three commands, and routes generic reads, writes and calls to the
 * matching DeviceSpec field or method. Each property and command object is built lazily into a
 * static field, and populate registers them after the inherited ones, so initialize needs a schema
 * to be available. Every access method comes in a pair: the Res overload casts to DeviceSpec and
 * delegates, and the typed overload switches on the numeric property id, handing any unlisted id
 * to the superclass. Assertion guards reject null items, zero ids and negative indexes only when
 * assertions are enabled.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

// Describes the device mapping bank item: its properties, commands and the
// per-property access dispatched by property id.
public class DeviceMappingBank extends ItemDescriptor
{
    /**
     * The single shared descriptor. The constructor is private, and every property and command
     * built below names this instance as its owner.
     */
    public static final DeviceMappingBank INSTANCE = new DeviceMappingBank();
    /**
     * These cached objects start null. Each is built the first time its getter is called and the
     * same object is returned on every later call.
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
     * True when assertions are turned off for this class. Each guard below tests it first, so with
     * assertions off Checks.check is never evaluated, and a null item or zero id goes straight to
     * the switch.
     */
    static final boolean assertionsDisabled = !DeviceMappingBank.class.desiredAssertionStatus();

    private DeviceMappingBank()
    {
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
        // Hands populate the property list taken from the schema, which means getContext must
        // already return a schema when this runs.
        populate(getContext().getSchema().getProperties());
    }

    @Override
    protected void populate(List list)
    {
        // Inherited properties are appended first, so the bank's own eight entries follow them in
        // list order. Each getter below builds its object here if it has not been built yet.
        super.populate(list);
        addProperty(getNameProperty(), list);
        addProperty(getPagesProperty(), list);
        addProperty(getEnvelopeMappingsProperty(), list);
        addProperty(getCommonParameterMappingsProperty(), list);
        addProperty(getModulationSourcesProperty(), list);
        // The three commands go into the same list as the data properties.
        addProperty(getCreatePageCommand(), list);
        addProperty(getDeletePageCommand(), list);
        addProperty(getSaveFileCommand(), list);
        // Sets not_engine to true on the descriptor itself. Each list property and command sets
        // the same attribute on itself, but the name property does not.
        setAttribute("not_engine", Boolean.valueOf(true));
    }

    @Override
    public void completeInitialization()
    {
        // This only delegates, so completion behaves exactly as it does in ItemDescriptor.
        super.completeInitialization();
    }

    @Override
    public Class getSpecClass()
    {
        return DeviceSpec.class;
    }

    protected DeviceSpec createResource()
    {
        // Returns a new DeviceSpec on each call. getSpecClass names the same class, and every Res
        // overload below casts incoming items back to it.
        return new DeviceSpec();
    }

    @Override
    protected ModelObject createRecord()
    {
        // Returns the same fresh DeviceSpec, typed as the ModelObject the framework asks for.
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
        // With assertions enabled, this confirms that the lazy build produced an object. The same
        // cached instance is returned on every call, and each getter below follows this pattern.
        if(!assertionsDisabled && !Checks.check(nameProperty != null))
            throw new AssertionError();
        else
            return nameProperty;
    }

    public ListSetting getPagesProperty()
    {
        if(pagesProperty == null)
        {
            // Id 2822 is the key that the list, count, child and action-ref dispatchers use to
            // reach the pages list. Elements are described by DeviceMappingPage, held with STRONG
            // reference strength, and named page.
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
            // Id 3751 selects the envelopeMappings field in the dispatchers. Its elements use the
            // EnvelopeMapping descriptor and are named envelope_mapping.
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
            // Id 3752 routes to commonParameterMappings. Its element descriptor is also
            // EnvelopeMapping, and its element name is common_parameter_mapping.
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
            // Id 3753 routes to modulationSources, again with EnvelopeMapping as the element
            // descriptor. The indexOf, insert and place dispatchers cast children of all three
            // mapping lists to MappingRecord.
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
            // create_page (id 2827) has a void result and takes one string argument. callCommand
            // reads that argument as list element 0 and converts it with toString.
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
            // delete_page (id 2829) takes one argument typed as a reference to a
            // DeviceMappingPage. callCommand casts that first list element to PageRecord, so a
            // value of any other class fails with ClassCastException.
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
            // save_file (id 2840) takes a single string argument, as create_page does, and
            // callCommand passes it to DeviceSpec.saveFile.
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

    protected void applyString(DeviceSpec deviceSpec, int id, String value)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        // Only the name id 2821 is handled here, and it assigns the field directly, whereas
        // writeString goes through setName. Every other id falls to the inherited handler.
        switch(id)
        {
        case 2821: 
            deviceSpec.name = value;
            break;

        default:
            super.applyString(deviceSpec, id, value);
            break;
        }
    }

    @Override
    protected void applyString(Res item, int id, String value)
    {
        // Casts to DeviceSpec before dispatching. An item of any other Res class throws
        // ClassCastException here, and the same holds for every Res overload below.
        applyString((DeviceSpec)item, id, value);
    }

    public String readString(DeviceSpec deviceSpec, int id)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        // There is no default branch, so any id other than 2821 leaves the switch and is answered
        // by the superclass. For example, id 2822 reaches super.readString, not the pages list.
        switch(id)
        {
        case 2821: 
            return deviceSpec.getName();
        }
        // The explicit cast to Res selects the superclass's Res overload for the call.
        return super.readString(((Res) (deviceSpec)), id);
    }

    @Override
    public String readString(Res item, int id)
    {
        return readString((DeviceSpec)item, id);
    }

    public void writeString(DeviceSpec deviceSpec, int id, String value)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        switch(id)
        {
        // Goes through setName rather than assigning the field, so any logic inside setName runs.
        // Id 2821 is the only id intercepted.
        case 2821: 
            deviceSpec.setName(value);
            break;

        default:
            super.writeString(deviceSpec, id, value);
            break;
        }
    }

    @Override
    public void writeString(Res item, int id, String value)
    {
        writeString((DeviceSpec)item, id, value);
    }

    public void writeName(DeviceSpec deviceSpec, int id, String name)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        switch(id)
        {
        // For the name id this calls updateName, which is a separate path from setName in
        // writeString. The method a caller invokes decides which of the two runs.
        case 2821: 
            deviceSpec.updateName(name);
            break;

        default:
            super.writeName(deviceSpec, id, name);
            break;
        }
    }

    @Override
    public void writeName(Res item, int id, String name)
    {
        writeName((DeviceSpec)item, id, name);
    }

    public void writeObject(DeviceSpec deviceSpec, int id, ParameterValue value)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        switch(id)
        {
        // The whole ParameterValue for the name id is passed to applyNameValue, so any conversion
        // takes place inside DeviceSpec.
        case 2821: 
            deviceSpec.applyNameValue(value);
            break;

        default:
            super.writeObject(deviceSpec, id, value);
            break;
        }
    }

    @Override
    public void writeObject(Res item, int id, ParameterValue value)
    {
        writeObject((DeviceSpec)item, id, value);
    }

    public void writeRef(DeviceSpec deviceSpec, int id, ParameterValue value)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        switch(id)
        {
        // Receives the same kind of value as writeObject but forwards it to applyNameRef, keeping
        // the reference path separate from the value path.
        case 2821: 
            deviceSpec.applyNameRef(value);
            break;

        default:
            super.writeRef(deviceSpec, id, value);
            break;
        }
    }

    @Override
    public void writeRef(Res item, int id, ParameterValue value)
    {
        writeRef((DeviceSpec)item, id, value);
    }

    protected void writeList(DeviceSpec deviceSpec, int id, List list)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        switch(id)
        {
        // Stores the given list object itself in the field. Elements are not copied, so later
        // changes made through that list are visible in the spec.
        case 2822: 
            deviceSpec.pages = list;
            break;

        case 3751: 
            deviceSpec.envelopeMappings = list;
            break;

        case 3752: 
            deviceSpec.commonParameterMappings = list;
            break;

        case 3753: 
            deviceSpec.modulationSources = list;
            break;

        default:
            super.writeList(deviceSpec, id, list);
            break;
        }
    }

    @Override
    protected void writeList(Res item, int id, List list)
    {
        writeList((DeviceSpec)item, id, list);
    }

    public List readList(DeviceSpec deviceSpec, int id)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        // Unlike writeList, which assigns fields, reads go through the DeviceSpec getters, so
        // callers see whatever getPages and the others return.
        switch(id)
        {
        case 2822: 
            return deviceSpec.getPages();

        case 3751: 
            return deviceSpec.getEnvelopeMappings();

        case 3752: 
            return deviceSpec.getCommonParameterMappings();

        case 3753: 
            return deviceSpec.getModulationSources();
        }
        return super.readList(deviceSpec, id);
    }

    @Override
    public List readList(Res item, int id)
    {
        return readList((DeviceSpec)item, id);
    }

    public int readCount(DeviceSpec deviceSpec, int id)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        // Each list has its own count method on DeviceSpec. For example, id 3752 returns
        // getCommonParameterMappingCount, while id 2821 falls through to super.readCount.
        switch(id)
        {
        case 2822: 
            return deviceSpec.getPageCount();

        case 3751: 
            return deviceSpec.getEnvelopeMappingCount();

        case 3752: 
            return deviceSpec.getCommonParameterMappingCount();

        case 3753: 
            return deviceSpec.getModulationSourceCount();
        }
        return super.readCount(deviceSpec, id);
    }

    @Override
    public int readCount(Res item, int id)
    {
        return readCount((DeviceSpec)item, id);
    }

    /**
     * The child index must be non-negative. Any upper bound is left to the DeviceSpec accessors.
     */
    public ModelObject readChild(DeviceSpec deviceSpec, int id, int index)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(index >= 0))
            throw new AssertionError();
        // For example, index 0 with id 2822 returns getPage(0). Id 2821 is not a list here and
        // goes to the superclass.
        switch(id)
        {
        case 2822: 
            return deviceSpec.getPage(index);

        case 3751: 
            return deviceSpec.getEnvelopeMapping(index);

        case 3752: 
            return deviceSpec.getCommonParameterMapping(index);

        case 3753: 
            return deviceSpec.getModulationSource(index);
        }
        return super.readChild(((Res) (deviceSpec)), id, index);
    }

    @Override
    public ModelObject readChild(Res item, int id, int index)
    {
        return readChild((DeviceSpec)item, id, index);
    }

    public int indexOfChild(DeviceSpec deviceSpec, int id, ModelObject child)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(child != null))
            throw new AssertionError();
        // Page children are cast to PageRecord and children of the three mapping lists to
        // MappingRecord. Passing the wrong kind of child for an id therefore throws
        // ClassCastException before any search runs.
        switch(id)
        {
        case 2822: 
            return deviceSpec.indexOfPage((PageRecord)child);

        case 3751: 
            return deviceSpec.indexOfEnvelopeMapping((MappingRecord)child);

        case 3752: 
            return deviceSpec.indexOfCommonParameterMapping((MappingRecord)child);

        case 3753: 
            return deviceSpec.indexOfModulationSource((MappingRecord)child);
        }
        return super.indexOfChild(deviceSpec, id, child);
    }

    @Override
    public int indexOfChild(Res item, int id, ModelObject child)
    {
        return indexOfChild((DeviceSpec)item, id, child);
    }

    /**
     * The insert position must be non-negative. Which list receives the child is chosen by the
     * property id.
     */
    protected void writeChild(DeviceSpec deviceSpec, int id, ModelObject child, int index)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(child != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(index >= 0))
            throw new AssertionError();
        // The DeviceSpec insert methods take the child first and the position second, in the
        // reverse order of this method's last two parameters.
        switch(id)
        {
        case 2822: 
            deviceSpec.insertPage((PageRecord)child, index);
            break;

        case 3751: 
            deviceSpec.insertEnvelopeMapping((MappingRecord)child, index);
            break;

        case 3752: 
            deviceSpec.insertCommonParameterMapping((MappingRecord)child, index);
            break;

        case 3753: 
            deviceSpec.insertModulationSource((MappingRecord)child, index);
            break;

        default:
            super.writeChild(deviceSpec, id, child, index);
            break;
        }
    }

    @Override
    protected void writeChild(Res item, int id, ModelObject child, int index)
    {
        writeChild((DeviceSpec)item, id, child, index);
    }

    protected void writeChildFlag(DeviceSpec deviceSpec, int id, ModelObject child, int index, boolean flag)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(child != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(index >= 0))
            throw new AssertionError();
        // The flag is forwarded unchanged to the place method of the chosen list, and DeviceSpec
        // decides its effect.
        switch(id)
        {
        case 2822: 
            deviceSpec.placePage((PageRecord)child, index, flag);
            break;

        case 3751: 
            deviceSpec.placeEnvelopeMapping((MappingRecord)child, index, flag);
            break;

        case 3752: 
            deviceSpec.placeCommonParameterMapping((MappingRecord)child, index, flag);
            break;

        case 3753: 
            deviceSpec.placeModulationSource((MappingRecord)child, index, flag);
            break;

        default:
            super.writeChildFlag(deviceSpec, id, child, index, flag);
            break;
        }
    }

    @Override
    protected void writeChildFlag(Res item, int id, ModelObject child, int index, boolean flag)
    {
        writeChildFlag((DeviceSpec)item, id, child, index, flag);
    }

    protected void clearChildren(DeviceSpec deviceSpec, int id)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        // Each list id has its own clear method. The name id and any other id go to the inherited
        // clearChildren through the Res cast.
        switch(id)
        {
        case 2822: 
            deviceSpec.clearPages();
            break;

        case 3751: 
            deviceSpec.clearEnvelopeMappings();
            break;

        case 3752: 
            deviceSpec.clearCommonParameterMappings();
            break;

        case 3753: 
            deviceSpec.clearModulationSources();
            break;

        default:
            super.clearChildren((Res) deviceSpec, id);
            break;
        }
    }

    @Override
    protected void clearChildren(Res item, int id)
    {
        clearChildren((DeviceSpec)item, id);
    }

    /**
     * Only the four list ids get list-specific reference handling here. The listener must be
     * non-null.
     */
    protected void writeActionRef(DeviceSpec deviceSpec, int id, ActionRef listener)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(listener != null))
            throw new AssertionError();
        // Each list id maps to a write...Ref method on the spec, which receives the listener
        // unchanged. readActionRef below mirrors this with read...Ref methods.
        switch(id)
        {
        case 2822: 
            deviceSpec.writePagesRef(listener);
            break;

        case 3751: 
            deviceSpec.writeEnvelopeMappingsRef(listener);
            break;

        case 3752: 
            deviceSpec.writeCommonParameterMappingsRef(listener);
            break;

        case 3753: 
            deviceSpec.writeModulationSourcesRef(listener);
            break;

        default:
            super.writeActionRef(deviceSpec, id, listener);
            break;
        }
    }

    @Override
    protected void writeActionRef(Res item, int id, ActionRef listener)
    {
        writeActionRef((DeviceSpec)item, id, listener);
    }

    protected void readActionRef(DeviceSpec deviceSpec, int id, ActionRef listener)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(listener != null))
            throw new AssertionError();
        // Uses the same id-to-list mapping as writeActionRef, so the two stay symmetric for every
        // list.
        switch(id)
        {
        case 2822: 
            deviceSpec.readPagesRef(listener);
            break;

        case 3751: 
            deviceSpec.readEnvelopeMappingsRef(listener);
            break;

        case 3752: 
            deviceSpec.readCommonParameterMappingsRef(listener);
            break;

        case 3753: 
            deviceSpec.readModulationSourcesRef(listener);
            break;

        default:
            super.readActionRef(deviceSpec, id, listener);
            break;
        }
    }

    @Override
    protected void readActionRef(Res item, int id, ActionRef listener)
    {
        readActionRef((DeviceSpec)item, id, listener);
    }

    public Object callCommand(DeviceSpec deviceSpec, int id, List list)
    {
        if(!assertionsDisabled && !Checks.check(deviceSpec != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Checks.check(id != 0))
            throw new AssertionError();
        // These are the ids of the three ActionParameters above. Each command reads its only
        // argument from list index 0, so an empty list throws IndexOutOfBoundsException, and a
        // null element throws NullPointerException at toString for the two string commands.
        switch(id)
        {
        case 2827: 
            deviceSpec.createPage(list.get(0).toString());
            // The commands are declared with VoidType results, so null is returned once the action
            // has run.
            return null;

        case 2829: 
            deviceSpec.deletePage((PageRecord)list.get(0));
            return null;

        case 2840: 
            deviceSpec.saveFile(list.get(0).toString());
            return null;
        }
        // Any other id, including the property ids, is passed to the superclass.
        return super.callCommand(deviceSpec, id, list);
    }

    @Override
    public Object callCommand(Res item, int id, List list)
    {
        // Casts the item and delegates, like the other Res overloads.
        return callCommand((DeviceSpec)item, id, list);
    }

}
