package unnamed;

public interface EditorStyles {
    Object getTitleStyle();

    Object getHeaderStyle();

    /** The style of what an editor shows while it has nothing to show. */
    Object getEmptyStyle();
}
