package unnamed;

/**
 * The envelope a clip keeps for one automation target.
 */
public interface ClipEnvelope {
    /** The curve of the envelope's points. */
    AutomationCurve getCurve();
}
