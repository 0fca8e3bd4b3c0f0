/*
 * Stores plain sample settings in fields, plus two ordered lists: pasted clipboard content and
 * sample zones. Only pasteContent, addZone and importSamples call notifyChanged; the plain setters
 * just store their value. importSamples builds one zone per file path, derives key and velocity
 * ranges from its arguments, inserts the zones at one position, then notifies once and completes
 * the envelope.
 */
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
    /**
     * Kept in paste order; getContents hands out this same list, so additions made through it send
     * no notification.
     */
    private final List<com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardData> contents = new ArrayList<>();
    /**
     * Zones in insertion order; addZone appends, importSamples inserts at a chosen position.
     */
    private final List<SampleZone> zones = new ArrayList<>();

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

    /**
     * The setting setters store only and send no notifyChanged.
     */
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
        // The index is clamped into 0..size: with 3 items, index 7 appends at 3 and index -2
        // inserts at 0.
        contents.add(Math.max(0, Math.min(index, contents.size())), content);
        notifyChanged();
    }

    @Override
    public void addZone(final SampleZone zone) {
        zones.add(zone);
        notifyChanged();
    }

    /**
     * The files' zones carry no root key, so the root-key flag and the zone settings leave them as
     * the layout makes them.
     */
    @Override
    public void importSamples(final String[] paths, final ZoneSettings settings, final int index, final int start,
                              final int keyCount, final boolean ignoreRootKeyMetadata, final boolean spread,
                              final com.drarovan.flt.document.core.iface.clipboard.sample.SampleSpreadMode spreadMode,
                              final boolean roundRobin, final Envelope envelope) {
        final int count = paths.length;
        final boolean velocityLayers = spread && spreadMode == com.drarovan.flt.document.core.iface.clipboard.sample.SampleSpreadMode.VELOCITY;
        final boolean sharedKeys = velocityLayers || roundRobin;
        // An index below 0 or past the end appends; later files follow at consecutive positions
        // after the first.
        int position = index < 0 || index > zones.size() ? zones.size() : index;
        for (int i = 0; i < count; i++) {
            final ValueCurve curve = ValueCurve.fromFile(new com.drarovan.base.io.FileHandle(new java.io.File(paths[i])));
            // Each sample spans its curve from 0 to the curve's length.
            final SingleSampleResource sample = SingleSampleResource.create(curve, 0.0d, curve.getLength(), false);
            int keyLow = 0;
            int keyHigh = 127;
            // With start -1 every zone keeps the full key range 0..127.
            if (start != -1) {
                // Without shared keys each file gets its own block: start 60 with keyCount 12
                // gives 60–71, 72–83, 84–95; shared keys put every file on the same block. Both
                // ends clamp to 127, and a keyCount of 0 still yields one key.
                keyLow = Math.min(127, start + (sharedKeys ? 0 : i * keyCount));
                keyHigh = Math.min(127, keyLow + Math.max(1, keyCount) - 1);
            }
            int velocityLow = 1;
            int velocityHigh = 127;
            if (velocityLayers && !roundRobin) {
                // Velocity 1..127 is split into count bands by integer division: for 3 files,
                // 1–42, 43–84, 85–127. With round robin every zone keeps the full range.
                velocityLow = 1 + i * 127 / count;
                velocityHigh = (i + 1) * 127 / count;
            }
            // The zone is named after the file name without its directory; the remaining arguments
            // are fixed values.
            zones.add(position++, SampleZone.create(sample, new java.io.File(paths[i]).getName(), keyLow, keyHigh,
                    velocityLow, velocityHigh, 0, 127, 0, 0, 0, 0, 0, 0, PlayCondition.ALWAYS_PLAY, 0.0d, 0.0d, 0.0d));
        }
        // One notification after all zones are inserted, then the envelope, if given, is
        // completed.
        notifyChanged();
        if (envelope != null) {
            envelope.complete();
        }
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
        // Same copyModelObject call as copyObject, cast to SamplerResource.
        return (SamplerResource) copyModelObject();
    }
}
