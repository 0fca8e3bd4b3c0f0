package unnamed;

public enum CbDescriptor implements CbObjectDescriptor, ModelDescriptor, ElementDescriptor, StoredDescriptor, StructureDescriptor {
    JVF;
}
