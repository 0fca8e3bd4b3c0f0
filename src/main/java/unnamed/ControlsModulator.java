package unnamed;

/**
 * The modulator of a track's controls device, a device handed on with it; its state is refreshed
 * with the track.
 */
public interface ControlsModulator extends com.drarovan.flt.document.core.master.device.Device2 {

    Refreshable getState();
}
