/*
 * Singleton selection type whose nodes and data are ClipSelectionData objects. The private
 * constructor registers it under a name and number. Its defaults come from the base type plus a
 * true "not_engine" property. It accepts several selected items but never an empty selection.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class ArrangerClipSelectionType extends SelectionTypeBase {
    public static final ArrangerClipSelectionType INSTANCE = new ArrangerClipSelectionType();

    private ArrangerClipSelectionType() {
        super("arranger_clip_selection", 1128);
    }

    @Override
    public void populateDefaults() {
        this.addDefaultProperties(SelectionTypeBase.INSTANCE);
    }

    @Override
    protected void addDefaultProperties(List list) {
        super.addDefaultProperties(list);
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getTargetClass() {
        return ClipSelectionData.class;
    }

    protected ClipSelectionData createData() {
        return new ClipSelectionData();
    }

    @Override
    public boolean allowsMultiple() {
        return true;
    }

    public ClipSelectionData getSelection() {
        // Builds a new selection through the factory on each call rather than caching one, and
        // getData returns exactly this.
        return ClipSelectionData.create();
    }

    @Override
    public boolean allowsEmpty() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "selection";
    }

    @Override
    public ModelObject getData() {
        return this.getSelection();
    }

    @Override
    protected ModelObject createNode() {
        // Nodes come from the plain constructor, unlike getData, which goes through
        // ClipSelectionData.create().
        return this.createData();
    }
}
