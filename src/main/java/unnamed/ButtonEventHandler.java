package unnamed;

import java.util.List;

/**
 * An EventHandler whose events and curve sources a region painter draws (AutomationPainter.paintRegion):
 * the events in time order, the curve sources among them, and the place of a curve source among
 * its own.
 */
public interface ButtonEventHandler extends EventHandler {
    /** The handler's events, in time order. */
    List getEvents();

    /** The curve sources the handler holds, in time order. */
    List getCurveSources();

    /** The index of the curve source among the handler's own, or -1 when it holds it not. */
    int indexOfItem(CurveSource source);
}
