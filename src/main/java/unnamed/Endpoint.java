package unnamed;

/**
 * One end of an audio or MIDI connection: the route it belongs to and the port it is attached
 * to; a null port stands for the route as a whole.
 */
public interface Endpoint extends MenuSource {
	Route getRoute();

	Port getPort();

	boolean acceptsValue(com.drarovan.ramona.core.DocumentNode value);

	boolean isReadOnly();

	boolean isAlwaysValid();
}
