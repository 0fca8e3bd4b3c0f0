package unnamed;

/**
 * Keeps one flag of an automation lane in step with one of its channel's lists: the flag is set
 * while the list holds the lane's target and cleared when the target is removed from it
 * (AbstractAutomationLane feeds its recording, overwrite and write flags this way).
 */
public class LaneFlagListAdapter extends ListChangeAdapter<Object> implements ListChangeListener {
    private final AbstractAutomationLane lane;
    private final BooleanValueHolder flag;

    public LaneFlagListAdapter(final AbstractAutomationLane lane, final BooleanValueHolder flag) {
        this.lane = lane;
        this.flag = flag;
    }

    @Override
    protected void insertedItem(final IndexedCollection collection, final Object item, final int index) {
        if (item == lane.getTarget()) {
            flag.setValue(true);
        }
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final Object item, final int index) {
        if (item == lane.getTarget()) {
            flag.setValue(false);
        }
    }
}
