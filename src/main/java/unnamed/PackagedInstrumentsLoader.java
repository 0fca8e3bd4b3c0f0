/*
 * Creates four instrument tracks in a fixed order, each taking the next palette colour. Each track
 * is added to the project's track group. Inserting the device file at the start of each track's
 * chain is then handed off to run later on the display thread.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

import java.io.File;
import java.util.UUID;

public class PackagedInstrumentsLoader extends ProjectSetup implements com.drarovan.flt.document.core.iface.ProjectInitializer {


    protected PackagedInstrumentsLoader() {
    }

    @Override
    public void loadInstruments() {
        this.loadInstrument(this.palette.nextColor(), CoreDeviceRegistry.polysynthDevice);
        this.loadInstrument(this.palette.nextColor(), CoreDeviceRegistry.organDevice);
        this.loadInstrument(this.palette.nextColor(), CoreDeviceRegistry.phase4Device);
        this.loadInstrument(this.palette.nextColor(), CoreDeviceRegistry.eq5Device);

    }

    private void loadInstrument(Color2 color, UUID deviceId) {
        GroupKey trackGroup = this.getTrackGroup();
        // The track is created and added before the device file is looked up, so a missing device
        // still leaves an empty track behind.
        final ChannelTrack channelTrack = trackGroup.createTrack(TrackKind.INSTRUMENT);
        channelTrack.setColor(color);
        trackGroup.addTrack((AbstractTrack) channelTrack);
        final DeviceChain deviceChain = channelTrack.getDeviceChain();

        try {
            final File deviceFile = DeviceFileLocator.findDeviceFile(deviceId);
            // asyncExec queues the insertion on the display thread, so it happens after this
            // method returns, at position 0 of the chain.
            DeviceFileLocator.getDisplay().asyncExec(() -> deviceChain.insertDevice(deviceFile.getAbsolutePath(), 0, null));
        } catch (DeviceNotFoundException e) {
            // A missing device is only printed, and the remaining instruments still load.
            e.printStackTrace();
        }

    }

    static final boolean assertionsDisabled =
            !PackagedInstrumentsLoader.class.desiredAssertionStatus();
}
