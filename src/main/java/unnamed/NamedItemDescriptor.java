package unnamed;

/**
 * The descriptor a named item hands out in place of its plain descriptor: a kind of destination IO
 * bus, as the descriptors of the core objects and of the cue destinations are, and the meta types
 * the item's meta-type getters return.
 */
public abstract class NamedItemDescriptor extends DestinationIoBus implements ResourceMetaType, NamedItemMetaType, ModelNodeMetaType, MetaType {

    protected NamedItemDescriptor(final String pId, final int pEnumValue) {
        super(pId, pEnumValue);
    }
}
