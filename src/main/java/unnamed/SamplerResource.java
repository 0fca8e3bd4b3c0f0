package unnamed;

/**
 * The sample resource a sampler device plays, as the device and the controller proxies that show
 * it see it: its name.
 */
public interface SamplerResource {
    String getName();
}
