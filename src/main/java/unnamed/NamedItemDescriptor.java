package unnamed;

public interface NamedItemDescriptor extends ResourceMetaType, NamedItemMetaType, ModelNodeMetaType, MetaType {
}
