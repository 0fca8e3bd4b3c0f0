package unnamed;

/**
 * The sample resource a sampler device plays (a model object), as the device and the controller proxies that show
 * it see it: its name.
 */
public interface SamplerResource extends com.drarovan.ramona.core.Res {
    String getName();

    /** A copy of the resource, not shared with the device that holds this one. */
    SamplerResource copy();

    /**
     * The resource the id names: the sample of the file at its path, played whole. A single
     * file's load takes nothing from the options.
     */
    static SamplerResource load(final ResourceId id, final LoadOptions options) {
        final ValueCurve curve = ValueCurve.fromFile(new com.drarovan.base.io.FileHandle(new java.io.File(id.getPath())));
        return SingleSampleResource.create(curve, 0.0d, curve.getLength(), false);
    }
}
