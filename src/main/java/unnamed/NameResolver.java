/*
 * Turns a name into a ResolvedName through a single resolve call.
 */
package unnamed;

public interface NameResolver {
    ResolvedName resolve(final String name);
}
