package unnamed;

public interface EditableObject {
}
