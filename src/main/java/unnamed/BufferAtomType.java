package unnamed;

public enum BufferAtomType implements SortableItemType, ItemComponentType, ContainerNodeType, BaseNodeType, CoreObjectType {
    INSTANCE;
}
