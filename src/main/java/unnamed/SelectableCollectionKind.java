package unnamed;

public enum SelectableCollectionKind implements CollectionDescriptor, ListDescriptor, ModelDescriptor, Descriptor {
    INSTANCE;
}
