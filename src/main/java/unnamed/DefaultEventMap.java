package unnamed;

/**
 * The event map used where no particular kind is asked for.
 */
public class DefaultEventMap extends HashEventMap {
}
