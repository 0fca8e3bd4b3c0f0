package unnamed;

import com.drarovan.flt.app.CueBus;

/**
 * What a project routes to a cue bus: the bus it sends to (null while it sends to none), which
 * holds it among its sources.
 */
public class CueRouting {
    private CueBus source;

    public CueBus getSource() {
        return source;
    }

    /** Routes to the bus: the routing leaves the bus it sent to and joins the new one's sources. */
    public void setSource(final CueBus source) {
        if (this.source != null) {
            this.source.removeSource(this);
        }
        this.source = source;
        if (source != null) {
            source.addSource(this);
        }
    }
}
