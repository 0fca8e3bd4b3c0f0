/*
 * Track task that updates one automated clip, but only while the clip still belongs to the task's
 * track and has a target.
 */
package unnamed;

class GuardedUpdateTask extends TrackTask {

    private final AutomatedClip clip;
    /**
     * Derived from ClipUpdateService's assertion status; when true, the constructor skips every
     * check.
     */
    private static final boolean assertionsOff;


    public GuardedUpdateTask(final ChannelTrack track, final AutomatedClip clip) {
        super(track);
        // Checks run in order and the first failing one throws AssertionError: non-null track,
        // non-null clip, clip on this track, clip under a DeviceSlot2.
        if (!GuardedUpdateTask.assertionsOff && !AssertUtil.check(track != null)) {
            throw new AssertionError();
        }
        else if (!GuardedUpdateTask.assertionsOff && !AssertUtil.check(clip != null)) {
            throw new AssertionError();
        }
        else if (!GuardedUpdateTask.assertionsOff && !AssertUtil.check(clip.getTrack() == track)) {
            throw new AssertionError();
        }
        else if (!GuardedUpdateTask.assertionsOff && !AssertUtil.check(clip.findParent(DeviceSlot2.class) != null)) {
            throw new AssertionError();
        }
        else {
            this.clip = clip;
        }
    }

    @Override
    public void execute() {
        if (this.clip.getTrack() == super.track && this.clip.getTarget() != null) {
            this.clip.update(false, false);
        }
    }

    static {
        assertionsOff = !ClipUpdateService.class.desiredAssertionStatus();
    }
}
