/*
 * Abstract base for the group header widget that mirrors the overview base. Every view-style
 * accessor returns asWidget(), which passes this through a fresh DuplicationSession and casts the
 * result to TrackGroupHeaderWidget. Every descriptor-style accessor returns the shared
 * TrackGroupHeaderWidgetSpec.INSTANCE. Because one descriptor and one duplication route serve all
 * the inherited interfaces, changing getSpec() or asWidget() changes every accessor at once.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class ArrangerTrackGroupWidgetBase extends TrackHeaderWidget implements GroupHeaderWidgetApi {



	protected ArrangerTrackGroupWidgetBase() {
		super();
	}

	/**
	 * Final and empty; TrackGroupHeaderWidget.init calls it right after attaching the group, so it
	 * is a fixed no-op step in that sequence.
	 */
	protected final void initialize() {
	}



    /**
     * Only valid when the concrete instance is a TrackGroupHeaderWidget, since this is cast before
     * duplication; any other subclass gets a ClassCastException.
     */
    public TrackGroupHeaderWidget asWidget() {
        return (TrackGroupHeaderWidget) new DuplicationSession().duplicate((TrackGroupHeaderWidget) this);
    }

    public TrackGroupHeaderWidgetSpec getSpec() {
        return TrackGroupHeaderWidgetSpec.INSTANCE;
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();

    }

    @Override
    public ItemDescriptor getMetaInfo() {
        return this.getSpec();
    }

    @Override
    public Res getResource() {
        return this.asWidget();
    }

    @Override
    public TrackHeaderWidgetType getFactory() {
        return this.getSpec();
    }

    @Override
    public TrackHeaderWidget asModel() {
        return this.asWidget();
    }

    @Override
    public TrackWidgetType getSpecModel() {
        return this.getSpec();
    }

    public TrackWidget getTrackWidget() {
        return this.asWidget();
    }

    @Override
    public ArrangerTrackWidgetType asView() {
        return this.getSpec();
    }

    @Override
    public ArrangerTrackWidget asPanel() {
        return this.asWidget();
    }

    @Override
    public ArrangerWidgetType getBuilder() {
        return this.getSpec();
    }

    @Override
    public ArrangerWidget createView() {
        return this.asWidget();
    }

    @Override
    public BaseItemType getTypeInfo() {
        return this.getSpec();
    }

    @Override
    public BaseItem asTemplate() {
        return this.asWidget();
    }

    @Override
    public CellWidgetBase getHandler() {
        return this.getSpec();
    }

    @Override
    public ItemAccess asDescriptor() {
        return this.asWidget();
    }

    @Override
    public WidgetSpec getOptions() {
        return this.getSpec();
    }

    @Override
    public Target asTarget() {
        return this.asWidget();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return this.getSpec();
    }

    @Override
    public ItemLink asNode() {
        return this.asWidget();
    }

    @Override
    public ModelObject asResource() {
        return this.asWidget();
    }

    @Override
    public ItemFactory getRegistry() {
        return this.getSpec();
    }

    /**
     * Routes cloning through asWidget() rather than Object.clone, so the result comes from the
     * DuplicationSession.
     */
    @Override
    public Object clone() {
        return this.asWidget();
    }

}
