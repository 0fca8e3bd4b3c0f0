/*
 * Describes the "file_reference" item type to a descriptor framework and gives it typed read and
 * write access to FileReference2 objects. Eleven properties are built lazily by their getters,
 * each tagged with a numeric field id, and initialize registers them through addFields after the
 * parent's fields. Calls that arrive through the Res-typed *ForResource overrides cast the Res to
 * FileReference2 and forward to the typed method of the same family. That method switches on the
 * field id and hands any id it does not own to the parent's *ForResource implementation through
 * super. One shared INSTANCE, made through a private constructor, is the owner of every property.
 */
package unnamed;

import java.util.List;
import com.drarovan.base.io.FileLocation;

import com.drarovan.flt.document.core.iface.FileLoadable;
import com.drarovan.flt.document.core.iface.Mixable;
import com.drarovan.flt.document.core.iface.NamedFileRef;
import com.drarovan.flt.document.core.iface.ValueChangeListener;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

/**
 * Schema of the "file_reference" item: declares its properties and routes field access by field id
 * to the matching members of FileReference2.
 */
public class FileReferenceSchema extends ItemDescriptor
{
    /**
     * The only instance of this schema. Every property getter passes it as owner, so no getter may
     * run before this field is assigned during class initialization.
     */
    public static final FileReferenceSchema INSTANCE = new FileReferenceSchema();

    /**
     * Cached property objects, null until their getter first runs. Because they are static, every
     * use of INSTANCE shares them.
     */
    private static StringSetting nameProperty = null;
    private static StringSetting pathInProjectProperty = null;
    private static StringSetting packagedFileIdPathProperty = null;
    private static ObjectParameter initialFileLocationProperty = null;
    private static ObjectParameter attachedFileLocationsProperty = null;
    private static ObjectParameter checksumProperty = null;
    private static LongProperty fileLengthProperty = null;
    private static EnumParameter2 localStateProperty = null;
    private static StringSetting localPathProperty = null;
    private static ListSetting fileItemReferencesProperty = null;
    private static ListSetting fileItemReferencesInsideFileProperty = null;

    /**
     * Private, so INSTANCE stays the only instance. "file_reference" and 1190 are passed to
     * ItemDescriptor as they stand.
     */
    private FileReferenceSchema()
    {
        super("file_reference", 1190);
    }

    /** The schema the file reference is set up in, under the name its set-up reaches it by. */
    public DescriptorSchema getModel()
    {
        return getSchema();
    }

    @Override
    public void initialize()
    {
        // Fields are collected into the list that the base schema returns from getFields, reached
        // through getModel, so addFields works on that list rather than on a new one.
        addFields(getModel().getBaseSchema().getFields());
    }

