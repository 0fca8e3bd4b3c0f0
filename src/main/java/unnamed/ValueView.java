package unnamed;

/**
 * The view that shows a value: the value as each of the entries and types it stands for, and, as
 * a widget ({@link #create()}), the value shown through the widget its factory builds for it.
 */
public interface ValueView extends ViewObject {
    /**
     * A widget that shows its value through the widget the factory builds for it, and the
     * placeholder while there is no value.
     */
    static ValueView create() {
        return new ValueViewWidget();
    }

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

    /** Sets what builds the widget shown for each value. */
    void setFactory(WidgetFactory6 factory);

    /** The value shown, as a value bindings can follow and set. */
    KeyHandle value();

    /** Sets the widget shown while there is no value. */
    void setPlaceholder(Target placeholder);

    /** Whether the value is being loaded, as a value bindings can follow and set. */
    KeyHandle busy();

    /** The tooltip text, as a value bindings can follow and set. */
    KeyHandle tooltip();

    KeyHandle visible();

    void setWidthPolicy(TimeSource policy);

    void setHeightPolicy(TimeSource policy);
}
