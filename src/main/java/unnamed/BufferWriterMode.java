package unnamed;

public interface BufferWriterMode {
    void apply(ActionBinding actionBinding);
}
