/*
 * Interface with no members, so implementing it adds only its type.
 */
package unnamed;

public interface ResourceMetaType {
}
