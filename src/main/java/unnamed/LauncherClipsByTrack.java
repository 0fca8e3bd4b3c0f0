package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher clip entries (clip slots) grouped by the track they lie on.
 */
public class LauncherClipsByTrack {
    protected List list;

    public LauncherClipsByTrack(List list)
    {
        this.list = list;
    }

    /**
     * The tracks the entries' slots lie on, each once, in the order of the entries.
     */
    public List getTracks()
    {
        final List tracks = new ArrayList();
        for (final Object entry : list)
        {
            if (entry instanceof DeviceSlot2)
            {
                final ChannelTrack track = ((DeviceSlot2) entry).getTrack();
                if (!tracks.contains(track))
                    tracks.add(track);
            }
        }
        return tracks;
    }
}
