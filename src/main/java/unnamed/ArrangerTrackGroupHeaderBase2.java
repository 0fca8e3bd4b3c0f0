/*
 * Abstract base for the group header overview widget that answers every view-style accessor with
 * asWidget() and every descriptor-style accessor with getSpec(). asWidget() runs this through a
 * fresh DuplicationSession and casts the result to TrackGroupHeaderLayer. getSpec() always returns
 * the shared TrackGroupHeaderOverviewSpec.INSTANCE, so all the type accessors agree on one
 * descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class ArrangerTrackGroupHeaderBase2 extends TrackOverviewHeaderWidget implements GroupHeaderOverviewApi {



	protected ArrangerTrackGroupHeaderBase2() {
		super();
	}

	/**
	 * Final and empty, so subclasses cannot hook a reset here.
	 */
	protected final void reset() {
	}



    /**
     * The concrete instance must be a TrackGroupHeaderLayer, because this is cast before
     * duplication; any other subclass gets a ClassCastException. Each call creates a new
     * DuplicationSession, so no session state carries over between calls.
     */
    public TrackGroupHeaderLayer asWidget() {
        return (TrackGroupHeaderLayer) new DuplicationSession().duplicate((TrackGroupHeaderLayer) this);
    }

    public TrackGroupHeaderOverviewSpec getSpec() {
        return TrackGroupHeaderOverviewSpec.INSTANCE;
    }

    /**
     * Adds no checks of its own beyond the inherited invariants.
     */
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
    public TrackOverviewHeaderWidgetType getDescriptor() {
        return this.getSpec();
    }

    @Override
    public TrackOverviewHeaderWidget asView() {
        return this.asWidget();
    }

    @Override
    public TrackOverviewWidgetType getPrototype() {
        return this.getSpec();
    }

    @Override
    public TrackOverviewWidget toSnapshot() {
        return this.asWidget();
    }

    @Override
    public OverviewWidgetType getFactory() {
        return this.getSpec();
    }

    @Override
    public OverviewWidget asModel() {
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

    public AbstractSpec getContextSpec() {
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
     * Returns the asWidget() result instead of calling Object.clone, so cloning goes through the
     * same DuplicationSession path and never throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        return this.asWidget();
    }

}
