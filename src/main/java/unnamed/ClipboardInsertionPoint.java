/*
 * Carries insert requests from a control-surface API onto the document. The public methods check
 * their arguments on the control-surface thread and hand a doX step to exec. That step runs where
 * isDocumentThread holds, resolves the proxies to model objects, wraps them in a PluginSlot
 * clipboard item and passes it to doInsert. doInsert asks the subclass for a document insertion
 * point each time and inserts with a copy or move modifier. Files and plugins are first resolved
 * to a file, read into a Clip2 and then inserted the same way, and browsing opens a browser on the
 * same insertion point.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import com.drarovan.base.io.FileHandle;
import com.drarovan.extension.controller.api.ClipLauncherSlotOrScene;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.InsertionPoint;
import com.drarovan.extension.controller.api.Track;
import com.drarovan.flt.app.ApplicationHost;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;
import com.drarovan.flt.control_surface.proxy.DocumentAction;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.clipboard.clip.Clip2;
import com.drarovan.flt.document.core.iface.clipboard.clip.MediaFileInsertionHandler;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.library.metadata.reader.PluginMetadataReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

public abstract class ClipboardInsertionPoint
    extends ControlSurfaceObject
    implements InsertionPoint
{
    public ClipboardInsertionPoint(final ControlSurfaceObject owner) {
        super(owner);
    }

    @Override
    public void copyTracks(final Track... tracks) {
        // Copy and move share one path, differing only in the flag that picks the insert modifier;
        // devices and slots are paired the same way.
        insertTracks(tracks, true);
    }

    @Override
    public void moveTracks(final Track... tracks) {
        insertTracks(tracks, false);
    }

    private void insertTracks(final Track[] tracks, final boolean copy) {
        // The array is checked for null before scheduling, so a bad call fails on the caller's
        // thread rather than later on the document thread.
        assert check(isControlSurfaceThread());
        notNull(tracks, "tracks");
        newSince(7);

        exec(() -> doInsertTracks(tracks, copy));
    }

    private void doInsertTracks(final Track[] tracks, final boolean copy) {
        assert check(isDocumentThread());

        // Proxies without a ClipLauncherTarget are skipped, and duplicates are dropped by a linear
        // contains check that keeps first-seen order. Each element must be a ControlSurfaceProxy,
        // or the cast throws.
        final var targets = new ArrayList<ClipLauncherTarget>(tracks.length);
        for (final Track track : tracks) {
            final var target = ((ControlSurfaceProxy) track).getTargetOfType(ClipLauncherTarget.class);
            if (target != null && !targets.contains(target)) {
                targets.add(target);
            }
        }

        // An empty list inserts nothing, so a request where nothing resolves is a silent no-op.
        if (targets.isEmpty()) {
            return;
        }

        final PluginSlot slot = new TrackClipboardItem(targets);
        doInsert(slot, copy);
    }

    @Override
    public void copyDevices(final Device... devices) {
        insertDevices(devices, true);
    }

    @Override
    public void moveDevices(final Device... devices) {
        insertDevices(devices, false);
    }

    private void insertDevices(final Device[] devices, final boolean copy) {
        assert check(isControlSurfaceThread());
        notNull(devices, "devices");
        newSince(7);

        exec(() -> doInsertDevices(devices, copy));
    }

    private void doInsertDevices(final Device[] devices, final boolean copy) {
        assert check(isDocumentThread());

        final var modelDevices = new ArrayList<Device2>(devices.length);
        for (final Device device : devices) {
            final var modelDevice = ((ControlSurfaceProxy) device).getTargetOfType(Device2.class);
            if (modelDevice != null && !modelDevices.contains(modelDevice)) {
                modelDevices.add(modelDevice);
            }
        }

        if (modelDevices.isEmpty()) {
            return;
        }

        final PluginSlot slot = new DeviceClipboardItem(modelDevices);
        doInsert(slot, copy);
    }

    @Override
    public void insertDrarovanDevice(final UUID uuid) {
        newSince(12);

        // An unknown uuid, which gives a null file, is ignored.
        final File deviceFile = ApplicationHost.getInstance().findDrarovanDevice(uuid);
        if (deviceFile != null) {
            insertFile(deviceFile);
        }
    }

    @Override
    public void insertVST2Device(final int deviceId) {
        final var vst2List = PluginMetadataReader.vst2().find(deviceId);
        // With several plugins under one id, only the first found is inserted; none found means a
        // no-op.
        if (vst2List.isEmpty()) {
            return;
        }

        insertFile(vst2List.get(0).getFilePath());
    }

    @Override
    public void insertVST3Device(final String deviceId) {
        final var vst3List = PluginMetadataReader.vst3().find(deviceId);
        if (vst3List.isEmpty()) {
            return;
        }

        insertFile(vst3List.get(0).getFilePath());
    }

    @Override
    public void insertCLAPDevice(final String clapId) {
        newSince(18);

        final var clapList = PluginMetadataReader.clap().find(clapId);
        if (clapList.isEmpty()) {
            return;
        }

        insertFile(clapList.get(0).getFilePath());
    }

    @Override
    public void copySlotsOrScenes(final ClipLauncherSlotOrScene... slotsOrScenes) {
        insertSlotsOrScenes(slotsOrScenes, true);
    }

    @Override
    public void moveSlotsOrScenes(final ClipLauncherSlotOrScene... slotsOrScenes) {
        insertSlotsOrScenes(slotsOrScenes, false);
    }

    private void insertSlotsOrScenes(final ClipLauncherSlotOrScene[] slotsOrScenes, final boolean copy) {
        assert check(isControlSurfaceThread());
        notNull(slotsOrScenes, "slotsOrScenes");
        newSince(7);

        exec(() -> doInsertSlotsOrScenes(slotsOrScenes, copy));
    }

    private void doInsertSlotsOrScenes(final ClipLauncherSlotOrScene[] slotsOrScenes, final boolean copy) {
        assert check(isDocumentThread());

        final var targets = new ArrayList<ClipLauncherSlotTarget>(slotsOrScenes.length);
        for (final ClipLauncherSlotOrScene slotOrScene : slotsOrScenes) {
            final var target = ((ControlSurfaceProxy) slotOrScene).getTargetOfType(ClipLauncherSlotTarget.class);
            if (target != null && !targets.contains(target)) {
                targets.add(target);
            }
        }

        if (targets.isEmpty()) {
            return;
        }

        // Slots and scenes are wrapped by ApplicationHost rather than by a clipboard item class.
        final PluginSlot slot = ApplicationHost.getInstance().createSlotSelection(targets);
        doInsert(slot, copy);
    }

    @Override
    public void paste() {
        assert check(isControlSurfaceThread());
        newSince(7);

        exec(this::doPaste);
    }

    private void doPaste() {
        assert check(isDocumentThread());

        // Only content readable as a PluginSlot is pasted, and it is always pasted as a copy.
        final var clipboardContent = ApplicationHost.getInstance().getClipboardContent(PluginSlot.class);
        if (clipboardContent == null) {
            return;
        }

        doInsert(clipboardContent, true);
    }

    private void doInsert(final PluginSlot slot, final boolean copy) {
        assert check(isDocumentThread());
        assert check(slot != null);

        // The insertion point is requested anew for each insert; a null one from the subclass
        // cancels the insert.
        final var insertionPoint = createDocumentInsertionPoint();
        if (insertionPoint == null) {
            return;
        }

        // The copy flag selects the modifier from InsertModifier.COPY, and the third argument is
        // passed as null.
        insertionPoint.insert(slot, InsertModifier.COPY.modifierFor(copy), null);
    }

    @Override
    public void insertFile(final String path) {
        assert check(isControlSurfaceThread());
        // path must be non-empty; it is turned into a File and then a FileHandle before reading.
        notEmpty(path, "path");

        insertFile(new File(path));
    }

    private void insertFile(final File file) {
        insertFile(new FileHandle(file));
    }

    private void insertFile(final FileHandle fileHandle) {
        // Clip2.create reads the file on the calling thread, before exec. An IOException is logged
        // with the handle and swallowed, so nothing is inserted.
        try {
            insertFileInfo(Clip2.create(fileHandle));
        }
        catch (final IOException e) {
            Logs.defaultLog.warn("Error reading file info for file " + fileHandle, e);
        }
    }

    private void insertFileInfo(final Clip2 clip) {
        exec(() -> doInsertFile(clip));
    }

    private void doInsertFile(final Clip2 clip) {
        assert check(isDocumentThread());

        // A single-clip media handler is built, and files are always inserted as copies.
        final var slot = new MediaFileInsertionHandler(Collections.singletonList(clip));
        doInsert(slot, true);
    }

    @Override
    public void browse() {
        assert check(isControlSurfaceThread());

        exec(this::doBrowse);
    }

    @Override
    public HardwareActionBindable browseAction() {
        newSince(15);
        // The action wraps doBrowse directly, so each trigger browses from the current insertion
        // point without going through browse().
        return new DocumentAction(this, this::doBrowse);
    }

    private void doBrowse() {
        assert check(isDocumentThread());

        // A null destination, from a missing insertion point, means no browser is opened.
        final BrowseDestination destination = createBrowseInsertDestination();
        if (destination == null) {
            return;
        }

        BrowseService.open((ModelContext) null, destination);
    }

    protected abstract InsertionPoint2 createDocumentInsertionPoint();

    /**
     * Overridable; the default builds the destination from a fresh document insertion point and
     * returns null when there is none.
     */
    protected BrowseDestination createBrowseInsertDestination() {
        assert check(isDocumentThread());

        final var insertPoint = createDocumentInsertionPoint();
        if (insertPoint == null) {
            return null;
        }

        return BrowseDestination.of(insertPoint);
    }
}
