/*
 * Holds a list of items, x and y arrays and a resolution. It recomputes by passing them to
 * EventSlicer.splitEachTrack, with itself as the last argument. update recomputes with the current
 * state. reset replaces all four values, sends each item onStart then onStop, and recomputes.
 * fillInto feeds a listener copies of list items, each linked back to its source.
 */
package unnamed;

import java.util.List;

public class MultiListUpdater extends ParameterGroupBase {
    private double[] xValues;
    private double[] yValues;
    private List items;
    private int resolution;

    public MultiListUpdater(Project2 project, List items, double[] xValues, double[] yValues, int resolution) {
        super(project);
        // Checked only with assertions enabled; reset does not repeat the non-empty check.
        assert AssertUtil.check(items != null);
        assert AssertUtil.check(!items.isEmpty());

        this.items = items;
        this.xValues = xValues;
        this.yValues = yValues;
        this.resolution = resolution;
    }

    @Override
    public final void update() {
        this.recompute();
    }

    private void recompute() {
        // An empty y array means splitEachTrack is not called at all.
        if (this.yValues.length > 0) {
            EventSlicer.splitEachTrack(this.items, this.xValues, this.yValues, this.resolution, null, this);
        }

    }

    @Override
    public void notifyListeners() {
        for (TimelineListener2 item : (List<TimelineListener2>) this.items) {
            item.onStart();
            item.onStop();
        }

    }

    public void reset(List items, double[] xValues, double[] yValues, int resolution) {
        this.items = items;
        this.xValues = xValues;
        this.yValues = yValues;
        this.resolution = resolution;
        this.notifyListeners();
        this.recompute();
    }

    public void fillInto(TimelineListener2 listener, List values) {
        listener.onStart();
        for (ListItem item : (List<ListItem>) values) {
            // The listener receives copies linked to their originals through setSource, and this
            // method never sends onStop.
            ListItem copy = (ListItem) item.copy();
            copy.setSource(item);
            listener.onValue((Object) copy);
        }

    }

    /**
     * Returns the stored array itself, so a caller's edits affect the next recompute.
     */
    public double[] getXValues() {
        return this.xValues;
    }

    public double[] getYValues() {
        return this.yValues;
    }

    public List getItems() {
        return this.items;
    }
}
