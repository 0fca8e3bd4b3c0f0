package unnamed;

/**
 * The sample resource a sampler device plays (a model object), as the device and the controller proxies that show
 * it see it: its name.
 */
public interface SamplerResource extends com.drarovan.ramona.core.Res {
    String getName();

    /** A copy of the resource, not shared with the device that holds this one. */
    SamplerResource copy();
}
