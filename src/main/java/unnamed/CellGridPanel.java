package unnamed;

import com.drarovan.flt.document.core.master.device.GridDevice;
import com.drarovan.graphics.GraphicsContext;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the panels that lay a device's grid out in square cells: the device it is set up for,
 * the cell size, and the widget shown for each of the grid's sources.
 */
public abstract class CellGridPanel extends Target {

    /** The widget shown for each source of the grid. */
    protected final Map<Object, Target> sourceTargets = new HashMap<>();

    /** The action each grid command runs, as bindCommand sets it. */
    private final Map<GridCommand, Runnable> commands = new EnumMap<>(GridCommand.class);

    private GridDevice item;
    private GridDevice attachedItem;
    private boolean setupComplete;
    private int cellSize = 10;
    private double scaleFactor = 1.0;

    protected void setup(final GridDevice item) {
        this.item = item;
    }

    public GridDevice getItem() {
        return item;
    }

    /** Ends the set-up: from here on the panel lays itself out. */
    public void completeSetup() {
        setupComplete = true;
        invalidateLayout();
    }

    public boolean isSetupComplete() {
        return setupComplete;
    }

    protected void onAttach(final GridDevice item) {
        this.attachedItem = item;
        repaint();
    }

    protected void onDetach(final GridDevice item) {
        this.attachedItem = null;
        repaint();
    }

    public GridDevice getAttachedItem() {
        return attachedItem;
    }

    public int getCellSize() {
        return cellSize;
    }

    public void setCellSize(final int cellSize) {
        this.cellSize = cellSize;
        invalidateLayout();
    }

    /** The number of whole cell rows the panel's height holds. */
    public double getRowCount() {
        return getHeight() / cellSize;
    }

    /** The size in whole pixels, at least one, of a length given for the unscaled display. */
    public long snapSize(final long value) {
        return Math.max(1L, Math.round(value * scaleFactor));
    }

    public void setScaleFactor(final double scaleFactor) {
        this.scaleFactor = scaleFactor;
        invalidateLayout();
    }

    /** Starts the grid afresh: no source widgets and no bound commands until the set-up adds them. */
    protected void setupGrid() {
        sourceTargets.clear();
        commands.clear();
    }

    /** Makes the command run the action. */
    protected void bindCommand(final GridCommand command, final Runnable action) {
        commands.put(command, action);
    }

    /** Runs the action bound to the command; false when none is bound. */
    public boolean runCommand(final GridCommand command) {
        final Runnable action = commands.get(command);
        if (action == null) {
            return false;
        }
        action.run();
        return true;
    }

    /** Adds the actions the panel offers to the list: the grid commands bound to it. */
    public void collectActions(final List actions) {
        actions.addAll(commands.keySet());
    }

    /** The source whose widget covers the point (in the panel's coordinates), or null. */
    public Object findSourceAt(final double x, final double y) {
        for (final Map.Entry<Object, Target> entry : sourceTargets.entrySet()) {
            final Target target = entry.getValue();
            if (x >= target.getX() && x < target.getX() + target.getWidth()
                && y >= target.getY() && y < target.getY() + target.getHeight()) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The widget shown for the source, or null when it has none. */
    public Target getTargetFor(final Object source) {
        return sourceTargets.get(source);
    }

    /** The edit a press starts on the panel; the base panel has no edit of its own (null). */
    protected ActionBase2 createEditAction(final MouseButton button, final double x, final double y,
        final DragPoint dragPoint, final int clickCount) {
        return null;
    }

    /** The action a press starts: an interactive panel's edit, none on a panel that is not. */
    protected ActionBase2 createMouseAction(final MouseButton button, final double x, final double y,
        final DragPoint dragPoint, final int clickCount) {
        return isInteractive() ? createEditAction(button, x, y, dragPoint, clickCount) : null;
    }

    protected abstract boolean isInteractive();

    @Override
    protected abstract void paint(GraphicsContext context);

}
