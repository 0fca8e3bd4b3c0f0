package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The automation source an automation target makes for one of its slots (createSource): the
 * slot's own points, its start and end values, the property that turns reading it on and the lane
 * that shows it, and the listeners added to it.
 */
public class SlotAutomationSource implements AutomationSource {
    private final ClipSlot2 target;
    private final int slot;
    private final boolean spread;
    private final boolean stepped;
    private final List points = new ArrayList();
    private final List<EventHandler> listeners = new ArrayList<>();
    private ViewMetadata viewMetadata;
    private Object readProperty;
    private double startValue;
    private double endValue;
    private AutomationLane lane;

    public SlotAutomationSource(final ClipSlot2 target, final int slot, final boolean spread,
            final boolean stepped) {
        this.target = target;
        this.slot = slot;
        this.spread = spread;
        this.stepped = stepped;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isSpread() {
        return spread;
    }

    public boolean isStepped() {
        return stepped;
    }

    /** The target's automated object when it describes itself, else null. */
    @Override
    public ParameterSpec getParameterSpec() {
        final Object parameter = target.getAutomatedObject();
        return parameter instanceof ParameterSpec ? (ParameterSpec) parameter : null;
    }

    @Override
    public ViewMetadata getViewMetadata() {
        return viewMetadata;
    }

    public void setViewMetadata(final ViewMetadata viewMetadata) {
        this.viewMetadata = viewMetadata;
    }

    @Override
    public boolean hasSource() {
        return !points.isEmpty();
    }

    /** The slot's own points. */
    @Override
    public Object getSource() {
        return points;
    }

    public void addPoint(final Object point) {
        points.add(point);
    }

    @Override
    public Object getReadProperty() {
        return readProperty;
    }

    public void setReadProperty(final Object readProperty) {
        this.readProperty = readProperty;
    }

    @Override
    public double getStartValue() {
        return startValue;
    }

    @Override
    public double getEndValue() {
        return endValue;
    }

    public void setValues(final double startValue, final double endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public AutomationLane getLane() {
        return lane;
    }

    public void setLane(final AutomationLane lane) {
        this.lane = lane;
    }

    @Override
    public void addListener(final EventHandler listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final EventHandler listener) {
        listeners.remove(listener);
    }
}
