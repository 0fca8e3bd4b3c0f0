/*
 * Marker interface that extends Taggable and declares no members of its own.
 */
package unnamed;

public interface Tagged4 extends Taggable {
}