    @Override
    protected void addFields(List list)
    {
        // The parent's fields are handled first, then this item's eleven properties in a fixed
        // order. Calling the getters here builds any property that does not exist yet.
        super.addFields(list);
        addField(getNameProperty(), list);
        addField(getPathInProject(), list);
        addField(getPackagedFileIdPath(), list);
        addField(getInitialFileLocation(), list);
        addField(getAttachedFileLocations(), list);
        addField(getChecksum(), list);
        addField(getFileLength(), list);
        addField(getLocalState(), list);
        addField(getLocalPath(), list);
        addField(getFileItemReferences(), list);
        addField(getFileItemReferencesInsideFile(), list);
        // The schema itself is also marked not_engine, which matches the flag set on every
        // property and isEngineVisible returning false.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void finish()
    {
        // Adds no step of its own beyond the parent's finish.
        super.finish();
    }

    @Override
    public Class getReferenceClass()
    {
        // FileReference2 is the type that every *ForResource override below casts its Res to.
        return FileReference2.class;
    }

    protected FileReference2 createFileReference()
    {
        // Factory behind createItem. A subclass can override it to supply its own FileReference2
        // subtype.
        return new FileReference2();
    }

    public StringSetting getNameProperty()
    {
        if (nameProperty == null)
        {
            // Built once, on first call. Field id 1298 is the case that every string accessor
            // below uses for name. The argument after INSTANCE is null here, while the other three
            // string properties pass "".
            nameProperty = new StringSetting("name", 1298, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
            nameProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        // The null check runs only when the JVM has assertions enabled. Its boolean is passed
        // through FloatCoreEnumRegistry.isCodeGenEnabled before the assert tests it.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(nameProperty != null);
        return nameProperty;
    }

    public StringSetting getPathInProject()
    {
        if (pathInProjectProperty == null)
        {
            // Id 3386 is the switch case for pathInProject in the string accessors.
            pathInProjectProperty = new StringSetting("path_in_project", 3386, INSTANCE, "", null, 0, Integer.MAX_VALUE, 410);
            pathInProjectProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(pathInProjectProperty != null);
        return pathInProjectProperty;
    }

    public StringSetting getPackagedFileIdPath()
    {
        if (packagedFileIdPathProperty == null)
        {
            // Id 3284 is the switch case that reaches packagedFileIdPath.
            packagedFileIdPathProperty = new StringSetting("packaged_file_id_path", 3284, INSTANCE, "", null, 0, Integer.MAX_VALUE, 410);
            packagedFileIdPathProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(packagedFileIdPathProperty != null);
        return packagedFileIdPathProperty;
    }

    public ObjectParameter getInitialFileLocation()
    {
        if (initialFileLocationProperty == null)
        {
            // Id 3387. Its values come from InitialLocationSchema and are held with
            // ReferenceStrength.STRONG. The model-object accessors below cast them to
            // PluginIdentifier.
            initialFileLocationProperty = new ObjectParameter("initial_file_location", 3387, INSTANCE, InitialLocationSchema.INSTANCE, ReferenceStrength.STRONG, "initial_file_location", true, 394);
            initialFileLocationProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(initialFileLocationProperty != null);
        return initialFileLocationProperty;
    }

    public ObjectParameter getAttachedFileLocations()
    {
        if (attachedFileLocationsProperty == null)
        {
            // Id 21. Objects of AttachedLocationSchema are held STRONG, and setModelObject casts
            // them to FileLocation.
            attachedFileLocationsProperty = new ObjectParameter("attached_file_locations", 21, INSTANCE, AttachedLocationSchema.INSTANCE, ReferenceStrength.STRONG, "attached_file_locations", true, 922);
            attachedFileLocationsProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(attachedFileLocationsProperty != null);
        return attachedFileLocationsProperty;
    }

    public ObjectParameter getChecksum()
    {
        if (checksumProperty == null)
        {
            // Id 1299. Checksum is held SHARED, unlike the two location properties, which are
            // STRONG.
            checksumProperty = new ObjectParameter("checksum", 1299, INSTANCE, ChecksumSchema.INSTANCE, ReferenceStrength.SHARED, "checksum", true, 906);
            checksumProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(checksumProperty != null);
        return checksumProperty;
    }

    public LongProperty getFileLength()
    {
        if (fileLengthProperty == null)
        {
            // Id 23. The last two arguments equal Long.MIN_VALUE and Long.MAX_VALUE and so span
            // the full long range.
            fileLengthProperty = new LongProperty("file_length", 23, INSTANCE, null, 394, 0x8000000000000000L, 0x7fffffffffffffffL);
            fileLengthProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fileLengthProperty != null);
        return fileLengthProperty;
    }

    public EnumParameter2 getLocalState()
    {
        if (localStateProperty == null)
        {
            // Id 24. The enum value that LocalStateSchema returns for position 3 is passed after
            // the schema itself, so LocalStateSchema must have a value at that position when this
            // first runs.
            localStateProperty = new EnumParameter2("local_state", 24, INSTANCE, LocalStateSchema.INSTANCE, LocalStateSchema.INSTANCE.getValueAt(3), 391);
            localStateProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(localStateProperty != null);
        return localStateProperty;
    }

    public StringSetting getLocalPath()
    {
        if (localPathProperty == null)
        {
            // Id 25 is the case that reaches localPath in the string accessors.
            localPathProperty = new StringSetting("local_path", 25, INSTANCE, "", null, 0, Integer.MAX_VALUE, 399);
            localPathProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(localPathProperty != null);
        return localPathProperty;
    }

    public ListSetting getFileItemReferences()
    {
        if (fileItemReferencesProperty == null)
        {
            // Id 4764. This is a list of AttachedItemSchema items held STRONG, with each entry
            // named file_item_reference.
            fileItemReferencesProperty = new ListSetting("file_item_references", 4764, INSTANCE, AttachedItemSchema.INSTANCE, ReferenceStrength.STRONG, "file_item_reference", 0, null, 408);
            fileItemReferencesProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fileItemReferencesProperty != null);
        return fileItemReferencesProperty;
    }

    public ListSetting getFileItemReferencesInsideFile()
    {
        if (fileItemReferencesInsideFileProperty == null)
        {
            // Id 11401. It uses the same item schema as file_item_references, but its items are
            // held SHARED.
            fileItemReferencesInsideFileProperty = new ListSetting("file_item_references_inside_file", 11401, INSTANCE, AttachedItemSchema.INSTANCE, ReferenceStrength.SHARED, "file_item_reference_inside_file", 0, null, 385);
            fileItemReferencesInsideFileProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fileItemReferencesInsideFileProperty != null);
        return fileItemReferencesInsideFileProperty;
    }

    /**
     * Assigns the four string fields of FileReference2 directly and bypasses its setters;
     * writeString is the path through the setters. Unlisted ids go to the parent's
     * setStringForResource via super, not to this class's override, so they cannot loop back here.
     */
    protected void setString(FileReference2 m, int index, String value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        // Id 0 is rejected only when assertions are on. With assertions off, id 0 matches no case
        // and reaches the parent through default.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 25:
            m.localPath = value;
            break;
        case 1298:
            m.name = value;
            break;
        case 3284:
            m.packagedFileIdPath = value;
            break;
        case 3386:
            m.pathInProject = value;
            break;
        default:
            super.setStringForResource(m, index, value);
        }
    }

    /**
     * Reads through FileReference2's getters. For example, index 3386 returns
     * m.getPathInProject(), while index 23 matches no string case and is passed to the parent.
     */
    public String getString(FileReference2 m, int index)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 25:
            return m.getLocalPath();
        case 1298:
            return m.getName();
        case 3284:
            return m.getPackagedFileIdPath();
        case 3386:
            return m.getPathInProject();
        default:
            return super.getStringForResource(m, index);
        }
    }

    /**
     * Uses the same four ids as setString, but each value goes through FileReference2's setter;
     * for example, 25 calls setLocalPath.
     */
    public void writeString(FileReference2 m, int index, String value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 25:
            m.setLocalPath(value);
            break;
        case 1298:
            m.setName(value);
            break;
        case 3284:
            m.setPackagedFileIdPath(value);
            break;
        case 3386:
            m.setPathInProject(value);
            break;
        default:
            super.writeStringForResource(m, index, value);
        }
    }

    /**
     * Routes each string id to the matching apply method of FileReference2. This is a third entry
     * point, beside direct field assignment and the setters.
     */
    public void applyString(FileReference2 m, int index, String value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 25:
            m.applyLocalPath(value);
            break;
        case 1298:
            m.applyName(value);
            break;
        case 3284:
            m.applyPackagedFileIdPath(value);
            break;
        case 3386:
            m.applyPathInProject(value);
            break;
        default:
            super.applyStringForResource(m, index, value);
        }
    }

    /**
     * ParameterValue entry for the string ids. Each id calls a bind method; for example, 1298
     * calls bindName.
     */
    public void setParameterValue(FileReference2 m, int index, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 25:
            m.bindLocalPath(value);
            break;
        case 1298:
            m.bindName(value);
            break;
        case 3284:
            m.bindPackagedFileIdPath(value);
            break;
        case 3386:
            m.bindPathInProject(value);
            break;
        default:
            super.setParameterValueForResource(m, index, value);
        }
    }

    /**
     * A second ParameterValue entry for the same ids, and its target differs by id: 25 calls
     * writeLocalPath, 1298 calls createName, and 3284 and 3386 call their set…Value methods.
     */
    public void writeParameterValue(FileReference2 m, int index, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 25:
            m.writeLocalPath(value);
            break;
        case 1298:
            m.createName(value);
            break;
        case 3284:
            m.setPackagedFileIdPathValue(value);
            break;
        case 3386:
            m.setPathInProjectValue(value);
            break;
        default:
            super.writeParameterValueForResource(m, index, value);
        }
    }

    /**
     * file_length (id 23) is the only long field here. It is assigned straight to the field, and
     * every other id falls back to the parent.
     */
    protected void setLong(FileReference2 m, int index, long value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 23:
            m.fileLength = value;
            break;
        default:
            super.setLongForResource(m, index, value);
        }
    }

    /**
     * Id 23 reads through getFileLength. Every other id returns whatever the parent's
     * getLongForResource gives.
     */
    public long getLong(FileReference2 m, int index)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 23:
            return m.getFileLength();
        default:
            return super.getLongForResource(m, index);
        }
    }

