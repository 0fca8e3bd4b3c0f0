package unnamed;

/**
 * The deferred refresh a clip schedules when a looping lane stops (AutomatedClip.scheduleRefresh):
 * it clears the clip's pending flag, so later requests schedule again, and has the clip's track
 * update its automation of the slot from the clip, as a lane that starts looping does at once.
 */
public class AutomationRefreshTask implements Runnable {
    protected AutomatedClip automatedClip;

    protected AutomatedClip automatedClip2;

    protected ClipSlot2 clipSlot2;

    public AutomationRefreshTask(AutomatedClip automatedClip, AutomatedClip automatedClip2, ClipSlot2 clipSlot2)
    {
        this.automatedClip = automatedClip;
        this.automatedClip2 = automatedClip2;
        this.clipSlot2 = clipSlot2;
    }

    @Override
    public void run()
    {
        automatedClip.pendingRefresh = false;
        final ChannelTrack track = automatedClip2.getTrack();
        if (track != null && !track.isLocked()) {
            track.updateAutomation(clipSlot2, automatedClip2, false, false);
        }
    }
}
