package unnamed;

public interface ChangeEvent {
    Object getSource();

    /** The factory that makes the drawing surfaces (bitmaps) of the window the widgets are shown in. */
    com.drarovan.graphics.GraphicsFactory getSurfaceFactory();

    /** The clipboard of the window. */
    Clipboard getClipboard();

    /** Whether the window is the active one, the one that takes the keys. */
    boolean isActive();

    /** The window's coordinate system, which places its points on the screen. */
    WindowCoordinates getCoordinates();

    /** The font the style names, as the window draws it for the widget. */
    com.drarovan.graphics.Nameable resolveFont(KnobStyle style, Target widget);

    /** The display the window is shown on (it makes the window's file dialogs). */
    com.drarovan.windowing_system.Display getDisplay();

    /** The theme the window's widgets are drawn with: the application's. */
    default com.drarovan.flt.widget.theme.Theme getTheme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }
}
