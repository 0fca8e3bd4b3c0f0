package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ResourceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The multisample that {@link Model#create()} makes: its sample settings, its release multisample,
 * the resource it is read from and the sample content pasted into it, in order. A sampler device
 * takes it as its resource.
 */
public class MultisampleModel extends ModelObject implements Model, ResourceModel, SamplerResource {
    private Model releaseModel;
    private double volume;
    private double pan;
    private double tuning;
    private int voices;
    private double startOffset;
    private int playMode;
    private Resource resource;
    private final List<com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardData> contents = new ArrayList<>();

    @Override
    public Model getReleaseModel() {
        return releaseModel;
    }

    public void setReleaseModel(final Model releaseModel) {
        this.releaseModel = releaseModel;
    }

    @Override
    public double getVolume() {
        return volume;
    }

    public void setVolume(final double volume) {
        this.volume = volume;
    }

    @Override
    public double getPan() {
        return pan;
    }

    public void setPan(final double pan) {
        this.pan = pan;
    }

    @Override
    public double getTuning() {
        return tuning;
    }

    public void setTuning(final double tuning) {
        this.tuning = tuning;
    }

    @Override
    public int getVoices() {
        return voices;
    }

    public void setVoices(final int voices) {
        this.voices = voices;
    }

    @Override
    public double getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(final double startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(final int playMode) {
        this.playMode = playMode;
    }

    @Override
    public void setResource(final Resource resource) {
        this.resource = resource;
    }

    /** The curve the multisample reads: its resource where that is a curve, else null. */
    @Override
    public ValueCurve getReference() {
        return resource instanceof ValueCurve ? (ValueCurve) resource : null;
    }

    @Override
    public Project2 getScope() {
        return findAncestor(Project2.class);
    }

    /** A parameter group it owns closed: those watching the multisample learn of the change. */
    @Override
    public void onChildClosed() {
        notifyChanged();
    }

    @Override
    public void pasteContent(final com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardData content,
                             final int index) {
        contents.add(Math.max(0, Math.min(index, contents.size())), content);
        notifyChanged();
    }

    /** The sample content pasted into the multisample, in order. */
    public List<com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardData> getContents() {
        return contents;
    }

    @Override
    public ModelObject copyObject() {
        return copyModelObject();
    }

    @Override
    public SamplerResource copy() {
        return (SamplerResource) copyModelObject();
    }
}
