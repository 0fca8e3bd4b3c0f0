package unnamed;

/**
 * Makes the descriptors that the document's audio ports give of themselves
 * (AudioOutput.createDescriptor).
 */
public final class DescriptorFactory {

    private DescriptorFactory() {
    }

    /** A descriptor of the port: its name and the name it is shown by, as they are now. */
    public static Descriptor create(final AudioPortBase port) {
        return new PortDescription(port.getName(), port.getDisplayName());
    }

    /** The descriptor of one audio port. */
    public static final class PortDescription implements Descriptor {
        private final String name;
        private final String displayName;

        PortDescription(final String name, final String displayName) {
            this.name = name;
            this.displayName = displayName;
        }

        public String getName() {
            return name;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
