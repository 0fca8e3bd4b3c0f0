/*
 * Marker interface: a ModelElement that declares no members of its own.
 */
package unnamed;

public interface Recordable extends ModelElement {

}
