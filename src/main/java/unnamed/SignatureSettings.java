package unnamed;

/**
 * The time signature a clip keeps in its settings; a new clip takes the signature of the project
 * at its start.
 */
public class SignatureSettings {
    private TimeSignature signature;

    public void setSignature(final TimeSignature signature) {
        this.signature = signature;
    }
}
