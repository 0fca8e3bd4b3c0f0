/*
 * Receives fills per breakpoint: fillFlat and fillLast take one breakpoint and two values, and the
 * between forms take two breakpoints.
 */
package unnamed;

public interface SegmentRenderer {
    void fillFlat(Breakpoint2 breakpoint2, double value, double value2);

    void fillLast(Breakpoint2 breakpoint2, double value, double value2);

    void fillBetweenClipped(Breakpoint2 breakpoint2, Breakpoint2 breakpoint22, double value, double value2, double value3);

    void fillBetween(Breakpoint2 breakpoint2, Breakpoint2 breakpoint22, double value);
}
