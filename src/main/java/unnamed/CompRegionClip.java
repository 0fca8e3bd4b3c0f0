package unnamed;

/**
 * A clip inside a comp region: the audio clip, its start and end time and its gain.
 */
public interface CompRegionClip {

    Object getClip();
    double getEndTime();
    double getGain();
    double getStartTime();
    void setGain(double newGain);
}
