/*
 * One contract for an automatable model element: it can be disposed and asked whether it was,
 * whether access is allowed, and its value, rate and depth. It takes a timed item's state, reports
 * its parent container, element and model node and several type kinds, and makes copies of itself
 * in various forms, new segments and a new target.
 */
package unnamed;


import com.drarovan.ramona.core.ModelNode;

import com.drarovan.ramona.core.CoreObject;


public interface Automatable2 {

    /**
     * Pairs with isDisposed, which reports whether this has already run.
     */
    void dispose();

    boolean isDisposed();

    boolean isAccessAllowed();

    double getValue();

    double getRate();

    double getDepth();

    void applyState(TimedItem state);

    ParentContainer getParentContainer();

    PropertyType getPropertyType();

    com.drarovan.ramona.core.CoreObject copyCoreObject();

    Owner getOwner();

    ObjectType2 getObjectType();

    AbstractPlayableClip copyClip();

    ModelNode getParentModelNode();

    ElementType getElementType();

    PlayableItem copyPlayableItem();

    ClipType getClipType();

    TimelineObject copyTimelineObject();

    EventType getEventType();

    ArrangeableItem copyArrangeableItem();

    ItemType getItemType();

    EditableItem copyEditableItem();

    CoreElement copyCoreElement();

    NodeType getNodeType();

    Segment newReversedSegment(boolean transferNoteEvents);

    Segment newSegment(boolean copySteps);

    AutomationTarget newTarget();

    ParentElement getParentElement();
}
