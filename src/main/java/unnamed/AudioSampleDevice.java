/*
 * Builds sample devices around an audio file and connects them to the document tree. Each factory
 * path ends in createFromHandle, which wraps the file in a DeviceChain, runs initialize and then
 * completeInitialization, and checks the result when assertions are on. createDefault feeds
 * createFromHandle a fixed impulse file from a packaged content library. Once attached, the device
 * registers with a DeviceObserver component if one is found, and hasAudioSource asks the owner
 * first and then a Device2 component.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.packaging.core.PackageEntry;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.ContentType;

public class AudioSampleDevice extends DeviceNode implements SampleSource, AudioSourceProvider {

    /**
     * True when assertions are off for this class, so the state check in createFromHandle is
     * skipped.
     */
    static final boolean assertionsDisabled = !AudioSampleDevice.class.desiredAssertionStatus();

    public static AudioSampleDevice create(SampleDeviceHandle track) {
        return createFromHandle(track.getFile());
    }

    public static AudioSampleDevice createFromHandle(FileHandle entity) {
        AudioSampleDevice device = new AudioSampleDevice();
        // getReference later reads the file back from this chain, so the chain has to be set here.
        device.initialize(DeviceChain.createForFile(entity));
        device.completeInitialization();
        if (!assertionsDisabled && !Assertions7.check(device.isValidState())) {
            throw new AssertionError();
        }
        return device;
    }

    public static SampleSource createDefault() {
        PackageId vendor = new PackageId("Drarovan", "Essentials");
        PackageEntry packageEntry = new PackageEntry(vendor, ContentType.IMPULSES, "Impulses/Real Halls/Saint Peter's Cathedral Saintes.bwimpulse");
        FileHandle entity = FileHandle.of(packageEntry);
        return createFromHandle(entity);
    }

    protected AudioSampleDevice() {
    }

    protected final void initialize(DeviceChain chain) {
        setChain(chain);
    }

    @Override
    public void attachTo(DeviceChain channel, DeviceParent mixerConfig) {
        // The chain argument is dropped; only the parent, cast to a document node, decides where
        // the device attaches.
        attachTo((com.drarovan.flt.document.core.iface.DocumentNode) mixerConfig);
    }

    @Override
    public void attachTo(DeviceParent entity) {
        super.attachTo(entity);

        // Runs after super.attachTo, so the device is already attached when it registers; with no
        // DeviceObserver found, the step is skipped.
        final DeviceObserver otherEntity = getChildHandler();
        if (otherEntity != null) {
            otherEntity.register(this);
        }
    }

    private DeviceObserver getChildHandler() {
        return (DeviceObserver) findComponent(DeviceObserver.class);
    }

    /** The editable node the device belongs to: its nearest editable ancestor. */
    @Override
    public EditableDeviceNode getPresetBase() {
        return (EditableDeviceNode) getAncestor(EditableDeviceNode.class);
    }

    /** The sample's audio: the curve that reads the file of the device's chain. */
    @Override
    public ValueCurve getReference() {
        return ValueCurve.fromFile(getChain().getFile());
    }

    public DeviceHandle asHandle() {
        return DeviceHandle.of(this);
    }

    @Override
    public boolean hasAudioSource() {
        // An external owner counts as a source with no further checks; otherwise a Device2
        // component gives the answer, and the result is false when there is none.
        if (getOwner() instanceof ExternalSource) {
            return true;
        }
        com.drarovan.flt.document.core.master.device.Device2 audioSampleDevice = (com.drarovan.flt.document.core.master.device.Device2) findComponent(com.drarovan.flt.document.core.master.device.Device2.class);
        if (audioSampleDevice != null) {
            return audioSampleDevice.hasAudio();
        }
        return false;
    }
}
