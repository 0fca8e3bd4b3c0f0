package unnamed;

public interface EditorSource {
}
