package unnamed;

/**
 * A task a device runs on the user's behalf, such as the search session through which a sampler
 * picks its sample; SampleLoaderDevice hands its session task out as one.
 */
public interface DeviceTask {
}
