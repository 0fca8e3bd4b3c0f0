package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * One clip's automation for a permanent automation lane, as ClipAutomationTimeSelection selects it:
 * the lane that owns it, the clip it lives in and the way it combines with the value it acts on.
 */
public class ClipAutomationItem extends ModelObject {
    private final PermanentAutomationLane owner;
    private final ClipHandle clip;
    private final AutomationTypeRef type;

    public static ClipAutomationItem create(final PermanentAutomationLane owner, final ClipHandle clip, final Object type) {
        return new ClipAutomationItem(owner, clip, (AutomationTypeRef) type);
    }

    protected ClipAutomationItem(final PermanentAutomationLane owner, final ClipHandle clip, final AutomationTypeRef type) {
        this.owner = owner;
        this.clip = clip;
        this.type = type;
    }

    public PermanentAutomationLane getOwner() {
        return owner;
    }

    /** The clip the handle stands for: its primary item, or null without a handle. */
    public NoteClip2 getClip() {
        return clip != null ? (NoteClip2) clip.getPrimary().getValue() : null;
    }

    public AutomationTypeRef getLane() {
        return type;
    }

    /**
     * The clip's automation for the owning lane: the one of the clip content's active automation
     * links that belongs to the lane, or null when the clip has none for it.
     */
    public AutomationLink getAutomation() {
        final NoteClip2 noteClip = getClip();
        final SettingsTarget content = noteClip != null ? noteClip.getContent() : null;
        if (content == null) {
            return null;
        }
        for (final AutomationLink link : content.getActiveLanes()) {
            if (link.getLaneRef() == owner) {
                return link;
            }
        }
        return null;
    }
}
