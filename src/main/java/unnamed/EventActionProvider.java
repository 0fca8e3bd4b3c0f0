package unnamed;

/**
 * What gives the event action of a container's events, with its adjuster, the action itself and
 * the selection behaviour, and says whether the container is supported and active (ModuleChain).
 */
public interface EventActionProvider {

    ClipEventAction getEventAction();

    boolean isSupported();

    boolean isActive();

    EventAdjuster getAdjuster();

    EventAction getAction();

    EventSelectionBehavior getSelectionBehavior();
}
