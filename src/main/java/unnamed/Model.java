package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A multisample resource: its zones, its sample settings and its release multisample. It is a
 * resource (ApiSamplerResourceComponent wraps a new one as the API's multisample resource).
 */
public interface Model extends Res {
    Model getReleaseModel();

    // The sample settings a sampler device made from the multisample takes over.
    double getVolume();

    double getPan();

    double getTuning();

    int getVoices();

    double getStartOffset();

    /** Sets the resource the multisample is read from; null detaches it. */
    void setResource(Resource resource);

    /** Told when a parameter group it owns closes (StringListHolder.onClose). */
    void onChildClosed();

    /** Pastes sample clipboard content into the multisample at the given index. */
    void pasteContent(com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardData content, int index);
}
