package unnamed;

/**
 * A sampler device's state at one moment: a copy of its resource (so later changes do not reach
 * it) and its "keep in memory" setting.
 */
public final class SamplerSnapshot {

    private final SamplerResource resource;
    private final Object keepInMemory;

    public static SamplerSnapshot of(final SamplerDeviceBase device) {
        final SamplerResource resource = device.getResource();
        final KeyHandle keep = device.getKeepInMemoryParameter();
        return new SamplerSnapshot(resource != null ? resource.copy() : null, keep != null ? keep.getValue() : null);
    }

    private SamplerSnapshot(final SamplerResource resource, final Object keepInMemory) {
        this.resource = resource;
        this.keepInMemory = keepInMemory;
    }

    public SamplerResource getResource() {
        return resource;
    }

    public Object getKeepInMemory() {
        return keepInMemory;
    }
}
