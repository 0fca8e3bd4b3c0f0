package unnamed;

import com.drarovan.controlsurface.prefs.BussSetting;
import com.drarovan.flt.app.AppHost;

/**
 * Gives a new audio track its default input: the first input buss of the audio set-up that is a
 * hardware input and still stands for an existing source.
 */
public final class DefaultInputAssigner {

    private DefaultInputAssigner() {
    }

    /** Makes the first valid hardware input buss the routing's input; none leaves it as it is. */
    public static void assign(final InputRouting routing) {
        final BussSetting busses = AppHost.get().getSettings().getTarget().getBussSetting();
        if (busses == null) {
            return;
        }
        for (final InputSource source : busses.getBusses()) {
            if (source instanceof HardwareInput && source.isValid()) {
                routing.setInput(source);
                return;
            }
        }
    }
}
