/*
 * Singleton type descriptor for MultiSampleSelectRange: it registers the base fields, puts the
 * type in the "atom" category, keeps it visible and acts as the factory for new items.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class MultiSampleSelectRangeList
        extends SelectableTrackBaseType {

    public static final MultiSampleSelectRangeList INSTANCE = new MultiSampleSelectRangeList();

    private MultiSampleSelectRangeList() {
        super("multisample_select_range_list_widget", 3386);
    }

    @Override
    public void registerProperties() {
        this.registerProperties(SelectableTrackBaseType.FIELDS);
    }

    @Override
    protected void registerProperties(List refs) {
        super.registerProperties(refs);
    }

    @Override
    public void resolveProperties() {
        super.resolveProperties();
    }

    @Override
    public Class getObjectClass() {
        return MultiSampleSelectRange.class;
    }

    /**
     * Uses the protected constructor only, without the initialize and completeInitialization steps
     * that create performs.
     */
    protected MultiSampleSelectRange createItem() {
        return new MultiSampleSelectRange();
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public String getCategory() {
        return "atom";
    }

    @Override
    protected BaseItem createBaseItem() {
        return this.createItem();
    }

    @Override
    protected ModelObject createModelObject() {
        return this.createItem();
    }
}
