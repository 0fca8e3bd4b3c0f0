/*
 * Describes a device-mapping record with three columns and routes generic field access to a
 * DeviceMappingRecord: a string name (id 2818), a strongly referenced list of DeviceMapping
 * children (id 2819) and a boolean selection flag (id 5495). Each generic *Field method taking a
 * Res casts it to DeviceMappingRecord and calls a typed method. That method switches on the column
 * id and either touches the record or falls back to the superclass's *Field implementation for any
 * other id. One shared INSTANCE owns static column descriptors that are built lazily on first
 * request, and initialize is where those columns are handed to the schema registry's field list.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;
import com.drarovan.ramona.core.ModelItem;

public class DeviceMappingPage extends ModelClass {
    /**
     * Only instance, because the constructor is private; every column descriptor below is built
     * with it as owner, so the getters must not run before this field is assigned.
     */
    public static final DeviceMappingPage INSTANCE = new DeviceMappingPage();

    /**
     * Descriptors are cached in static fields by the lazy getters below. These explicit null
     * initializers run after INSTANCE has been constructed, so a descriptor created from inside
     * the constructor would be reset to null and built again on the next request.
     */
    private static StringSetting nameColumn = null;
    private static ListSetting deviceMappingsColumn = null;
    private static BooleanParameter2 isSelectedColumn = null;

    private DeviceMappingPage() {
        super("device_mapping_page", 655);
    }

    @Override
    public void initialize() {
        // Passes the registry's field list itself, so the columns added by addFields end up in
        // that list.
        addFields(getSchema().getRegistry().getFieldList());
    }

    @Override
    protected void addFields(final List fields) {
        // Superclass fields are added first, then this page's columns in the order name,
        // device_mappings, is_selected.
        super.addFields(fields);
        addField(getNameColumn(), fields);
        addField(getDeviceMappingsColumn(), fields);
        addField(getIsSelectedColumn(), fields);
        // Marks the page as non-engine, in line with isEngineObject returning false; the
        // device_mappings column is given the same property.
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public Class<DeviceMappingRecord> getObjectClass() {
        return DeviceMappingRecord.class;
    }

    protected DeviceMappingRecord createRecord() {
        return new DeviceMappingRecord();
    }

    @Override
    public boolean isEngineObject() {
        return false;
    }

    /**
     * Built on the first call and reused afterwards. The id 2818 given here is the case the string
     * accessors switch on. The assertion is only evaluated when Java assertions are enabled.
     */
    public StringSetting getNameColumn() {
        if (nameColumn == null) {
            nameColumn = new StringSetting("name", 2818, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
        }
        assert Checks.check(nameColumn != null);
        return nameColumn;
    }

    public ListSetting getDeviceMappingsColumn() {
        if (deviceMappingsColumn == null) {
            // Column 2819 holds children of DeviceMappingClass under a strong reference; the list
            // and child accessors below switch on this id.
            deviceMappingsColumn = new ListSetting("device_mappings", 2819, INSTANCE, DeviceMappingClass.INSTANCE, ReferenceStrength.STRONG, "device_mapping", 0, null, 392);
            deviceMappingsColumn.setProperty("not_engine", Boolean.TRUE);
        }
        assert Checks.check(deviceMappingsColumn != null);
        return deviceMappingsColumn;
    }

    public BooleanParameter2 getIsSelectedColumn() {
        if (isSelectedColumn == null) {
            // Column 5495 defaults to false and is the id the boolean accessors switch on.
            isSelectedColumn = new BooleanParameter2("is_selected", 5495, INSTANCE, false, 387);
        }
        assert Checks.check(isSelectedColumn != null);
        return isSelectedColumn;
    }

    /**
     * Assigns the name field directly, bypassing setName, unlike writeString. Other ids go to the
     * superclass's applyStringField rather than the override further down, so the call does not
     * loop back here. Column 0 is rejected only when assertions are enabled.
     */
    protected void applyString(final DeviceMappingRecord ms, final int column, final String value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 2818: {
                ms.name = value;
                break;
            }
            default: {
                super.applyStringField(ms, column, value);
                break;
            }
        }
    }

    /**
     * Example: readStringField(record, 2819) casts the record and arrives here, finds no matching
     * case and returns the superclass's readStringField result; with 2818 it returns getName.
     */
    public String readString(final DeviceMappingRecord ms, final int column) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 2818: {
                return ms.getName();
            }
            default: {
                return super.readStringField(ms, column);
            }
        }
    }

    /**
     * Goes through setName rather than the raw field that applyString writes.
     */
    public void writeString(final DeviceMappingRecord ms, final int column, final String value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 2818: {
                ms.setName(value);
                break;
            }
            default: {
                super.writeStringField(ms, column, value);
                break;
            }
        }
    }

    /**
     * Column 2818 goes through updateName, a different record method from the setName call in
     * writeString; other ids go to the superclass's writeNameField.
     */
    public void writeName(final DeviceMappingRecord ms, final int column, final String value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 2818: {
                ms.updateName(value);
                break;
            }
            default: {
                super.writeNameField(ms, column, value);
                break;
            }
        }
    }

    /**
     * For the name column this registers the FieldObserver on the record; writeRef is the matching
     * call that removes it.
     */
    public void writeObject(final DeviceMappingRecord ms, final int column, final FieldObserver value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 2818: {
                ms.addNameObserver(value);
                break;
            }
            default: {
                super.writeObjectField(ms, column, value);
                break;
            }
        }
    }

    /**
     * Unregisters a name observer added through writeObject; other columns fall back to the
     * superclass.
     */
    public void writeRef(final DeviceMappingRecord ms, final int column, final FieldObserver value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 2818: {
                ms.removeNameObserver(value);
                break;
            }
            default: {
                super.writeRefField(ms, column, value);
                break;
            }
        }
    }

    /**
     * Writes the selected field directly, bypassing setSelected, which writeFlag uses, and
     * updateSelected, which setFlag uses.
     */
    protected void applyBoolean(final DeviceMappingRecord ms, final int column, final boolean value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 5495: {
                ms.selected = value;
                break;
            }
            default: {
                super.applyBooleanField(ms, column, value);
                break;
            }
        }
    }

    /**
     * Column 5495 reads isSelected; any other id is answered by the superclass's readBooleanField.
     */
    public boolean readBoolean(final DeviceMappingRecord ms, final int column) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 5495: {
                return ms.isSelected();
            }
            default: {
                return super.readBooleanField(ms, column);
            }
        }
    }

    public void writeFlag(final DeviceMappingRecord ms, final int column, final boolean value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 5495: {
                ms.setSelected(value);
                break;
            }
            default: {
                super.writeFlagField(ms, column, value);
                break;
            }
        }
    }

    /**
     * Column 5495 goes through updateSelected, a different record method from the setSelected call
     * in writeFlag.
     */
    public void setFlag(final DeviceMappingRecord ms, final int column, final boolean value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 5495: {
                ms.updateSelected(value);
                break;
            }
            default: {
                super.setFlagField(ms, column, value);
                break;
            }
        }
    }

    /**
     * Registers a FieldObserver on the selection flag; clearRef removes one in the same way.
     */
    public void setRef(final DeviceMappingRecord ms, final int column, final FieldObserver value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 5495: {
                ms.addSelectedObserver(value);
                break;
            }
            default: {
                super.setRefField(ms, column, value);
                break;
            }
        }
    }

    public void clearRef(final DeviceMappingRecord ms, final int column, final FieldObserver value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 5495: {
                ms.removeSelectedObserver(value);
                break;
            }
            default: {
                super.clearRefField(ms, column, value);
                break;
            }
        }
    }

    /**
     * Stores the given list reference straight into the record's deviceMappings field without a
     * record method, so the caller's list object becomes the record's list.
     */
    protected void writeList(final DeviceMappingRecord ms, final int column, final List value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 2819: {
                ms.deviceMappings = value;
                break;
            }
            default: {
                super.writeListField(ms, column, value);
                break;
            }
        }
    }

    public List readList(final DeviceMappingRecord ms, final int column) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 2819: {
                return ms.getDeviceMappings();
            }
            default: {
                return super.readListField(ms, column);
            }
        }
    }

    /**
     * Child count for column 2819 comes from getDeviceMappingCount; other ids use the superclass's
     * readCountField.
     */
    public int readCount(final DeviceMappingRecord ms, final int column) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 2819: {
                return ms.getDeviceMappingCount();
            }
            default: {
                return super.readCountField(ms, column);
            }
        }
    }

    /**
     * Only the lower bound of index is asserted; an index at or beyond getDeviceMappingCount is
     * passed to getDeviceMapping without a check here.
     */
    public ModelObject readChild(final DeviceMappingRecord ms, final int column, final int index) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        assert Checks.check(index >= 0);
        switch (column) {
            case 2819: {
                return ms.getDeviceMapping(index);
            }
            default: {
                // The record is cast to Res before reaching the superclass's readChildField; the
                // call still goes to the superclass, not the override below.
                return super.readChildField((Res) ms, column, index);
            }
        }
    }

    /**
     * For column 2819 the object is cast to DeviceMapping and then ModelItem before the lookup, so
     * an object that is not a DeviceMapping throws ClassCastException.
     */
    public int indexOfChild(final DeviceMappingRecord ms, final int column, final ModelObject o) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        assert Checks.check(o != null);
        switch (column) {
            case 2819: {
                return ms.indexOfDeviceMapping((ModelItem) (DeviceMapping) o);
            }
            default: {
                return super.indexOfChildField(ms, column, o);
            }
        }
    }

    /**
     * Inserts the child at the given position through insertDeviceMapping; as in indexOfChild, a
     * non-DeviceMapping object fails the cast.
     */
    protected void writeChild(final DeviceMappingRecord ms, final int column, final ModelObject o, final int index) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        assert Checks.check(o != null);
        assert Checks.check(index >= 0);
        switch (column) {
            case 2819: {
                ms.insertDeviceMapping((DeviceMapping) o, index);
                break;
            }
            default: {
                super.writeChildField(ms, column, o, index);
                break;
            }
        }
    }

    /**
     * Same as writeChild except it goes through addDeviceMapping, passing the boolean through
     * unchanged.
     */
    protected void writeChildFlag(final DeviceMappingRecord ms, final int column, final ModelObject o, final int index, final boolean value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        assert Checks.check(o != null);
        assert Checks.check(index >= 0);
        switch (column) {
            case 2819: {
                ms.addDeviceMapping((DeviceMapping) o, index, value);
                break;
            }
            default: {
                super.writeChildFlagField(ms, column, o, index, value);
                break;
            }
        }
    }

    /**
     * Empties the device_mappings children through clearDeviceMappings; other columns go to the
     * superclass's clearChildrenField.
     */
    protected void clearChildren(final DeviceMappingRecord ms, final int column) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        switch (column) {
            case 2819: {
                ms.clearDeviceMappings();
                break;
            }
            default: {
                super.clearChildrenField((Res) ms, column);
                break;
            }
        }
    }

    /**
     * Adds a ListObserver to device_mappings; a null observer is rejected only when assertions are
     * enabled.
     */
    protected void writeListObserver(final DeviceMappingRecord ms, final int column, final ListObserver value) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        assert Checks.check(value != null);
        switch (column) {
            case 2819: {
                ms.addDeviceMappingsObserver(value);
                break;
            }
            default: {
                super.writeListObserverField(ms, column, value);
                break;
            }
        }
    }

    /**
     * Removes the given observer from device_mappings, undoing writeListObserver, and returns
     * nothing.
     */
    protected void readListObserver(final DeviceMappingRecord ms, final int column, final ListObserver result) {
        assert Checks.check(ms != null);
        assert Checks.check(column != 0);
        assert Checks.check(result != null);
        switch (column) {
            case 2819: {
                ms.removeDeviceMappingsObserver(result);
                break;
            }
            default: {
                super.readListObserverField(ms, column, result);
                break;
            }
        }
    }

    // Generic field accessors cast the resource and delegate to the typed variants above.

    @Override
    protected void readListObserverField(final Res res, final int column, final ListObserver result) {
        // Throws ClassCastException if res is not a DeviceMappingRecord; every method below casts
        // the same way.
        readListObserver((DeviceMappingRecord) res, column, result);
    }

    @Override
    protected void writeListObserverField(final Res res, final int column, final ListObserver value) {
        writeListObserver((DeviceMappingRecord) res, column, value);
    }

    @Override
    protected void clearChildrenField(final Res res, final int column) {
        clearChildren((DeviceMappingRecord) res, column);
    }

    @Override
    protected void writeChildFlagField(final Res res, final int column, final ModelObject o, final int index, final boolean value) {
        writeChildFlag((DeviceMappingRecord) res, column, o, index, value);
    }

    @Override
    protected void writeChildField(final Res res, final int column, final ModelObject o, final int index) {
        writeChild((DeviceMappingRecord) res, column, o, index);
    }

    @Override
    public int indexOfChildField(final Res res, final int column, final ModelObject o) {
        return indexOfChild((DeviceMappingRecord) res, column, o);
    }

    @Override
    public ModelObject readChildField(final Res res, final int column, final int index) {
        return readChild((DeviceMappingRecord) res, column, index);
    }

    @Override
    public int readCountField(final Res res, final int column) {
        return readCount((DeviceMappingRecord) res, column);
    }

    @Override
    public List readListField(final Res res, final int column) {
        return readList((DeviceMappingRecord) res, column);
    }

    @Override
    protected void writeListField(final Res res, final int column, final List value) {
        writeList((DeviceMappingRecord) res, column, value);
    }

    @Override
    public void writeRefField(final Res res, final int column, final FieldObserver value) {
        writeRef((DeviceMappingRecord) res, column, value);
    }

    @Override
    public void writeObjectField(final Res res, final int column, final FieldObserver value) {
        writeObject((DeviceMappingRecord) res, column, value);
    }

    @Override
    public void writeNameField(final Res res, final int column, final String value) {
        writeName((DeviceMappingRecord) res, column, value);
    }

    @Override
    public void writeStringField(final Res res, final int column, final String value) {
        writeString((DeviceMappingRecord) res, column, value);
    }

    @Override
    protected void applyStringField(final Res res, final int column, final String value) {
        applyString((DeviceMappingRecord) res, column, value);
    }

    @Override
    public String readStringField(final Res res, final int column) {
        return readString((DeviceMappingRecord) res, column);
    }

    @Override
    public void clearRefField(final Res res, final int column, final FieldObserver value) {
        clearRef((DeviceMappingRecord) res, column, value);
    }

    @Override
    public void setRefField(final Res res, final int column, final FieldObserver value) {
        setRef((DeviceMappingRecord) res, column, value);
    }

    @Override
    public void setFlagField(final Res res, final int column, final boolean value) {
        setFlag((DeviceMappingRecord) res, column, value);
    }

    @Override
    public void writeFlagField(final Res res, final int column, final boolean value) {
        writeFlag((DeviceMappingRecord) res, column, value);
    }

    @Override
    protected void applyBooleanField(final Res res, final int column, final boolean value) {
        applyBoolean((DeviceMappingRecord) res, column, value);
    }

    @Override
    public boolean readBooleanField(final Res res, final int column) {
        return readBoolean((DeviceMappingRecord) res, column);
    }

    @Override
    public ModelObject newInstance() {
        // Each call builds a new DeviceMappingRecord through createRecord, while the page itself
        // stays the shared INSTANCE.
        return this.createRecord();
    }
}
