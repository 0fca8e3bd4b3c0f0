package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A multisample resource: its zones, its sample settings and its release multisample. It is a
 * resource (ApiSamplerResourceComponent wraps a new one as the API's multisample resource).
 */
public interface Model extends Res, SampleSource {
    /** A new empty multisample. */
    static Model create() {
        return new MultisampleModel();
    }

    /**
     * A new multisample read from the file: the file's sample imported as a zone over every key, the
     * flag telling whether the file's root-key metadata is ignored (as importSamples takes it).
     */
    static Model read(final com.drarovan.base.io.FileHandle file, final boolean ignoreRootKeyMetadata) {
        final Model model = create();
        model.importSamples(new String[] {file.getFile().getPath()}, null, -1, -1, 128, ignoreRootKeyMetadata,
                false, null, false, null);
        return model;
    }

    Model getReleaseModel();

    // The sample settings a sampler device made from the multisample takes over.
    double getVolume();

    double getPan();

    double getTuning();

    int getVoices();

    double getStartOffset();

    /** The play mode a sampler device made from the multisample takes over. */
    int getPlayMode();

    /** Sets the resource the multisample is read from; null detaches it. */
    void setResource(Resource resource);

    /** The project the multisample lies in, where the parameter groups it owns work. */
    Project2 getScope();

    /** Told when a parameter group it owns closes (StringListHolder.onClose). */
    void onChildClosed();

    /** Adds a zone to the multisample. */
    void addZone(SampleZone zone);

    /**
     * Imports the audio files as zones at the zone index (-1: after the last), in the order given,
     * each laid out from the start key over keyCount keys (a start of -1: over every key). With
     * spread on, the files share the key range and split the spread axis between them; with round
     * robin on, they share both ranges. The envelope, when given, completes once the zones are in.
     */
    void importSamples(String[] paths, ZoneSettings settings, int index, int start, int keyCount,
                       boolean ignoreRootKeyMetadata, boolean spread,
                       com.drarovan.flt.document.core.iface.clipboard.sample.SampleSpreadMode spreadMode,
                       boolean roundRobin, Envelope envelope);

    /** Pastes sample clipboard content into the multisample at the given index. */
    void pasteContent(com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardData content, int index);
}
