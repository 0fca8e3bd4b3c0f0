/*
 * A member-less interface, used only as a type to refer to.
 */
package unnamed;

public interface SourceObjectType {
}
