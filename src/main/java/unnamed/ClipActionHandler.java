package unnamed;

public interface ClipActionHandler {
}
