package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An automation edit as a list of automation clips, written in the order they were added, and the
 * length of the time range it covers.
 */
public class AutomationClipEdit implements AutomationEdit {
    private final List clips = new ArrayList();
    private double length;

    @Override
    public List getClips() {
        return clips;
    }

    @Override
    public void add(final AutomationClip automationClip) {
        clips.add(automationClip);
    }

    public double getLength() {
        return length;
    }

    @Override
    public void setLength(final double value) {
        this.length = value;
    }
}
