package unnamed;

/**
 * Type descriptor for the clip timeline of a track (a ClipTimeline, which a track timeline holds
 * as member 568). Its one member of its own is the clips list (TimelineBase's "clips"); the others
 * are the generic timeline's. The type's id is this project's own; no source names it.
 */
public class ClipTimelineType extends AbstractTimeline {
    public static final ClipTimelineType CLIP_TIMELINE = new ClipTimelineType();

    private ClipTimelineType() {
        super("clip_event_timeline", 25250);
    }

    @Override
    public void initDescriptors() {
        // The generic timeline, as TrackTimeline names it (ContainerType's set-up fails
        // further up its chain, in the preset kinds).
        this.setParentDescriptor(AbstractTimeline.TIMELINE_DESCRIPTOR);
    }

    @Override
    public Class getInstanceClass() {
        return ClipTimeline.class;
    }

    /** The timeline's clips, "clips" (2621), which it owns and writes with itself. */
    @Override
    protected void addDescriptors(final java.util.List list) {
        super.addDescriptors(list);
        addProperty(TimelineBase.CLIPS, list);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject allocateInstance() {
        return ClipTimeline.create(BeatUnit.BEATS);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject newInstance() {
        return allocateInstance();
    }
}
