/*
 * Packs every argument of a clip insert into final fields so the call can be put off and run later
 * as a Runnable. run hands them, in the same order, to ClipLauncherOps.insertClipsAtSlotGuarded,
 * which does all the work. The item list is stored by reference, so a change the caller makes to
 * it before run shows up in the insert.
 */
package unnamed;

import java.util.List;

/**
 * Inserts clips into the launcher slots of a group once the tracks they touch are ready;
 * ClipLauncherOps.insertClipsAtSlot runs it through ModeHelper.
 */
public class InsertClipsAtSlotDeferred implements Runnable {
    private final Project2 project;
    private final DeviceEventSink position;
    private final List items;
    private final ItemBinding source;
    private final Controller clipChooser;
    private final int slot;
    private final int targetLane;
    private final boolean mergeDevices;
    private final boolean sameProject;
    private final Action callback;

    /**
     * Each parameter is stored as given; null values are not rejected here.
     */
    public InsertClipsAtSlotDeferred(final Project2 project,
            final DeviceEventSink position,
            final List items,
            final ItemBinding source,
            final Controller clipChooser,
            final int slot,
            final int targetLane,
            final boolean mergeDevices,
            final boolean sameProject,
            final Action callback) {
        this.project = project;
        this.position = position;
        this.items = items;
        this.source = source;
        this.clipChooser = clipChooser;
        this.slot = slot;
        this.targetLane = targetLane;
        this.mergeDevices = mergeDevices;
        this.sameProject = sameProject;
        this.callback = callback;
    }

    @Override
    public void run() {
        ClipLauncherOps.insertClipsAtSlotGuarded(project, position, items, source, clipChooser, slot, targetLane, mergeDevices, sameProject, callback);
    }
}
