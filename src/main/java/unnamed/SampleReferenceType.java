package unnamed;

import java.util.List;

/**
 * The type of the curves audio files give ("sample_reference", as the extension API's factory hands
 * them out): the {@link FileValueCurve}s, which the extension API wraps as ApiSampleReference. It
 * declares no members of its own.
 */
public final class SampleReferenceType extends ObjectType2 {
    public static final SampleReferenceType INSTANCE = new SampleReferenceType();

    private SampleReferenceType() {
        super("sample_reference", 97704);
    }

    @Override
    public Class getJavaClass() {
        return FileValueCurve.class;
    }

    @Override
    protected void collectMembers(final List<Property> members) {
    }
}
