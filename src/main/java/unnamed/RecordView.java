/*
 * Views one record as a handle, target, base, model node or peer.
 */
package unnamed;

public interface RecordView {
    ItemDescriptor asHandle();

    MasterSource asTarget();

    BaseRecord asBase();

    com.drarovan.ramona.core.ModelObject asNode();

    ItemFactory asPeer();
}
