package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.app.AppContext;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.MenuBuilder;

public abstract class SelectionViewBase {

    private boolean active;
    private boolean hovered;
    private int selectedIndex = -1;
    private long width;
    private double scaleFactor = 1.0;
    private DeviceListener listener;
    private boolean initialized;
    private int stateVersion;
    private double selectedX = Double.NaN;
    private long selectedY;
    private DragPoint selectedModifiers;
    private Object target;
    private int partIndex = -1;

    /** Puts the view back to its state before binding: inactive, not hovered, nothing selected, no listener. */
    protected void initBase() {
        active = false;
        hovered = false;
        selectedIndex = -1;
        listener = null;
        initialized = false;
    }

    /** Attaches the view to the listener: it is held, and handed to addListener while the view is active. */
    public void attachListener(DeviceListener listener) {
        if (active && this.listener != null) {
            removeListener(this.listener);
        }
        this.listener = listener;
        if (active && listener != null) {
            addListener(listener);
        }
    }

    /** Ends the binding: the view is set up once it has a listener. */
    protected void initialize() {
        initialized = true;
    }

    /** Whether the view was bound to a listener and initialized. */
    public boolean isValid() {
        return initialized && listener != null;
    }

    /** Tells the view its shown state changed: the state version moves on. */
    public void notifyStateChanged() {
        stateVersion++;
    }

    /** How often the shown state changed. */
    public int getStateVersion() {
        return stateVersion;
    }

    /** Runs the action on the UI thread, once the current event is done. */
    public void runOnUiThread(Runnable action) {
        AppContext.runLater(this, action);
    }

    /** Selects at the point (in the view, with the pointer's modifiers): the point is kept and the state changes. */
    public void selectAt(double x, long y, DragPoint modifiers) {
        selectedX = x;
        selectedY = y;
        selectedModifiers = modifiers;
        notifyStateChanged();
    }

    /** The x of the last selection point, NaN before any. */
    public double getSelectedX() {
        return selectedX;
    }

    public long getSelectedY() {
        return selectedY;
    }

    public DragPoint getSelectedModifiers() {
        return selectedModifiers;
    }

    /** Shows the target (a part, a group of targets or a message): it is held and the state changes. */
    protected void setTarget(Object target) {
        this.target = target;
        notifyStateChanged();
    }

    /** The target the view shows, null before one is set. */
    public Object getTarget() {
        return target;
    }

    /** The index of the part the view shows in the selected slot's chain, -1 when none is chosen. */
    public int getPartIndex() {
        return partIndex;
    }

    public void setPartIndex(int partIndex) {
        this.partIndex = partIndex;
        notifyStateChanged();
    }

    /** The name of a section type in words, as a swap menu heads its list: AMP_ENVELOPE gives "Amp Envelope". */
    protected String labelFor(PartType type) {
        final StringBuilder label = new StringBuilder();
        for (final String word : type.name().split("_")) {
            if (label.length() > 0) {
                label.append(' ');
            }
            label.append(word.charAt(0)).append(word.substring(1).toLowerCase(java.util.Locale.ROOT));
        }
        return label.toString();
    }

    /** The detail a menu entry shows for a part: the id of the part it stands for. */
    protected String describePart(PartItem item) {
        return item.getPartId();
    }

    protected abstract void addListener(DeviceListener listener);

    protected abstract void removeListener(DeviceListener listener);

    /** The view stops following its listener (removeListener) when it was active. */
    protected void deactivate() {
        if (active && listener != null) {
            removeListener(listener);
        }
        active = false;
    }

    /** The view follows its listener (addListener) from now on; a second call adds nothing. */
    protected void activate() {
        if (!active && listener != null) {
            addListener(listener);
        }
        active = true;
    }

    public boolean isActive() {
        return active;
    }

    /** The focus moved: the shown state changes. */
    protected void onFocusChanged(ChangeEvent event) {
        notifyStateChanged();
    }

    /** Ends the view: an active view is deactivated first, and the listener is let go. */
    protected void dispose() {
        if (active) {
            deactivate();
        }
        listener = null;
    }

    /** The slot at the index is the selected one now. */
    protected void onSlotChanged(int index) {
        selectedIndex = index;
    }

    /** The slot at the index is gone: the selection follows the slots after it, or is cleared. */
    protected void onSlotRemoved(int index) {
        if (selectedIndex == index) {
            selectedIndex = -1;
        } else if (selectedIndex > index) {
            selectedIndex--;
        }
    }

    /** The index of the selected slot, -1 when none is. */
    public int selectedIndex() {
        return selectedIndex;
    }

    protected abstract boolean isPartSelected();

    /** The action a press starts on the view itself; the base view claims no press (null), leaving it to subclasses. */
    protected ActionBase2 createPointerAction(MouseButton button, double x, double y, DragPoint point, int flags) {
        return null;
    }

    /**
     * The item a press at the point hits: the shown target when it is a widget lying there, with
     * deep the innermost of its child widgets under the point; null when none lies there.
     */
    protected ItemRef findHit(double x, double y, MouseButton button, int clickCount, DragPoint point, boolean deep) {
        if (!(target instanceof Target) || !((Target) target).containsPoint(x, y)) {
            return null;
        }
        Target hit = (Target) target;
        double localX = x - hit.getX();
        double localY = y - hit.getY();
        boolean descended = deep;
        while (descended) {
            descended = false;
            for (Target child : hit.getChildren()) {
                if (child.containsPoint(localX, localY)) {
                    hit = child;
                    localX -= child.getX();
                    localY -= child.getY();
                    descended = true;
                    break;
                }
            }
        }
        return hit;
    }

    protected void onPointerMove(MoveEvent event) {
        hovered = true;
    }

    protected void onPointerExit(ExitEvent event) {
        hovered = false;
    }

    /** Whether the pointer is over the view. */
    public boolean isHovered() {
        return hovered;
    }

    protected abstract boolean canStartAction(double x, double y, DragPoint point, DoubleRectangle rectangle);

    protected abstract void onPointerDown(DragEvent event);

    protected abstract boolean isDraggable(double x, double y, DragPoint point);

    /** The press ended: the shown state changes. */
    protected void onPointerUp(UpEvent event) {
        notifyStateChanged();
    }

    /** Before the menu at the point is filled, the point is selected, so the menu is for what it shows. */
    protected void populateMenu(MenuBuilder menu, double x, double y, DragPoint point) {
        selectAt(x, (long) y, point);
    }

    protected abstract boolean shouldShowOverlay();

    /** Draws what every selection view shows: while the pointer is over it, a faint fill across its width. */
    protected void draw(GraphicsContext g) {
        if (hovered) {
            g.rectangle(0L, 0L, width(), scaled(20L));
            g.setFillColor(Color2.WHITE.scaleAlpha(0.05f));
            g.fill();
        }
    }

    public long width() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    /** The size in whole pixels of a length given for the unscaled display. */
    public long scaled(long pixels) {
        return Math.round(pixels * scaleFactor);
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

}
