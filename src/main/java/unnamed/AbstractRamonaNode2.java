/*
 * Gives node subclasses a base in which each overridden getter, and clone, returns one of two
 * results: a duplicate of this node made by getCopy, or the shared SidechainRoutingWidget.INSTANCE
 * from getInstance, cast to whatever type the caller expects.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ResourceRef;

public abstract class AbstractRamonaNode2 extends RamonaNodeBase implements SettingsSource {

    protected AbstractRamonaNode2() {
    }

    protected final void onInit() {
    }

    /**
     * Each call starts a new DuplicationSession, and this node must implement RamonaCopy or the
     * cast throws ClassCastException.
     */
    public <T> T getCopy() {
        final DuplicationSession session = new DuplicationSession();
        return (T) session.duplicate((RamonaCopy) this);
    }

    /**
     * The cast is unchecked, so a type mismatch shows up as a ClassCastException at the caller's
     * assignment, not here.
     */
    public <T> T getInstance() {
        return (T) SidechainRoutingWidget.INSTANCE;
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.getInstance();
    }

    @Override
    public ResourceRef getResource() {
        return this.getCopy();
    }

    @Override
    public NodeView getView() {
        return this.getInstance();
    }

    @Override
    public RamonaNodeBase getStateCopy() {
        return this.getCopy();
    }

    @Override
    public NodeLayout getLayout() {
        return this.getInstance();
    }

    @Override
    public NodeState getState() {
        return this.getCopy();
    }

    @Override
    public NodeBinding getBinding() {
        return this.getInstance();
    }

    @Override
    public NodeProperties getProperties() {
        return this.getCopy();
    }

    @Override
    public ComponentType getType() {
        return this.getInstance();
    }

    @Override
    public Bounded getBounds() {
        return this.getCopy();
    }

    @Override
    public EngineObjectDescriptor getEngineDescriptor() {
        return this.getInstance();
    }

    @Override
    public AbstractBase getBase() {
        return this.getCopy();
    }

    @Override
    public ModelObject getModel() {
        return this.getCopy();
    }

    @Override
    public ItemFactory getFactory() {
        return this.getInstance();
    }

    @Override
    public Object clone() {
        return this.getCopy();
    }
}
