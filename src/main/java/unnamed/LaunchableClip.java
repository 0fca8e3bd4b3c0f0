package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/**
 * A clip that a track can launch from its clip launcher: where it starts and ends, its loop, the
 * automation it carries for the track's targets, and its selected and adopted state in the
 * launcher. PLAYING is the property whose changes tell a track that the clip started or stopped.
 */
public interface LaunchableClip extends PlayableItem {
    /** The property key of a launchable clip's playing state. */
    Property PLAYING = Property.PLAYING;

    /** The properties of a launchable clip a track listens to. */
    enum Property {
        PLAYING
    }

    double getStart();

    double getEnd();

    boolean isLooped();

    double getLoopLength();

    /** Whether the clip sits in the arrangement rather than in a launcher slot. */
    boolean isInArrangement();

    ChannelTrack getTrack();

    Object getParent();

    void setSelected(boolean selected);

    void setAdopted(boolean adopted);

    /** The clip's automation of the target in the time mode; made when absent and create is set. */
    ClipAutomation getAutomationClip(AutomationTarget target, AutomationTimeMode timeMode, boolean create);

    ClipAutomationSet getAutomationSet();

    void initAutomationLane(ClipAutomationLane lane, boolean enabled);

    void removeAutomation(AutomationTarget target);

    /** Removes the clip's automation of every target that belongs to the device. */
    void removeAutomationFor(DocumentObject device);
}
