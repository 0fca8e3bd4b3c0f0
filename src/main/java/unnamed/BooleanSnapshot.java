/*
 * An abstract observable boolean parameter that takes on two interfaces and adds no members of its
 * own.
 */
package unnamed;

public abstract class BooleanSnapshot extends ObservableBooleanParameter implements BooleanSnapshotBase, SnapshotHolder {
}
