package unnamed;

/**
 * What an open document shows (TrackRef getContent): the parameter active in it, the one whose
 * value the paint animator pulses its colour by; null while none is. P is the kind of that parameter:
 * a device shown as a document gives its active flag.
 */
public interface DocumentContent<P> {
    P getActiveParameter();
}
