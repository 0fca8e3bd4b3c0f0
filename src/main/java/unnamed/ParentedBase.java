/*
 * Keeps its own final reference to the owner also handed to OwnedElement, fixed at construction.
 */
package unnamed;

abstract class ParentedBase extends OwnedElement {
    final SurfaceParent owner;

    protected ParentedBase(SurfaceParent owner, Sequencer sequencer) {
        super(owner, sequencer);
        this.owner = owner;
    }
}
