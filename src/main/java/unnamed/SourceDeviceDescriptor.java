package unnamed;

/**
 * The descriptor of a source device (AbstractSourceDevice.getTarget): its item descriptor and item
 * factory. Each kind of source device gives its own.
 */
public abstract class SourceDeviceDescriptor extends ItemDescriptor {
    protected SourceDeviceDescriptor(final String name, final int id) {
        super(name, id);
    }
}
