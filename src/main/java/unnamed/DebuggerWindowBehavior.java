package unnamed;

/**
 * The behaviour the widget debugger's window is opened with; the window keeps it
 * ({@link BitmapRenderer#getBehavior}).
 */
class DebuggerWindowBehavior {
}
