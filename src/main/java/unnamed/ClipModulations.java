package unnamed;

/**
 * A clip's modulations: the automation links the clip holds, each found by the slot it reaches and
 * its automation type (ArrangerClipOps.adjustClipBoundsOnLane looks them up so).
 */
public class ClipModulations {
    private final AbstractClip clip;

    public ClipModulations(final AbstractClip clip) {
        this.clip = clip;
    }

    /** The clip's link of the type onto the slot, as the clip's linkTo gives it. */
    public AutomationLink find(final ClipSlot2 slot, final AutomationTypeRef type, final boolean create) {
        return clip.linkTo(slot, type, create);
    }
}
