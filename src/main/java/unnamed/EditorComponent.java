package unnamed;

public interface EditorComponent {
}
