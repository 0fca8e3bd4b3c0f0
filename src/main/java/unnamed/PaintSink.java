/*
 * Receives breakpoints to paint, with or without an item; begin and end share one argument list,
 * and boolean queries say what it accepts and whether it was cancelled.
 */
package unnamed;

public interface PaintSink {
    boolean hasEnvelopes();

    boolean hasRegions();

    boolean isRegionOnly();

    boolean sortsItems();

    boolean isForward();

    void begin(double value, double value2, Envelope5 envelope5, MuteableItem muteableItem);

    boolean isCancelled();

    void paintBreakpoint(Breakpoint breakpoint, double value, MuteableItem muteableItem, double value2, double value3);

    void paintBreakpoint(Breakpoint breakpoint, double value, double value2, double value3);

    void end(double value, double value2, Envelope5 envelope5, MuteableItem muteableItem);
}
