package unnamed;

import java.util.List;

/**
 * Puts clips into a track's launcher slots: one clip to a slot, from the given slot on, the track
 * getting more slots where it has too few; a slot's former clip is replaced.
 */
final class ClipLauncherInsertionHandler {
    private ClipLauncherInsertionHandler() {
    }

    static void insert(final ChannelTrack track, final List clips, final int slotIndex) {
        final int missing = slotIndex + clips.size() - track.getSlotCount();
        if (missing > 0) {
            track.addSlots(missing);
        }
        for (int i = 0; i < clips.size(); i++) {
            track.getSlot(slotIndex + i).setClip((SlotContent) clips.get(i));
        }
    }

    /**
     * The clips go where {@link #insert(ChannelTrack, List, int)} puts them; the pre-launch flag
     * and the insertion context travel with the drop and change nothing in where they go.
     */
    static void insert(final ChannelTrack track, final List clips, final int slotIndex,
            final boolean stopPrelaunchSlots, final LauncherInsertionContext context) {
        insert(track, clips, slotIndex);
    }
}
