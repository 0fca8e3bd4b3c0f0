/*
 * An abstract proxy typed as node, element, stored object, setting and callback, with no members
 * of its own.
 */
package unnamed;

public abstract class CbContext extends AbstractCbProxy implements NodeObject, ElementObject, StoredObject, Setting2, com.drarovan.ramona.core.Callback {
}
