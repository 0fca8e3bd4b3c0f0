/*
 * A singleton descriptor for MetadataRecord data that declares three fields, a location filter
 * section (id 6181), a file result (id 6186) and a folders list (id 6182), and routes generic
 * field access to the record. Each getter builds its field object once and keeps it in a static.
 * Accessor methods take an integer field id, handle these ids against the record and pass any
 * other id to the superclass. The Res-typed overrides at the end cast the record to MetadataRecord
 * and forward to the typed overloads, so a record of another class ends in a ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class LocationMetadataField extends ItemDescriptor {
    /**
     * Built during class initialisation; the constructor only passes the name and number to the
     * superclass, and the field objects are made later by their getters.
     */
    public static final LocationMetadataField INSTANCE = new LocationMetadataField();

    /**
     * These three are shared by every caller of the singleton and stay null until the matching
     * getter first runs.
     */
    private static ObjectParameter locationFilterSection = null;
    private static ObjectParameter fileResult = null;
    private static ListSetting folders = null;

    private LocationMetadataField() {
        super("location_metadata_field", 1675);
    }

    /** The schema the descriptor is set up in, under the name its field set-up reaches it by. */
    public DescriptorSchema getOwner() {
        return getSchema();
    }

    @Override
    public void loadDefaults() {
        // Registers this descriptor's fields in the field list of the owning schema's parent,
        // through collectFields.
        collectFields(getOwner().getParent().getFieldList());
    }

    @Override
    protected void collectFields(final List fields) {
        // Superclass fields go in first, then the three declared here in a fixed order, which is
        // the order they take in the list.
        super.collectFields(fields);
        addField(getLocationFilterSection(), fields);
        addField(getFileResult(), fields);
        addField(getFolders(), fields);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getDataClass() {
        return MetadataRecord.class;
    }

    protected MetadataRecord createData() {
        return new MetadataRecord();
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    public ObjectParameter getLocationFilterSection() {
        if (locationFilterSection == null) {
            // The id 6181 must match the case labels in setObject and getObject, or values for
            // this field fall through to the superclass.
            locationFilterSection = new ObjectParameter("location_filter_section", 6181, INSTANCE, TypeRegistry.LOCATION_FILTER_TYPE,
                                                        ReferenceStrength.SHARED, "location_filter_section", false, 264);
        }
        assert AssertUtil.check(locationFilterSection != null);
        return locationFilterSection;
    }

    public ObjectParameter getFileResult() {
        if (fileResult == null) {
            // The id 6186 is the one setObject and getObject dispatch on for the file result.
            fileResult = new ObjectParameter("file_result", 6186, INSTANCE, DeviceTypeKind.FILE_RESULT_TYPE, ReferenceStrength.SHARED,
                                             "file_result", false, 264);
        }
        assert AssertUtil.check(fileResult != null);
        return fileResult;
    }

    public ListSetting getFolders() {
        if (folders == null) {
            // The id 6182 is the one every list and indexed accessor below switches on; each
            // element is named "folder".
            folders = new ListSetting("folders", 6182, INSTANCE, SelectableFolderSchema.INSTANCE,
                                      ReferenceStrength.SHARED, "folder", 0, null, 392);
        }
        assert AssertUtil.check(folders != null);
        return folders;
    }

    protected void setObject(final MetadataRecord record, final int type, final ModelObject value) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        // Only the two single-object fields are handled here; the folders list is set through
        // setList. A value of the wrong class fails its cast with a ClassCastException.
        switch (type) {
            case 6181:
                record.locationFilterSection = (LocationFilter) value;
                return;
            case 6186:
                record.fileResult = (DeviceBaseParent) value;
                return;
            default:
                super.setObject(record, type, value);
        }
    }

    public ModelObject getObject(final MetadataRecord record, final int type) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        switch (type) {
            case 6181:
                return record.getLocationFilterSection();
            case 6186:
                return record.getFileResult();
            default:
                return super.getObject(record, type);
        }
    }

    protected void setList(final MetadataRecord record, final int type, final List list) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        // The record's folders field is pointed at the given list itself, with no copy made in
        // this method.
        switch (type) {
            case 6182:
                record.folders = list;
                return;
            default:
                super.setList(record, type, list);
        }
    }

    public List getList(final MetadataRecord record, final int type) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        switch (type) {
            case 6182:
                return record.getFolders();
            default:
                return super.getList(record, type);
        }
    }

    public int getInt(final MetadataRecord record, final int type) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        // For the folders list the int value is its element count, taken from the record.
        switch (type) {
            case 6182:
                return record.getFolderCount();
            default:
                return super.getInt(record, type);
        }
    }

    public ModelObject getIndexedObject(final MetadataRecord record, final int type, final int index) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        // The index is only asserted to be non-negative here; any upper bound is left to the
        // record's folder methods.
        assert AssertUtil.check(index >= 0);
        switch (type) {
            case 6182:
                return record.getFolder(index);
            default:
                return super.getIndexedObject((Res) record, type, index);
        }
    }

    public int indexOfObject(final MetadataRecord record, final int type, final ModelObject value) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        assert AssertUtil.check(value != null);
        switch (type) {
            case 6182:
                // The value is cast to ElementKey and then to IndexedValue, so it must satisfy
                // both casts before indexOfFolder runs.
                return record.indexOfFolder((IndexedValue) (ElementKey) value);
            default:
                return super.indexOfObject(record, type, value);
        }
    }

    protected void setIndexedObject(final MetadataRecord record, final int type, final ModelObject value, final int index) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        assert AssertUtil.check(value != null);
        assert AssertUtil.check(index >= 0);
        switch (type) {
            case 6182:
                // Folders here go through setFolder, while setIndexedObjectFlagged uses
                // insertFolder for the same id.
                record.setFolder((ElementKey) value, index);
                return;
            default:
                super.setIndexedObject(record, type, value, index);
        }
    }

    protected void setIndexedObjectFlagged(final MetadataRecord record, final int type, final ModelObject value, final int index,
                                           final boolean flag) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        assert AssertUtil.check(value != null);
        assert AssertUtil.check(index >= 0);
        switch (type) {
            case 6182:
                // For folders the flag argument is not used; the value is always inserted at the
                // index.
                record.insertFolder((ElementKey) value, index);
                return;
            default:
                super.setIndexedObjectFlagged(record, type, value, index, flag);
        }
    }

    protected void clearField(final MetadataRecord record, final int type) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        switch (type) {
            case 6182:
                // Clears the folders through the record; other ids, including the two object
                // fields, go to the superclass.
                record.clearFolders();
                return;
            default:
                super.clearField((Res) record, type);
        }
    }

    protected void setItem(final MetadataRecord record, final int type, final ActionRef item) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        assert AssertUtil.check(item != null);
        switch (type) {
            case 6182:
                // Item-based changes to folders are handed to the record's folder item methods;
                // the item must be non-null.
                record.setFolderItem(item);
                return;
            default:
                super.setItem(record, type, item);
        }
    }

    protected void removeItem(final MetadataRecord record, final int type, final ActionRef item) {
        assert AssertUtil.check(record != null);
        assert AssertUtil.check(type != 0);
        assert AssertUtil.check(item != null);
        switch (type) {
            case 6182:
                record.removeFolderItem(item);
                return;
            default:
                super.removeItem(record, type, item);
        }
    }

    // Res-typed overrides delegate to the MetadataRecord-typed implementations above.
    @Override
    protected void removeItem(final Res record, final int type, final ActionRef item) {
        // Every Res-typed override below has this same shape, so a new field id only needs a case
        // in the typed overload.
        this.removeItem((MetadataRecord) record, type, item);
    }

    @Override
    protected void setItem(final Res record, final int type, final ActionRef item) {
        this.setItem((MetadataRecord) record, type, item);
    }

    @Override
    protected void clearField(final Res record, final int type) {
        this.clearField((MetadataRecord) record, type);
    }

    @Override
    protected void setIndexedObjectFlagged(final Res record, final int type, final ModelObject value, final int index,
                                           final boolean flag) {
        this.setIndexedObjectFlagged((MetadataRecord) record, type, value, index, flag);
    }

    @Override
    protected void setIndexedObject(final Res record, final int type, final ModelObject value, final int index) {
        this.setIndexedObject((MetadataRecord) record, type, value, index);
    }

    @Override
    public int indexOfObject(final Res record, final int type, final ModelObject value) {
        return this.indexOfObject((MetadataRecord) record, type, value);
    }

    @Override
    public ModelObject getIndexedObject(final Res record, final int type, final int index) {
        return this.getIndexedObject((MetadataRecord) record, type, index);
    }

    @Override
    public int getInt(final Res record, final int type) {
        return this.getInt((MetadataRecord) record, type);
    }

    @Override
    public List getList(final Res record, final int type) {
        return this.getList((MetadataRecord) record, type);
    }

    @Override
    protected void setList(final Res record, final int type, final List list) {
        this.setList((MetadataRecord) record, type, list);
    }

    @Override
    protected void setObject(final Res record, final int type, final ModelObject value) {
        this.setObject((MetadataRecord) record, type, value);
    }

    @Override
    public ModelObject getObject(final Res record, final int type) {
        return this.getObject((MetadataRecord) record, type);
    }

    @Override
    protected ModelObject createDefaultData() {
        // Each call constructs a new empty MetadataRecord through createData.
        return this.createData();
    }
}
