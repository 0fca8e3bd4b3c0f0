package unnamed;

/**
 * The timeline container object that AbstractContainer2 is the base of; its copies are
 * TimelineContainerObjects, and each stands as the container, editable, observable and timeline
 * object that the base's copy bridges hand out (the name Container stands for the interface the
 * tracks and note containers implement).
 */
public abstract class TimelineContainerObject extends AbstractContainer2 implements ObservableObject {
}
