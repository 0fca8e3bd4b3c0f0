package unnamed;

import com.drarovan.flt.widget.core.timeline.LaneRenderOptions;

/**
 * The track an arranger clip timeline lies on, as the timeline's renderers and listeners take it:
 * its clips are drawn and hit as the arranger's clip selection says, their times counted from the
 * arrangement's start, and its project is the context the timeline hears the project's events and
 * track changes through (one context for as long as the track is shown, so what is added to it
 * can be taken off again).
 */
public class Track extends LaneRenderOptions {
    private final ProjectContext project;

    public Track(final RenderSettings selection, final Project2 project) {
        super(selection, () -> 0.0);
        this.project = new ProjectContext(project);
    }

    public ProjectContext getProject() {
        return project;
    }
}
