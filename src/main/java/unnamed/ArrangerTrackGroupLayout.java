/*
 * Describes the arranger track group layout widget as a single shared descriptor. The private
 * constructor and the static block make INSTANCE the only object of the class. The descriptor
 * registers the default layouts, reports its models as not saveable, and gives the path
 * "core/track". Both factory hooks, createLayoutWidget and createRuntime, return a fresh
 * ArrangerTrackGroupLayoutWidget from createModel.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class ArrangerTrackGroupLayout extends LayoutWidgetDescriptor implements GroupLayoutDescriptor, TrackLayoutDescriptor {
    public static final ArrangerTrackGroupLayout INSTANCE;

    static {
        INSTANCE = new ArrangerTrackGroupLayout();
    }

    private ArrangerTrackGroupLayout() {
        // The identifier string and the number go to LayoutWidgetDescriptor unchanged.
        super("arranger_track_group_layout_widget", 2580);
    }

    @Override
    public void registerDefaults() {
        this.applyLayouts(LayoutWidgetDescriptor.DEFAULT_LAYOUTS);
    }

    @Override
    protected void applyLayouts(final List list) {
        super.applyLayouts(list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getModelClass() {
        return ArrangerTrackGroupLayoutWidget.class;
    }

    /**
     * This is the one place that constructs the model, so both factory hooks below return objects
     * of the same class that getModelClass reports.
     */
    protected ArrangerTrackGroupLayoutWidget createModel() {
        return new ArrangerTrackGroupLayoutWidget();
    }

    @Override
    public boolean isSaveable() {
        return false;
    }

    @Override
    public String getPath() {
        return "core/track";
    }

    @Override
    protected BaseItem createLayoutWidget() {
        return this.createModel();
    }

    @Override
    protected ModelObject createRuntime() {
        return this.createModel();
    }
}
