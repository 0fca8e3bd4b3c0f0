/*
 * Batches syncing of linked controls. The first control registered during an event becomes the
 * primary. At the end of that event, every other pending control syncs with it. The primary is
 * then cleared, so the next event can start a new round.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DeferredSlot
{
    /**
     * Must run on the event dispatch thread, with a live control that is already in the pending
     * list. Within one round, only the primary may register again.
     */
    void register(final LinkedControl control)
    {
        assert ControlChecks.verify(control != null);
        assert ControlChecks.verify(pending.contains(control));
        assert ControlChecks.verify(!control.isDisposed());
        assert ControlChecks.verify(DeviceLibrary.isEventDispatchThread());
        assert ControlChecks.verify(primary == null || primary == control);
        if (primary == null)
        {
            primary = control;
            // Scheduled only once per round: a later register in the same event finds the primary
            // already set and schedules nothing.
            DeviceLibrary.runAtEndOfEvent(this::flushPending);
        }
    }

    private void flushPending()
    {
        assert ControlChecks.verify(primary != null);
        assert ControlChecks.verify(DeviceLibrary.isEventDispatchThread());

        for (final LinkedControl n: pending)
        {
            if (n != primary)
            {
                n.syncWith(primary);
            }
        }

        // Clearing the primary lets the next register start a new round and schedule another
        // flush.
        primary = null;
    }

    private final List<LinkedControl> pending = new ArrayList<>(2);
    private LinkedControl primary = null;
}
