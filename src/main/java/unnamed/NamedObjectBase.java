/*
 * Extends ObservableNamedObject as an abstract class adding no members.
 */
package unnamed;

public abstract class NamedObjectBase extends ObservableNamedObject {
}
