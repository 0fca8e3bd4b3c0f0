/*
 * Marker interface extending Linkable, declaring no members of its own.
 */
package unnamed;

public interface ComponentLink extends Linkable {

}
