/*
 * Holds the track group an event is built with, in a protected field that subclasses can read.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

public class NameEvent {
    protected TrackGroup2 trackGroup2;

    public NameEvent(TrackGroup2 trackGroup2)
    {
        this.trackGroup2 = trackGroup2;
    }
}
