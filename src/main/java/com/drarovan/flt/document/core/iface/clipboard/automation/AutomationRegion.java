package com.drarovan.flt.document.core.iface.clipboard.automation;

/**
 * A region of an automation lane, from its start to its end in lane time; its breakpoints are in
 * region-local time.
 */
public abstract class AutomationRegion {

    public abstract double getStart();

    public abstract double getEnd();

    /** The region's own curve, its breakpoints in region-local time. */
    public abstract unnamed.ViewMetadata getCurve();

    /** The region's breakpoints: its curve, whose items they are. */
    public unnamed.ViewMetadata getBreakpoints() {
        return getCurve();
    }

    public double getLength() {
        return getEnd() - getStart();
    }
}
