/*
 * Abstract; joins AbstractObservableBoolean with ItemAccess and adds no members.
 */
package unnamed;

public abstract class BooleanObject extends AbstractObservableBoolean implements ItemAccess {
}
