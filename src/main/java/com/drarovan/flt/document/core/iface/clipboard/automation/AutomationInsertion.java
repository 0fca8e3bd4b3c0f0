package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.AutomationLink;
import unnamed.BooleanFlagBase;

/**
 * An insertion slot for the automation of one link: what the link holds from a start to an end
 * time, to be inserted at an offset.
 */
public class AutomationInsertion extends BooleanFlagBase {
    private final AutomationLink link;
    private final double start;
    private final double end;
    private final double offset;

    public AutomationInsertion(final AutomationLink link, final double start, final double end, final double offset) {
        this.link = link;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    public AutomationLink getLink() {
        return link;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public double getOffset() {
        return offset;
    }
}
