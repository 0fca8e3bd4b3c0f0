/*
 * A resource handle under another name; it adds no members.
 */
package unnamed;

public interface ResourceEntry extends ResourceHandle {
}
