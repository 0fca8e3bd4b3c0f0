package unnamed;

/**
 * A named item made of components (a marker carrying its draw data): the component of a type is
 * found through it.
 */
public interface Nameable3 extends Named {
    /** The item's component of the type, null when it has none. */
    <T> T findComponent(Class<T> type);
}
