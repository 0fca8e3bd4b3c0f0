package unnamed;

public interface AudioContainer {
    Object getWidth();

    Object getHeight();

    Object getClipContents();
}
