/*
 * Captures every argument of a guarded track insertion so it can be handed around as a Runnable
 * and run later. run passes them, unchanged and in the same order, to
 * ClipLauncherOps.insertTracksWithClipsGuarded, the callback included.
 */
package unnamed;

import java.util.List;

/**
 * Inserts tracks with their clips next to an anchor track once the tracks they touch are ready;
 * ClipLauncherOps runs it through ModeHelper.
 */
public class InsertTracksDeferred implements Runnable {
    private final Project2 project;
    private final DeviceEventSink anchorTrack;
    private final List items;
    private final LengthedClip startClip;
    private final ClipChooser clipFilter;
    private final int position;
    private final int slot;
    private final boolean mergeDevices;
    private final Action callback;

    public InsertTracksDeferred(final Project2 project,
            final DeviceEventSink anchorTrack,
            final List items,
            final LengthedClip startClip,
            final ClipChooser clipFilter,
            final int position,
            final int slot,
            final boolean mergeDevices,
            final Action callback) {
        this.project = project;
        this.anchorTrack = anchorTrack;
        this.items = items;
        this.startClip = startClip;
        this.clipFilter = clipFilter;
        this.position = position;
        this.slot = slot;
        this.mergeDevices = mergeDevices;
        this.callback = callback;
    }

    /**
     * All fields are final, so every run uses exactly the values captured at construction.
     */
    @Override
    public void run() {
        ClipLauncherOps.insertTracksWithClipsGuarded(project, anchorTrack, items, startClip, clipFilter, position, slot, mergeDevices, callback);
    }
}
