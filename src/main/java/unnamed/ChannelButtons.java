package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.controlsurface.prefs.BusType;
import com.drarovan.controlsurface.prefs.UniqueNamedSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The channels of a bus as a row of toggle buttons, one for each channel a mono bus can take or
 * each adjacent pair a stereo bus can take ("1", "2" … or "1/2", "3/4" …). The button of the bus's
 * channels is selected; clicking another gives the bus its channels.
 */
public class ChannelButtons extends LayoutBox {
    private final List<ToggleButton> buttons = new ArrayList<>();

    private final List<byte[]> options = new ArrayList<>();

    private UniqueNamedSetting bus;

    protected ChannelButtons() {
    }

    public static ChannelButtons create(final UniqueNamedSetting bus, final Integer channelCount) {
        final ChannelButtons row = new ChannelButtons();
        row.initOrientation(Orientation.HORIZONTAL);
        row.initialize();
        row.setSpacing(-1);
        row.bus = bus;
        final int step = bus.getBusType() == BusType.STEREO ? 2 : 1;
        for (int i = 0; i + step <= channelCount; i += step) {
            final byte[] channels = step == 2 ? new byte[]{(byte) i, (byte) (i + 1)} : new byte[]{(byte) i};
            final ToggleButton button = ToggleButton.createToggle(step == 2 ? (i + 1) + "/" + (i + 2) : Integer.toString(i + 1));
            button.setSticky(true);
            button.setAction(() -> row.select(channels));
            row.options.add(channels);
            row.buttons.add(button);
            row.add(button);
        }
        row.showSelection();
        return row;
    }

    /** Whether the row's buttons can be clicked, as a value. */
    public KeyHandle getEnabledTarget() {
        return enabledProperty();
    }

    private void select(final byte[] channels) {
        bus.setChannels(channels);
        showSelection();
    }

    private void showSelection() {
        final byte[] current = bus.getChannels();
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setSelected(Arrays.equals(options.get(i), current));
        }
    }
}
