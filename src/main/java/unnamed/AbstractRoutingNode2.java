/*
 * Gives a routing node two families of typed views. clone and the copy accessors each return
 * asRoutingNode(), a new duplicate of this node made through a fresh DuplicationSession. The
 * default accessors all return the shared RoutingState.DEFAULT. The indexed lookups
 * getItemAtIndex, getSlotAt and getSlotByIndex all go through getItemAt, which casts the inherited
 * slot to ExponentialCurve. The instance must itself be a RoutingSlotNode, or the cast in
 * asRoutingNode throws ClassCastException.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractRoutingNode2
    extends RoutingNodeBase
    implements RoutingNodeMarker
{

    protected AbstractRoutingNode2() {}

    protected final void finishInit() {
    }

    public RoutingSlotNode asRoutingNode() {
        // Builds a new DuplicationSession on every call, so each call hands out a fresh copy.
        return (RoutingSlotNode) new DuplicationSession().duplicate((RoutingSlotNode) this);
    }

    /**
     * Every caller gets the same DEFAULT constant, so the default views share one object, unlike
     * the per-call copies from asRoutingNode.
     */
    public RoutingState asRoutingState() {
        return RoutingState.DEFAULT;
    }

    @Override
    public List getItems() {
        return super.getItems();
    }

    /**
     * Casts whatever the base class stores at pIndex; a slot of any other type throws
     * ClassCastException here.
     */
    public ExponentialCurve getItemAt(int pIndex) {
        return (ExponentialCurve) super.getSlotAt(pIndex);
    }

    @Override
    public ItemDescriptor asDefaultType() {
        return asRoutingState();
    }

    @Override
    public CurveRef getItemAtIndex(int pIndex) {
        return getItemAt(pIndex);
    }

    @Override
    public Res asResCopy() {
        return asRoutingNode();
    }

    @Override
    public RoutingDefault asTypeDefault() {
        return asRoutingState();
    }

    @Override
    public RoutingNodeBase asCopyBase() {
        return asRoutingNode();
    }

    @Override
    public RoutingResourceRef asDefaultResource() {
        return asRoutingState();
    }

    @Override
    public AutomationLaneBase asCopyAlt() {
        return asRoutingNode();
    }

    @Override
    public Breakpoint2 getSlotAt(int pIndex) {
        return getItemAt(pIndex);
    }

    @Override
    public RoutingSlotRef asDefaultSlot() {
        return asRoutingState();
    }

    @Override
    public AutomationLane2 asCopyView() {
        return asRoutingNode();
    }

    @Override
    public Breakpoint3 getSlotByIndex(int pIndex) {
        return getItemAt(pIndex);
    }

    @Override
    public RoutingBinding asDefaultBinding() {
        return asRoutingState();
    }

    @Override
    public AbstractEventLane asCopyBinding() {
        return asRoutingNode();
    }

    @Override
    public AbstractTimeline asDefaultLabel() {
        return asRoutingState();
    }

    @Override
    public TimedContainer asCopyLabel() {
        return asRoutingNode();
    }

    @Override
    public EngineObjectDescriptor asDefaultHandle() {
        return asRoutingState();
    }

    @Override
    public AbstractBase asCopyHandle() {
        return asRoutingNode();
    }

    @Override
    public ModelObject asCopyResource() {
        return asRoutingNode();
    }

    @Override
    public ItemFactory asDefaultRef() {
        return asRoutingState();
    }

    /**
     * clone returns a new duplicate from asRoutingNode rather than a shallow Object.clone copy.
     */
    @Override
    public Object clone() {
        return asRoutingNode();
    }
}
