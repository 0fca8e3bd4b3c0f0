package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The automation binding an automation editor shows for one clip and automation type while a
 * drag region builds its points (BreakpointEnvelopeRegion).
 */
public class ClipAutomationBinding extends AbstractAutomationBinding implements AutomationBinding
{
    private final NoteClip2 clip;

    private final AutomationTypeRef automationType;

    private final List<AutomationPoint2> points = new ArrayList<>();

    public ClipAutomationBinding(final NoteClip2 clip, final AutomationTypeRef automationType)
    {
        this.clip = clip;
        this.automationType = automationType;
    }

    public NoteClip2 getClip()
    {
        return clip;
    }

    public AutomationTypeRef getAutomationType()
    {
        return automationType;
    }

    @Override
    public void addPoint(final AutomationPoint2 automationPoint2)
    {
        points.add(automationPoint2);
    }

    /** The points added so far, in the order they were added. */
    public List<AutomationPoint2> getPoints()
    {
        return Collections.unmodifiableList(points);
    }
}
