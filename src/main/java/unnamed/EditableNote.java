package unnamed;

public interface EditableNote {
}
