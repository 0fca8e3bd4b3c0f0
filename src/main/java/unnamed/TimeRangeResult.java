/*
 * Bundles a set of tracks, one further track and two double values, each stored exactly as passed
 * to the constructor with no checks.
 */
package unnamed;

import java.util.Set;

public class TimeRangeResult {
    protected Set<AbstractTrack> set;

    protected AbstractTrack abstractTrack;

    protected double value;

    protected double value2;

    public TimeRangeResult(Set<AbstractTrack> set, AbstractTrack abstractTrack, double value, double value2)
    {
        this.set = set;
        this.abstractTrack = abstractTrack;
        this.value = value;
        this.value2 = value2;
    }
}
