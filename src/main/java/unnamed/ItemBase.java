package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface ItemBase {
    /** The item's descriptor, as the engine object descriptor it is (as AbstractBase reads it). */
    default EngineObjectDescriptor getEngineDescriptor() {
        return (EngineObjectDescriptor) getItemDescriptor();
    }

    /** A copy of the item, made as its other copies are (copyItem). */
    default Object copyBase() {
        return copyItem();
    }

    /** The item's timeline descriptor: the shared descriptor it reports (getItemDescriptor). */
    default AbstractTimeline getTimelineState() {
        return (AbstractTimeline) getItemDescriptor();
    }

    /** A copy of the item as a timed container, made as its other copies are (copyItem). */
    default TimedContainer copyContainer() {
        return (TimedContainer) copyItem();
    }

    public abstract com.drarovan.ramona.core.ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();

    /** The item's state descriptor: the shared descriptor it reports (getItemDescriptor). */
    default StateDescriptor getStateDescriptor() {
        return (StateDescriptor) getItemDescriptor();
    }

    public abstract ItemDescriptor getItemDescriptor();

    public abstract com.drarovan.ramona.core.Res copyResource();

    public abstract ItemBase copyItem();

    /** A new node made from the item: its copy (TimelineItemBase makes its duplicate). */
    default ModelObject createNode() {
        return (ModelObject) copyItem();
    }
}
