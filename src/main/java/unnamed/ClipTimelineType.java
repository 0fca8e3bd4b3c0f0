package unnamed;

/**
 * Type descriptor for the clip timeline of a track (a ClipTimeline, which a track timeline holds
 * as member 568). It declares no members of its own: they are the timeline container's. The
 * type's id is this project's own; no source names it.
 */
public class ClipTimelineType extends AbstractTimeline {
    public static final ClipTimelineType CLIP_TIMELINE = new ClipTimelineType();

    private ClipTimelineType() {
        super("clip_event_timeline", 25250);
    }

    @Override
    public void initDescriptors() {
        this.setParentDescriptor(ContainerType.INSTANCE);
    }

    @Override
    public Class getInstanceClass() {
        return ClipTimeline.class;
    }
}
