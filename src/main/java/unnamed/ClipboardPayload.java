package unnamed;

public interface ClipboardPayload {
}
