package unnamed;

public interface AutomationEdit {
    /** A new edit with no clips. */
    static AutomationEdit create() {
        return new AutomationClipEdit();
    }

    /**
     * The automation of each slot between start and end, as one absolute clip per slot at the
     * points' own times; with remove the range is cleared from each slot's lane.
     */
    static AutomationEdit fromCollection(final java.util.Collection slots, final double start, final double end,
        final boolean remove) {
        final AutomationClipEdit edit = new AutomationClipEdit();
        for (final Object slot : slots) {
            edit.addSlotRange((ClipSlot2) slot, start, end, (ClipSlot2) slot, start, end, remove);
        }
        edit.setLength(end - start);
        return edit;
    }

    /**
     * The source slot's automation between sourceStart and sourceEnd as one absolute clip for the
     * target slot, mapped linearly onto targetStart..targetEnd; with remove the source range is
     * cleared. Null when the source slot has no automation lane.
     */
    static AutomationEdit fromClip(final ClipSlot2 source, final double sourceStart, final double sourceEnd,
        final ClipSlot2 target, final double targetStart, final double targetEnd, final boolean remove) {
        if (source.getAutomationLane() == null) {
            return null;
        }
        final AutomationClipEdit edit = new AutomationClipEdit();
        edit.addSlotRange(source, sourceStart, sourceEnd, target, targetStart, targetEnd, remove);
        edit.setLength(targetEnd - targetStart);
        return edit;
    }

    /**
     * The linked lane's points between sourceStart and sourceEnd as one clip of the type for the
     * slot, mapped linearly onto targetStart..targetEnd; with remove the source range is cleared.
     * Null when the link has no lane.
     */
    static AutomationEdit fromAutomation(final AutomationLink link, final double sourceStart, final double sourceEnd,
        final ClipSlot2 slot, final AutomationTypeRef type, final double targetStart, final double targetEnd,
        final boolean remove) {
        final AutomationLaneBase lane = link.getLane();
        if (lane == null) {
            return null;
        }
        final AutomationClipEdit edit = new AutomationClipEdit();
        edit.add(AutomationClipEdit.mapPoints(lane.getItems(), sourceStart, sourceEnd, slot, type, targetStart,
            targetEnd));
        if (remove) {
            lane.removeRange(sourceStart, sourceEnd);
        }
        edit.setLength(targetEnd - targetStart);
        return edit;
    }

    /**
     * The automation of each source slot over the group's time span as one absolute clip for the
     * slot of the same value on the track its track maps to, mapped linearly onto the target range;
     * with remove the source range is cleared. Null when no slot gave a clip.
     */
    static AutomationEdit fromGroup(final ClipGroup group, final TrackMapping mapping, final TimeRange target,
        final ClipListSource source, final boolean remove) {
        final AutomationClipEdit edit = new AutomationClipEdit();
        for (final Object item : source.list) {
            final ClipSlot2 slot = (ClipSlot2) item;
            final ChannelTrack track = slot.getTrack();
            final ChannelTrack mapped = track != null ? mapping.map(track) : null;
            final ClipSlot2 targetSlot = mapped == track ? slot : slot.remapTo(mapped, null, track.sharesDevicesWith(mapped));
            if (targetSlot != null) {
                edit.addSlotRange(slot, group.getStart(), group.getEnd(), targetSlot, target.getStart(), target.getEnd(),
                    remove);
            }
        }
        if (edit.getClips().isEmpty()) {
            return null;
        }
        edit.setLength(target.getLength());
        return edit;
    }

    java.util.List getClips();

    void add(AutomationClip automationClip);

    void setLength(double value);
}
