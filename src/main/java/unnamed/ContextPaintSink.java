/*
 * Callbacks for painting an envelope's breakpoints between a begin call and an end call, with
 * queries for time-range use, direction and cancellation; begin and end take the same arguments.
 */
package unnamed;

public interface ContextPaintSink {
    boolean usesTimeRange();

    boolean isForward();

    void begin(double value, double value2, Envelope5 envelope5, RenderState renderState, CursorControl cursorControl, PathConnector pathConnector, boolean flag);

    boolean isCancelled();

    void paintBreakpoint(Breakpoint breakpoint, RenderState renderState, CursorControl cursorControl, PathConnector pathConnector, double value, int index, double value2, double value3, boolean flag);

    void end(double value, double value2, Envelope5 envelope5, RenderState renderState, CursorControl cursorControl, PathConnector pathConnector, boolean flag);
}
