package unnamed;

public interface ObjectEditor {
}
