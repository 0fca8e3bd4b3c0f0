/*
 * Holds the TrackGroup2 it was made with in a protected field that can be reassigned.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

public class ContentEvent {
    protected TrackGroup2 trackGroup2;

    public ContentEvent(TrackGroup2 trackGroup2)
    {
        this.trackGroup2 = trackGroup2;
    }
}
