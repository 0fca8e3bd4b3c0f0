package unnamed;

/**
 * A reference to a transport, kept as a type of its own beside ItemRef. TRANSPORT is the kind
 * that members holding a transport name as their value type (the preview transport of a file
 * preview); it has no instances of its own. Its name and id 31100 are its own.
 */
public interface TransportSource extends ItemRef
{
    ItemDescriptor TRANSPORT = new ItemDescriptor("transport_source", 31100) {
    };
}
