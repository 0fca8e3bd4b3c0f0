package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

public abstract class CategoryFilterBase extends ItemDescriptor {
    /** The list the filter column descriptors gather their columns into (AllFilterColumnResult). */
    public static final List DEFAULT_COLUMNS = new ArrayList();

    /** The same list under the name CreatorFilterColumnResult reads. */
    public static final List instance = DEFAULT_COLUMNS;

    /**
     * The descriptor of filter column results as such: a filter column's available and selected
     * results and its cursor (FilterColumnDescriptor) hold results of any filter kind.
     */
    public static final CategoryFilterBase INSTANCE = new CategoryFilterBase("filter_column_result", 0) {
    };

    /** The settings that the no-argument addSettings step collects. */
    protected final List defaultSettings = new ArrayList();

    protected CategoryFilterBase(String name, int id)
    {
        super(name, id);
    }

    /** Collects the settings into defaultSettings. */
    public void addSettings() {
        addSettings(defaultSettings);
    }

    /** Gathers the columns into the shared DEFAULT_COLUMNS. */
    public void addDefaultColumns() {
        populateColumns(DEFAULT_COLUMNS);
    }

    /**
     * The settings step that subclasses also call addSettings.
     */
    protected void populateColumns(final List defaultColumns) {
        addSettings(defaultColumns);
    }

    /**
     * The life-cycle step that subclasses also call refresh.
     */
    public void resetColumns() {
        refresh();
    }

    /** Whether the results show an icon column; a filter kind that declares none shows none. */
    public boolean isIconVisible() {
        return false;
    }

    public String getFieldValue(final FilterResult supplier, final int colId) {
        return ((CategoryFilterBase) superDescriptorFor(colId, CategoryFilterBase.class)).getFieldValue(supplier, colId);
    }

    protected void setFieldValue(final FilterResult supplier, final int colId, final String value) {
        ((CategoryFilterBase) superDescriptorFor(colId, CategoryFilterBase.class)).setFieldValue(supplier, colId, value);
    }

    /** A column this kind doesn't answer is kept in the result itself (ItemDescriptor). */
    protected void writeField(final Res supplier, final int colId, final String value) {
        setStringValue(supplier, colId, value);
    }

    public String readField(final Res supplier, final int colId) {
        return getStringValue(supplier, colId);
    }

    /**
     * A new, empty result: another name of createInstance, as further subclasses call it.
     */
    protected ModelObject createEmptyResult() {
        return createInstance();
    }

    /** The set-up step under the name the file type column overrides it by. */
    public void registerDependencies() {
        initialize();
    }

    /** Makes the given kind the super kind of this one. */
    protected void dependsOn(final ItemDescriptor<?> parent) {
        setSuperType(parent);
    }

    /** The column-collecting step under the name the file type column calls it. */
    protected void collectColumns(final List columns) {
        collectProperties(columns);
    }

    protected final void addColumn(final ItemFactory column, final List columns) {
        addProperty(column, columns);
    }

    /** Columns this kind doesn't answer are kept in the row itself (ItemDescriptor). */
    public String getFieldString(final Res row, final int colId) {
        return getStringValue(row, colId);
    }

    public String getFieldString(final DataRow row, final int colId) {
        return getFieldString((Res) row, colId);
    }

    protected void assignFieldValue(final Res row, final int colId, final String value) {
        setStringValue(row, colId, value);
    }

    protected void assignFieldValue(final DataRow row, final int colId, final String value) {
        assignFieldValue((Res) row, colId, value);
    }

    public void updateFieldValue(final Res row, final int colId, final String value) {
        setStringValue(row, colId, value);
    }

    protected void assignResourceField(final Res row, final int colId, final String value) {
        setStringValue(row, colId, value);
    }

    public String readFieldValue(final Res row, final int colId) {
        return getStringValue(row, colId);
    }

    /** Applies the change: the column takes its new value and its listeners are told. */
    public void applyFieldChange(final Res row, final int colId, final ValueChange change) {
        setObjectValue(row, colId, change.getNewValue());
    }

    /** Merges the change into the row: the column takes its new value, no listener is told. */
    public void mergeFieldChange(final Res row, final int colId, final ValueChange change) {
        row.getObject().setMemberValue(colId, change.getNewValue());
    }
}
