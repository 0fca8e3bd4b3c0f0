package unnamed;

/**
 * The view that shows a value: the value as each of the entries and types it stands for.
 */
public interface ValueView extends ViewObject {
    ItemDescriptor asHandle();

    com.drarovan.ramona.core.Res asResource();

    ValueNodeType asKey();

    com.drarovan.ramona.core.ValueNode asName();

    SourceType asSource();

    ListType asList();

    BuilderNode asBuilder();

    SpecType asSpec();

    TrackNode asTrack();

    IdType asId();

    OwnerNode asOwner();

    com.drarovan.ramona.core.ModelObject asNode();

    ItemFactory asPeer();

    LabelNode asLabel();
}
