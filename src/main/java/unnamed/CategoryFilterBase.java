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
}
