package unnamed;

public interface EditorModel {
}
