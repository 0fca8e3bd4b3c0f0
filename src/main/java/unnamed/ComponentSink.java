package unnamed;

/**
 * Adds no members to ComponentEvents.
 */
public interface ComponentSink extends ComponentEvents {

}
