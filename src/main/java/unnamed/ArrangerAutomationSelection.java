/*
 * Singleton descriptor for the arranger automation editor selection, whose entries are
 * MultiBandDevice objects. It adds the superclass defaults plus a not_engine property, allows
 * multiple entries and always reports itself unmodified. It hands out items through two paths:
 * createItem via createSelection, and getItem via getSelection.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ArrangerAutomationSelection extends BaseSelection {
    public static final ArrangerAutomationSelection INSTANCE = new ArrangerAutomationSelection();

    private ArrangerAutomationSelection() {
        super("arranger_automation_editor_selection", 823);
    }

    @Override
    public void addDefaults() {
        addDefaults(DEFAULT_ITEMS);
    }

    @Override
    protected void addDefaults(List items) {
        super.addDefaults(items);
        putProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getEntryClass() {
        return MultiBandDevice.class;
    }

    protected MultiBandDevice createSelection() {
        return new MultiBandDevice();
    }

    @Override
    public boolean supportsMultiple() {
        return true;
    }

    public MultiBandDevice getSelection() {
        // Unlike createSelection, which calls the constructor, this calls MultiBandDevice.create()
        // on each call.
        return MultiBandDevice.create();
    }

    @Override
    public boolean isModified() {
        return false;
    }

    @Override
    public String getCategory() {
        return "selection";
    }

    @Override
    public ModelObject getItem() {
        return this.getSelection();
    }

    @Override
    protected ModelObject createItem() {
        return this.createSelection();
    }
}
