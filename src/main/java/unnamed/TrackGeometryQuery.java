/*
 * A contract for track queries: list results for a track, either all of them or within two double
 * bounds. It also finds a container's index, gets, sets or inserts a LaneItem at an index in a
 * LaneContainer, and lists results for a DeviceEventSink.
 */
package unnamed;

import java.util.List;

interface TrackGeometryQuery
{
    List findAll(final AbstractTrack p0);
    
    List findInRange(final AbstractTrack p0, final double p1, final double p2);
    
    int indexOf(final LaneContainer p0);
    
    LaneItem get(final LaneContainer p0, final int p1);
    
    void set(final LaneContainer p0, final LaneItem p1, final int p2);
    
    void insert(final LaneContainer p0, final LaneItem p1, final int p2);
    
    List findByKey(final DeviceEventSink p0);
}
