package unnamed;

/**
 * Something that is filled from loaded data.
 */
public interface Loadable {
}
