package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of timing settings that holds at most the given number of entries (one per thread, see
 * AudioTimingSettings): take reads the top, drop removes it.
 */
public class BoundedSettingsStack implements SettingsStack {
    protected int index;

    private final List<AudioTimingSettings> entries = new ArrayList<>();

    public BoundedSettingsStack(int index)
    {
        this.index = index;
    }

    @Override
    public boolean isEmpty()
    {
        return entries.isEmpty();
    }

    @Override
    public Object take()
    {
        return entries.get(entries.size() - 1);
    }

    @Override
    public void add(final AudioTimingSettings audioTimingSettings)
    {
        if (entries.size() >= index) {
            throw new IllegalStateException("At most " + index + " timing settings can be pushed");
        }
        entries.add(audioTimingSettings);
    }

    @Override
    public void drop()
    {
        entries.remove(entries.size() - 1);
    }
}
