/*
 * A test on any object: accepts tells whether the object passes.
 */
package unnamed;

public interface Filter {
    boolean accepts(Object o);
}
