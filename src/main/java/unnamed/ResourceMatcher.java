package unnamed;

/**
 * Tells whether a sampler resource is the one looked for: any resource when no name is given,
 * else a resource of that name.
 */
public class ResourceMatcher {

    private final String name;

    public ResourceMatcher(final String name) {
        this.name = name;
    }

    public boolean matches(final Object resource) {
        if (resource == null) {
            return false;
        }
        return name == null || (resource instanceof SamplerResource && name.equals(((SamplerResource) resource).getName()));
    }
}
