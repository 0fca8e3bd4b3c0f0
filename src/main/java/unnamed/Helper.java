package unnamed;

/**
 * The shared object of the event list utilities ({@link EventListUtils#HELPER}), for callers that
 * hold the utilities as an object; the work is done by the static members of EventListUtils.
 */
public class Helper {
}
