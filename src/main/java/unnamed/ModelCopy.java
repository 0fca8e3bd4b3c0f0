/*
 * An abstract entity that joins its UUID base to five interfaces and adds no members.
 */
package unnamed;

public abstract class ModelCopy extends BaseUuidEntity implements Callback, StoredObject, TrackedObject, ListedObject, OwnedObject {
}
