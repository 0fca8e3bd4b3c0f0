/*
 * Declares one member: the module's name as a string.
 */
package unnamed;

public interface CodeModule {
    String getName();
}
