/*
 * An abstract listenable boolean that is also a Setting2, with no members of its own.
 */
package unnamed;

public abstract class ListenableBooleanObject extends AbstractListenableBoolean implements Setting2 {
}
