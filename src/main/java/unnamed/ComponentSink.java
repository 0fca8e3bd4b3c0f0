package unnamed;

/**
 * A component among ComponentEvents that has a name to show.
 */
public interface ComponentSink extends ComponentEvents {

    String getName();
}
