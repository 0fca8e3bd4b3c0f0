/*
 * Builds a player device for a sample device state and attaches it. create constructs the builder,
 * runs initialize and then finishInit. populate, given the state container, creates the player
 * from the state's source, sets playback options, binds the player's pending state to the lane and
 * its markers to the parameters, picks a sample source from the state's mode, and sets the spec
 * before attaching the player. When the player is ready, it refreshes the timeline editor found
 * under the state. releaseItems detaches the player before the base release runs.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.Collection;

public class SampleDeviceBuilder extends DeviceBuilderBase implements Buildable {

    /**
     * Set by populate and null until then; the player stays reachable through getPlayerDevice
     * after attachment.
     */
    private PlayerDevice playerDevice;

    public static SampleDeviceBuilder create() {
        SampleDeviceBuilder builder = new SampleDeviceBuilder();
        builder.initialize();
        builder.finishInit();
        assert (Checks.isOk(builder.isReady()));
        return builder;
    }

    protected SampleDeviceBuilder() {
    }

    protected final void initialize() {
        super.initBase();
        initDefaults();
    }

    @Override
    protected void populate(DeviceStateHolder container) {
        super.populate(container);
        // The container must be a SampleDeviceState; any other holder fails this cast with a
        // ClassCastException.
        SampleDeviceState state = (SampleDeviceState) container;
        playerDevice = PlayerDevice.create((SampleSource) state.getSource());
        playerDevice.setAutoStart(false);
        playerDevice.setColor(getDevice().getOwnerTrack().getColor());
        playerDevice.setPreload(true);
        playerDevice.setStartSource(PositionExtractor.getInstance());
        playerDevice.setEndSource(PositionExtractor.getInstance());
        bindProperty(playerDevice.getPendingState(), state.getLane());

        bindProperty(playerDevice.getMarkers(), state.getParameters());
        playerDevice.setAutoLoop(true);
        SampleSource sampleSource = null;

        // SAMPLES takes the engine's shared sample source, and SAMPLES_AT_44KHZ makes a fixed
        // source at 44100; every other mode leaves the source null in the spec.
        switch (state.getMode()) {
            case SAMPLES:
                sampleSource = com.drarovan.flt.app.Application.getInstance().getEngine().getSampleSource();
                break;
            case SAMPLES_AT_44KHZ:
                sampleSource = new FixedRateSampleSource(44100);
                break;
            default:
                break;
        }
        playerDevice.setSpec(new SampleSpec(state.getData(), sampleSource, false));
        // Runs once the player reports ready; it looks up the TimelineEditor child of the state
        // and refreshes it with a null collection.
        playerDevice.setOnReady(() -> {
            final TimelineEditor editor = (TimelineEditor) state.findChild(TimelineEditor.class);
            editor.refresh((Collection) null);
        });
        attachDevice(playerDevice);
    }

    @Override
    protected void releaseItems(DeviceStateHolder container) {
        // The player is detached by attaching a null reference, so the base release runs with no
        // device still attached.
        attachDevice((ItemRef) null);
        super.releaseItems(container);
    }

    public PlayerDevice getPlayerDevice() {
        return playerDevice;
    }

}
