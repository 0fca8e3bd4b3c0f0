/*
 * Serves as the single column source for filter results whose rows are FilterResultEntry objects.
 * Every read or write entry point (getFieldValue, setFieldValue, readField, writeField) casts its
 * argument to FilterResultEntry and goes through getResultField or setResultField. Those two
 * switches map column ids 12316, 5398 and 7058 to the entry's description, title and icon name,
 * and send any other id to the superclass. The icon column setting is created on first request and
 * appended after the base columns. createEmptyResult hands out fresh entries.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class AllFilterColumnResult extends CategoryFilterBase implements ColumnSource, ResourceRef3
{
    public static final AllFilterColumnResult INSTANCE;
    private static StringSetting iconColumn;
    
    
    private AllFilterColumnResult() {
        super("all_filter_column_result", 1480);
    }
    

    static {
        // INSTANCE is assigned before the icon setting can exist, because getIconColumn builds
        // that setting with INSTANCE as its owner. Leaving iconColumn null here means the first
        // getIconColumn call creates it.
        INSTANCE = new AllFilterColumnResult();
        AllFilterColumnResult.iconColumn = null;
    }
    
    @Override
    public void addDefaultColumns() {
        this.populateColumns(CategoryFilterBase.DEFAULT_COLUMNS);
    }

    @Override
    protected void populateColumns(final List defaultColumns) {
        super.populateColumns(defaultColumns);
        // The icon column is added after the superclass columns, so it comes last in the list.
        this.addColumn(this.getIconColumn(), defaultColumns);
    }

    @Override
    public void resetColumns() {
        super.resetColumns();
    }
    
    @Override
    public Class getResultClass() {
        return FilterResultEntry.class;
    }

    protected FilterResultEntry createResult() {
        return new FilterResultEntry();
    }

    @Override
    public boolean isIconVisible() {
        return false;
    }

    public StringSetting getIconColumn() {
        if (AllFilterColumnResult.iconColumn == null) {
            // Id 7058 is the same id that the field switches below map to iconName, so this column
            // reads and writes that field.
            AllFilterColumnResult.iconColumn = new StringSetting("icon_name", 7058, AllFilterColumnResult.INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert AssertUtil.check(AllFilterColumnResult.iconColumn != null);
        return AllFilterColumnResult.iconColumn;
    }
    


    protected void setResultField(final FilterResultEntry result, final int id, final String value) {
        assert AssertUtil.check(result != null);
        // Id 0 is rejected only while assertions are on. With them off, it falls through to the
        // superclass branch.
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 12316: {
                result.description = value;
                break;
            }
            case 5398: {
                result.title = value;
                break;
            }
            case 7058: {
                result.iconName = value;
                break;
            }
            default: {
                // This calls the superclass method explicitly. An unqualified setFieldValue would
                // dispatch to this class's override, which calls back into setResultField without
                // end.
                super.setFieldValue(result, id, value);
                break;
            }
        }
    }
    
    public String getResultField(final FilterResultEntry result, final int id) {
        assert AssertUtil.check(result != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 12316: {
                return result.getDescription();
            }
            case 5398: {
                return result.getTitle();
            }
            case 7058: {
                return result.getIconName();
            }
            default: {
                // This goes to the superclass version for the same reason as in setResultField,
                // avoiding a loop through this class's getFieldValue.
                return super.getFieldValue(result, id);
            }
        }
    }
    
    @Override
    public String getFieldValue(final FilterResult supplier, final int colId) {
        // The cast throws ClassCastException for any result that is not a FilterResultEntry. The
        // same holds for the three adapters below.
        return this.getResultField((FilterResultEntry)supplier, colId);
    }
    



    @Override
    protected void setFieldValue(final FilterResult supplier, final int colId, final String value) {
        this.setResultField((FilterResultEntry)supplier, colId, value);
    }

    @Override
    protected void writeField(final Res supplier, final int colId, final String value) {
        this.setResultField((FilterResultEntry)supplier, colId, value);
    }

    @Override
    public String readField(final Res supplier, final int colId) {
        return this.getResultField((FilterResultEntry)supplier, colId);
    }



    @Override
    protected ModelObject createEmptyResult() {
        return this.createResult();
    }
    

}
