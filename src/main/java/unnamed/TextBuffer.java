package unnamed;

public interface TextBuffer {
}
