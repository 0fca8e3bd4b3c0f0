package unnamed;

/**
 * What a {@link PlayerDevice} plays: the sample data of a device's state, the source whose rate it
 * plays at (null: the data's own), and whether it streams rather than being read whole.
 */
public class SampleSpec {
    private final Object data;
    private final SampleSource source;
    private final boolean streamed;

    public SampleSpec(final Object data, final SampleSource source, final boolean streamed) {
        this.data = data;
        this.source = source;
        this.streamed = streamed;
    }

    public Object getData() {
        return data;
    }

    public SampleSource getSource() {
        return source;
    }

    public boolean isStreamed() {
        return streamed;
    }
}
