package unnamed;

/**
 * Makes the entries of native resources: each an item of a resource type, found at a path in the
 * resource under a name.
 */
public final class ResourceFactory
{
    private ResourceFactory()
    {
    }

    public static DeviceBaseParent create( ResourceType type, String path, String name )
    {
        return new Entry( type, path, name );
    }

    /** An entry of a native resource: its type, its path in the resource and its name. */
    public static final class Entry extends DeviceBaseParent
    {
        private final ResourceType resourceType;
        private final String path;
        private final String name;

        Entry( ResourceType resourceType, String path, String name )
        {
            this.resourceType = resourceType;
            this.path = path;
            this.name = name;
        }

        public ResourceType getResourceType()
        {
            return resourceType;
        }

        public String getPath()
        {
            return path;
        }

        @Override
        public String getName()
        {
            return name;
        }
    }
}
