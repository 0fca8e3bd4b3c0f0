package unnamed;

public interface EditorStyles {
}
