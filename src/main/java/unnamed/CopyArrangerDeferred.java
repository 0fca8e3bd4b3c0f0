/*
 * Holds a clip-copy request's arguments and passes them on unchanged to
 * ClipLauncherOps.copyArrangerClipsNow when run, so the copy can happen later rather than when it
 * is built.
 */
package unnamed;

import java.util.List;

/**
 * Copies arranger clips into the clip launcher slots of a track once the tracks they touch are
 * ready; ClipLauncherOps.copyArrangerClipsWithTarget runs it through ModeHelper.
 */
public class CopyArrangerDeferred implements Runnable {
    /**
     * Each argument is stored as given, so later changes to the items list show up when run is
     * called.
     */
    private final Project2 project;
    private final List items;
    private final LengthedClip startClip;
    private final ClipChooser clipFilter;
    private final AbstractTrack target;
    private final int targetSlot;
    private final boolean mergeDevices;
    private final Action callback;

    public CopyArrangerDeferred(final Project2 project,
            final List items,
            final LengthedClip startClip,
            final ClipChooser clipFilter,
            final AbstractTrack target,
            final int targetSlot,
            final boolean mergeDevices,
            final Action callback) {
        this.project = project;
        this.items = items;
        this.startClip = startClip;
        this.clipFilter = clipFilter;
        this.target = target;
        this.targetSlot = targetSlot;
        this.mergeDevices = mergeDevices;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Does no work of its own; the callback goes to copyArrangerClipsNow along with everything
        // else.
        ClipLauncherOps.copyArrangerClipsNow(project, items, startClip, clipFilter, target, targetSlot, mergeDevices, callback);
    }
}
