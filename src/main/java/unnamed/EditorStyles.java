package unnamed;

public interface EditorStyles {
    Object getTitleStyle();

    Object getHeaderStyle();
}
