/*
 * Singleton filter column whose items are ResultItem objects; configure fills it from the default
 * entries, and it never reports itself as the default column. The available-results setting is
 * built on first request and kept in a static field for all later calls.
 */
package unnamed;

import java.util.List;

public class FileTypeFilterColumn2 extends SingleValueFilterColumn {
    private FileTypeFilterColumn2() {
        super("file_type_filter_column", 1476);
    }

    @Override
    public void configure() {
        this.populate(SingleValueFilterColumn.DEFAULT_ENTRIES);
    }

    @Override
    protected void populate(List list) {
        super.populate(list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getItemClass() {
        return ResultItem.class;
    }

    protected ResultItem createItem() {
        return new ResultItem();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject newItem() {
        return this.createItem();
    }

    @Override
    public boolean isDefault() {
        // Always false, whatever the column holds.
        return false;
    }

    @Override
    public ListSetting getAvailableResults() {
        // Built only while the cached field is null; every later call returns the same
        // ListSetting.
        if (FileTypeFilterColumn2.descriptor == null) {
            final ReferenceStrength strength = ReferenceStrength.SHARED;
            FileTypeFilterColumn2.descriptor = new ListSetting("available_results", 5396, FileTypeFilterColumn2.INSTANCE, FileTypeFilterColumn.INSTANCE, strength, "available_result", 0, null, 385);
        }
        assert AssertUtil.check(FileTypeFilterColumn2.descriptor != null);
        return FileTypeFilterColumn2.descriptor;
    }

    public static final FileTypeFilterColumn2 INSTANCE;
    private static ListSetting descriptor;

    static {
        INSTANCE = new FileTypeFilterColumn2();
        // Set to null after INSTANCE is created, so the first getAvailableResults call builds the
        // setting.
        FileTypeFilterColumn2.descriptor = null;
    }
}
