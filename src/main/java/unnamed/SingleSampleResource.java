package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ResourceModel;

/**
 * A sampler resource made of one sample: the sample curve, the range of it that plays (from and
 * to, in either order) and whether the sample is placed in the resource itself.
 */
public class SingleSampleResource extends ModelObject implements SamplerResource, ResourceModel {

    private ValueCurve sample;
    private double from;
    private double to;
    private boolean placeInResource;
    private double sampleLength;

    public static SingleSampleResource create(final ValueCurve crv, final double from, final double to,
                                              final boolean placeInResource) {
        final SingleSampleResource resource = new SingleSampleResource();
        resource.initialize();
        resource.sample = crv;
        resource.from = from;
        resource.to = to;
        resource.placeInResource = placeInResource;
        resource.refreshSampleData();
        resource.finishInit();
        return resource;
    }

    protected SingleSampleResource() {
    }

    public ValueCurve getSample() {
        return sample;
    }

    public double getFrom() {
        return from;
    }

    public double getTo() {
        return to;
    }

    public boolean isPlacedInResource() {
        return placeInResource;
    }

    /** The length of the sample data as last read. */
    public double getSampleLength() {
        return sampleLength;
    }

    /** Reads the sample's data again, as after the device's memory mode changed. */
    public void refreshSampleData() {
        this.sampleLength = sample != null ? sample.getLength() : 0.0d;
    }

    @Override
    public String getName() {
        return sample != null ? sample.getName() : super.getName();
    }

    @Override
    public SamplerResource copy() {
        return create(sample, from, to, placeInResource);
    }

    @Override
    public ModelObject copyObject() {
        return (ModelObject) copy();
    }
}
