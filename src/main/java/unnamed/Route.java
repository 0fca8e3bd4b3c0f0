package unnamed;

/**
 * The route a signal takes in the project (a track strip's, a slot's, a send's or the audio/MIDI
 * inputs'): what an endpoint belongs to and what the routing menu builds its items for.
 */
public interface Route {
}
