package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * The model level above {@link AbstractRoutingNode2}: a routing node of the device graph. Its
 * copy and descriptor accessors are the bridges that AbstractRoutingNode2 implements. It is an
 * automation lane: AbstractRoutingNode2's copy bridges hand its copies out as lanes and timed
 * containers.
 */
public abstract class RoutingNodeBase extends AutomationLaneBase {

    /** The node's slots, in order. */
    private final List items = new ArrayList();

    /** The node's slots, in order; the list is the node's own, so adding to it adds a slot. */
    public List getItems() {
        return items;
    }

    public abstract ItemDescriptor asDefaultType();

    public abstract CurveRef getItemAtIndex(int pIndex);

    public abstract Res asResCopy();

    public abstract RoutingDefault asTypeDefault();

    public abstract RoutingNodeBase asCopyBase();

    public abstract RoutingResourceRef asDefaultResource();

    public abstract AutomationLaneBase asCopyAlt();

    /** The slot at the index among the node's slots. */
    public Breakpoint2 getSlotAt(int pIndex) {
        return (Breakpoint2) items.get(pIndex);
    }

    public abstract RoutingSlotRef asDefaultSlot();

    public abstract AutomationLane2 asCopyView();

    public abstract Breakpoint3 getSlotByIndex(int pIndex);

    public abstract RoutingBinding asDefaultBinding();

    public abstract AbstractEventLane asCopyBinding();

    public abstract AbstractTimeline asDefaultLabel();

    public abstract TimedContainer asCopyLabel();

    public abstract EngineObjectDescriptor asDefaultHandle();

    public abstract AbstractBase asCopyHandle();

    public abstract ModelObject asCopyResource();

    public abstract ItemFactory asDefaultRef();
}
