package unnamed;

/**
 * The preset a sample loader device saves: the library entry its resource was loaded from (the
 * resource id when that entry is one) and the device binding the preset was made for. Loading a
 * preset with no resource id clears the device's resource.
 */
public class SamplerPreset extends NamedValuesPreset {
    private final DeviceBinding binding;
    private final Object resourceRef;

    public SamplerPreset(final DeviceBinding binding, final Object resourceRef) {
        this.binding = binding;
        this.resourceRef = resourceRef;
    }

    /** The preset of the device's current resource, made for the given binding. */
    public static SamplerPreset create(final SampleLoaderDevice device, final DeviceBinding binding) {
        final SamplerPreset preset = new SamplerPreset(binding, device.getLibraryInfo().getEntry());
        final SamplerResource resource = device.getResource();
        if (resource != null) {
            preset.setName(resource.getName());
        }
        return preset;
    }

    public DeviceBinding getBinding() {
        return binding;
    }

    /** The library entry the resource was loaded from. */
    public Object getResourceRef() {
        return resourceRef;
    }

    /** The id of the resource, when the library entry is one; null otherwise. */
    public ResourceId getResourceId() {
        return resourceRef instanceof ResourceId ? (ResourceId) resourceRef : null;
    }

}
