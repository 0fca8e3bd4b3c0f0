package unnamed;

/**
 * The ticks a beat grid renderer draws lanes for.
 */
public interface TickModel {
}