    /**
     * Goes through setFileLength rather than assigning the field the way setLong does.
     */
    public void writeLong(FileReference2 m, int index, long value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 23:
            m.setFileLength(value);
            break;
        default:
            super.writeLongForResource(m, index, value);
        }
    }

    /**
     * Id 23 reaches applyFileLength. Other long ids are left to the parent.
     */
    public void applyLong(FileReference2 m, int index, long value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 23:
            m.applyFileLength(value);
            break;
        default:
            super.applyLongForResource(m, index, value);
        }
    }

    /**
     * Routes id 23 to bindFileLength. The bindParameterValue method below routes the same id to
     * writeFileLength instead.
     */
    public void applyParameterValue(FileReference2 m, int index, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 23:
            m.bindFileLength(value);
            break;
        default:
            super.applyParameterValueForResource(m, index, value);
        }
    }

    /**
     * ParameterValue entry for file_length that calls writeFileLength. Every other id falls back
     * to the parent.
     */
    public void bindParameterValue(FileReference2 m, int index, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 23:
            m.writeFileLength(value);
            break;
        default:
            super.bindParameterValueForResource(m, index, value);
        }
    }

    /**
     * The value is cast to FileReferenceState before assignment, so a binding of another type
     * throws ClassCastException and leaves the field unchanged. A null value passes the cast and
     * is stored.
     */
    protected void setNamedBinding(FileReference2 m, int index, NamedBinding value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 24:
            m.localState = (FileReferenceState)value;
            break;
        default:
            super.setNamedBindingForResource(m, index, value);
        }
    }

    /**
     * Id 24 returns m.getLocalState(). Other ids are answered by the parent.
     */
    public NamedBinding getNamedBinding(FileReference2 m, int index)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 24:
            return m.getLocalState();
        default:
            return super.getNamedBindingForResource(m, index);
        }
    }

    /**
     * Same cast as setNamedBinding, but the value goes through setLocalState rather than the
     * field.
     */
    public void writeNamedBinding(FileReference2 m, int index, NamedBinding value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 24:
            m.setLocalState((FileReferenceState)value);
            break;
        default:
            super.writeNamedBindingForResource(m, index, value);
        }
    }

    /**
     * Id 24 is cast and handed to applyLocalState.
     */
    public void applyNamedBinding(FileReference2 m, int index, NamedBinding value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 24:
            m.applyLocalState((FileReferenceState)value);
            break;
        default:
            super.applyNamedBindingForResource(m, index, value);
        }
    }

    /**
     * ParameterValue for local_state is handed to setLocalStateValue, with no cast needed.
     */
    public void setValueParameter(FileReference2 m, int index, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 24:
            m.setLocalStateValue(value);
            break;
        default:
            super.setValueParameterForResource(m, index, value);
        }
    }

    /**
     * Same id as setValueParameter but calls bindLocalStateValue.
     */
    public void bindValueParameter(FileReference2 m, int index, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 24:
            m.bindLocalStateValue(value);
            break;
        default:
            super.bindValueParameterForResource(m, index, value);
        }
    }

    /**
     * Each id gets its own cast: 21 to FileLocation, 1299 to Checksum and 3387 to
     * PluginIdentifier. A value of the wrong type for its id throws ClassCastException before the
     * field is written.
     */
    protected void setModelObject(FileReference2 m, int index, ModelObject value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 21:
            m.attachedFileLocations = (FileLocation)value;
            break;
        case 1299:
            m.checksum = (Checksum)value;
            break;
        case 3387:
            m.initialFileLocation = (PluginIdentifier)value;
            break;
        default:
            super.setModelObjectForResource(m, index, value);
        }
    }

    /**
     * Reads the three object properties through their getters, so id 3387 yields
     * getInitialFileLocation().
     */
    public ModelObject getModelObject(FileReference2 m, int index)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 21:
            return m.getAttachedFileLocations();
        case 1299:
            return m.getChecksum();
        case 3387:
            return m.getInitialFileLocation();
        default:
            return super.getModelObjectForResource(m, index);
        }
    }

    /**
     * Casts twice, first to the stored type and then to the interface the write method takes. For
     * id 21 the value must be both a FileLocation and a FileLoadable, or the call throws
     * ClassCastException. The cases end with return rather than break, which has the same effect.
     */
    public void writeModelObject(FileReference2 m, int index, ModelObject value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 21:
            m.writeAttachedFileLocations((FileLoadable)(FileLocation)value);
            return;
        case 1299:
            m.writeChecksum((ValueChangeListener)(Checksum)value);
            return;
        case 3387:
            m.writeInitialFileLocation((NamedFileRef)(PluginIdentifier)value);
            return;
        default:
            super.writeModelObjectForResource(m, index, value);
            return;
        }
    }

    /**
     * Single cast per id, then the matching apply method, for example applyChecksum for 1299.
     */
    public void applyModelObject(FileReference2 m, int index, ModelObject value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 21:
            m.applyAttachedFileLocations((FileLocation)value);
            return;
        case 1299:
            m.applyChecksum((Checksum)value);
            return;
        case 3387:
            m.applyInitialFileLocation((PluginIdentifier)value);
            return;
        default:
            super.applyModelObjectForResource(m, index, value);
            return;
        }
    }

    /**
     * ParameterValue for the three object properties goes to their set…Parameter methods without a
     * cast.
     */
    protected void setModelParameter(FileReference2 m, int index, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 21:
            m.setAttachedFileLocationsParameter(value);
            return;
        case 1299:
            m.setChecksumParameter(value);
            return;
        case 3387:
            m.setInitialFileLocationParameter(value);
            return;
        default:
            super.setModelParameterForResource(m, index, value);
            return;
        }
    }

    /**
     * Same ids as setModelParameter, but each calls its bind…Parameter method.
     */
    protected void bindModelParameter(FileReference2 m, int index, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 21:
            m.bindAttachedFileLocationsParameter(value);
            return;
        case 1299:
            m.bindChecksumParameter(value);
            return;
        case 3387:
            m.bindInitialFileLocationParameter(value);
            return;
        default:
            super.bindModelParameterForResource(m, index, value);
            return;
        }
    }

    /**
     * Stores the caller's List object itself, so later changes the caller makes to that list show
     * in m. Ids 4764 and 11401 are the two list properties.
     */
    protected void setList(FileReference2 m, int index, List value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 4764:
            m.fileItemReferences = value;
            break;
        case 11401:
            m.fileItemReferencesInsideFile = value;
            break;
        default:
            super.setListForResource(m, index, value);
        }
    }

    /**
     * Returns whatever FileReference2's list getters return for the two list ids.
     */
    public List getList(FileReference2 m, int index)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 4764:
            return m.getFileItemReferencesList();
        case 11401:
            return m.getFileItemReferencesInsideFileList();
        default:
            return super.getListForResource(m, index);
        }
    }

    /**
     * Counts come from FileReference2. For example, id 4764 reads getFileItemReferencesCount().
     */
    public int getCount(FileReference2 m, int index)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 4764:
            return m.getFileItemReferencesCount();
        case 11401:
            return m.getFileItemReferencesInsideFileCount();
        default:
            return super.getCountForResource(m, index);
        }
    }

    /**
     * The offset is asserted non-negative, but no upper bound is checked here, so an offset past
     * the end is left to FileReference2's accessor.
     */
    public ModelObject getItem(FileReference2 m, int index, int offset)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(offset >= 0);
        switch(index)
        {
        case 4764:
            return m.getFileItemReference(offset);
        case 11401:
            return m.getFileItemReferenceInsideFile(offset);
        default:
            return super.getItemForResource(m, index, offset);
        }
    }

    /**
     * The needle must be non-null under assertions. It is cast to AbstractFileDocument and then to
     * Mixable, so for either list id it must be both.
     */
    public int indexOf(FileReference2 m, int index, ModelObject needle)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(needle != null);
        switch(index)
        {
        case 4764:
            return m.indexOfFileItemReference((Mixable)(AbstractFileDocument)needle);
        case 11401:
            return m.indexOfFileItemReferenceInsideFile((Mixable)(AbstractFileDocument)needle);
        default:
            return super.indexOfForResource(m, index, needle);
        }
    }

    /**
     * The insert position is asserted non-negative and passed unchanged to FileReference2, along
     * with the value cast to AbstractFileDocument.
     */
    protected void setItem(FileReference2 m, int index, ModelObject value, int insert)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(insert >= 0);
        switch(index)
        {
        case 4764:
            m.setFileItemReference((AbstractFileDocument)value, insert);
            return;
        case 11401:
            m.setFileItemReferenceInsideFile((AbstractFileDocument)value, insert);
            return;
        default:
            super.setItemForResource(m, index, value, insert);
            return;
        }
    }

    /**
     * The replace flag reaches FileReference2 only for file_item_references (4764). For 11401,
     * only the value and insert are passed to setFileItemReferenceInsideFileAt.
     */
    protected void setItemWithFlag(FileReference2 m, int index, ModelObject value, int insert, boolean replace)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(insert >= 0);
        switch(index)
        {
        case 4764:
            m.setFileItemReferenceFlagged((AbstractFileDocument)value, insert, replace);
            return;
        case 11401:
            m.setFileItemReferenceInsideFileAt((AbstractFileDocument)value, insert);
            return;
        default:
            super.setItemWithFlagForResource(m, index, value, insert, replace);
            return;
        }
    }

    /**
     * Each list id has its own clear method. Unknown ids are cleared by the parent.
     */
    protected void clearList(FileReference2 m, int index)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        switch(index)
        {
        case 4764:
            m.clearFileItemReferences();
            return;
        case 11401:
            m.clearFileItemReferencesInsideFile();
            return;
        default:
            super.clearListForResource(m, index);
            return;
        }
    }

    /**
     * The ActionRef is passed on as it is: 4764 calls addFileItemReference and 11401 calls
     * applyFileItemReferenceInsideFile.
     */
    protected void addAction(FileReference2 m, int index, ActionRef value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        switch(index)
        {
        case 4764:
            m.addFileItemReference(value);
            return;
        case 11401:
            m.applyFileItemReferenceInsideFile(value);
            return;
        default:
            super.addActionForResource(m, index, value);
            return;
        }
    }

    /**
     * Mirrors addAction with the two remove methods.
     */
    protected void removeAction(FileReference2 m, int index, ActionRef value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(m != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        switch(index)
        {
        case 4764:
            m.removeFileItemReference(value);
            return;
        case 11401:
            m.removeFileItemReferenceInsideFile(value);
            return;
        default:
            super.removeActionForResource(m, index, value);
            return;
        }
    }

    /**
     * Bridges the Res-typed call to the typed removeAction, and the cast throws ClassCastException
     * if res is not a FileReference2. Because the typed methods call super.*ForResource for ids
     * they do not own, the chain ends in the parent rather than coming back through this override.
     */
    @Override
    protected void removeActionForResource(Res res, int index, ActionRef value)
    {
        removeAction((FileReference2)res, index, value);
    }

    @Override
    protected void addActionForResource(Res res, int index, ActionRef value)
    {
        // Same bridge for addAction, so an ActionRef added through the Res-typed entry reaches the
        // list id's switch.
        addAction((FileReference2)res, index, value);
    }

    @Override
    protected void clearListForResource(Res res, int index)
    {
        // Clearing through the Res-typed entry is routed to clearList after the cast.
        clearList((FileReference2)res, index);
    }

    @Override
    protected void setItemWithFlagForResource(Res res, int index, ModelObject value, int insert, boolean replace)
    {
        // Passes the replace flag on unchanged; setItemWithFlag decides whether it is used.
        setItemWithFlag((FileReference2)res, index, value, insert, replace);
    }

    @Override
    protected void setItemForResource(Res res, int index, ModelObject value, int insert)
    {
        setItem((FileReference2)res, index, value, insert);
    }

    @Override
    public int indexOfForResource(Res res, int index, ModelObject needle)
    {
        // Index lookups through Res end in indexOf, which adds its own casts on the needle.
        return indexOf((FileReference2)res, index, needle);
    }

    @Override
    public ModelObject getItemForResource(Res res, int index, int offset)
    {
        // The offset is forwarded unchanged, so the offset assertion in getItem applies here too.
        return getItem((FileReference2)res, index, offset);
    }

    @Override
    public int getCountForResource(Res res, int index)
    {
        return getCount((FileReference2)res, index);
    }

    @Override
    public List getListForResource(Res res, int index)
    {
        return getList((FileReference2)res, index);
    }

    @Override
    protected void setListForResource(Res res, int index, List value)
    {
        // List assignment through Res ends in setList, which keeps the caller's list object.
        setList((FileReference2)res, index, value);
    }

    @Override
    protected void bindModelParameterForResource(Res res, int index, ParameterValue value)
    {
        bindModelParameter((FileReference2)res, index, value);
    }

    @Override
    protected void setModelParameterForResource(Res res, int index, ParameterValue value)
    {
        setModelParameter((FileReference2)res, index, value);
    }

    @Override
    public void applyModelObjectForResource(Res res, int index, ModelObject value)
    {
        applyModelObject((FileReference2)res, index, value);
    }

    @Override
    public void writeModelObjectForResource(Res res, int index, ModelObject value)
    {
        // Writes through Res reach writeModelObject and its double cast.
        writeModelObject((FileReference2)res, index, value);
    }

    @Override
    protected void setModelObjectForResource(Res res, int index, ModelObject value)
    {
        setModelObject((FileReference2)res, index, value);
    }

    @Override
    public ModelObject getModelObjectForResource(Res res, int index)
    {
        return getModelObject((FileReference2)res, index);
    }

    @Override
    public void bindValueParameterForResource(Res res, int index, ParameterValue value)
    {
        bindValueParameter((FileReference2)res, index, value);
    }

    @Override
    public void setValueParameterForResource(Res res, int index, ParameterValue value)
    {
        setValueParameter((FileReference2)res, index, value);
    }

    @Override
    public void applyNamedBindingForResource(Res res, int index, NamedBinding value)
    {
        applyNamedBinding((FileReference2)res, index, value);
    }

    @Override
    public void writeNamedBindingForResource(Res res, int index, NamedBinding value)
    {
        writeNamedBinding((FileReference2)res, index, value);
    }

    @Override
    protected void setNamedBindingForResource(Res res, int index, NamedBinding value)
    {
        // Named-binding assignment through Res ends in setNamedBinding's FileReferenceState cast.
        setNamedBinding((FileReference2)res, index, value);
    }

    @Override
    public NamedBinding getNamedBindingForResource(Res res, int index)
    {
        return getNamedBinding((FileReference2)res, index);
    }

    @Override
    public void writeParameterValueForResource(Res res, int index, ParameterValue value)
    {
        writeParameterValue((FileReference2)res, index, value);
    }

    @Override
    public void setParameterValueForResource(Res res, int index, ParameterValue value)
    {
        setParameterValue((FileReference2)res, index, value);
    }

    @Override
    public void applyStringForResource(Res res, int index, String value)
    {
        applyString((FileReference2)res, index, value);
    }

    @Override
    public void writeStringForResource(Res res, int index, String value)
    {
        writeString((FileReference2)res, index, value);
    }

    @Override
    protected void setStringForResource(Res res, int index, String value)
    {
        // Direct string assignment through Res reaches setString, so the field is written without
        // FileReference2's setters.
        setString((FileReference2)res, index, value);
    }

    @Override
    public String getStringForResource(Res res, int index)
    {
        return getString((FileReference2)res, index);
    }

    @Override
    public void bindParameterValueForResource(Res res, int index, ParameterValue value)
    {
        bindParameterValue((FileReference2)res, index, value);
    }

    @Override
    public void applyParameterValueForResource(Res res, int index, ParameterValue value)
    {
        applyParameterValue((FileReference2)res, index, value);
    }

    @Override
    public void applyLongForResource(Res res, int index, long value)
    {
        applyLong((FileReference2)res, index, value);
    }

    @Override
    public void writeLongForResource(Res res, int index, long value)
    {
        writeLong((FileReference2)res, index, value);
    }

    @Override
    protected void setLongForResource(Res res, int index, long value)
    {
        // Long assignment through Res ends in setLong, which writes fileLength directly for id 23.
        setLong((FileReference2)res, index, value);
    }

    @Override
    public long getLongForResource(Res res, int index)
    {
        return getLong((FileReference2)res, index);
    }

    @Override
    protected ModelObject createItem()
    {
        // Builds through createFileReference, so a subclass override there also changes what
        // createItem returns.
        return createFileReference();
    }

    @Override
    public boolean isEngineVisible()
    {
        // Always false, in line with the not_engine attribute set on the schema and on each of its
        // properties.
        return false;
    }
}
