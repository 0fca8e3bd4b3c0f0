package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A track's playback: the player of each of its clip slots, which is told of the clips added to
 * the slot's lane.
 */
public class SlotPlayers
{
    private final Map<ClipSlot2, SlotPlayer> players = new HashMap<>();

    /** Makes the player the one of the slot, in place of any player it had. */
    public void put(final ClipSlot2 slot, final SlotPlayer player)
    {
        players.put(slot, player);
    }

    /** Takes the slot's player away. */
    public void remove(final ClipSlot2 slot)
    {
        players.remove(slot);
    }

    /** The player of the slot, or null when the slot has none. */
    public SlotPlayer findFor(final ClipSlot2 slot)
    {
        return players.get(slot);
    }
}
