package unnamed;

public interface ChangeEvent {
    Object getSource();

    /** The factory that makes the drawing surfaces (bitmaps) of the window the widgets are shown in. */
    com.drarovan.graphics.GraphicsFactory getSurfaceFactory();

    /** The clipboard of the window. */
    Clipboard getClipboard();
}
