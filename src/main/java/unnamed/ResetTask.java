/*
 * Runs the view's selection update, then clears the view's updateScheduled flag, in that order.
 */
package unnamed;

class ResetTask implements Runnable {

    ResetTask(MultisampleZoneGroupsView view) {
        owner = view;
    }

    @Override
    public void run() {
        owner.updateSelectionState();
        owner.updateScheduled = false;
    }

    final MultisampleZoneGroupsView owner;
}
