package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

/**
 * Holds an enabled flag and fires value listeners on change. Most accessor methods forward either
 * to the owning matrix view or to the owner state.
 */
public abstract class ObservableValueBase
extends PanelBase
implements EnabledStateOwner {
  protected boolean enabled = false;

  /**
   * Static and shared by all instances, keyed by the instance itself. It is created lazily on the
   * first listener, and an entry is removed on dispose or when its last listener goes.
   */
  private static HashMap listenerMap;

  protected ObservableValueBase() {
  }

  /** The root track group the view shows (the track list its slots and scenes belong to), as {@link #bindView} was given it. */
  protected TrackGroup2 trackList;
  private ViewContext viewContext;

  /** Binds the view to the root track group it shows, in the given view context. */
  protected void bindView(final TrackGroup2 rootTrackGroup, final ViewContext context) {
    this.trackList = rootTrackGroup;
    this.viewContext = context;
  }

  public TrackGroup2 getRootTrackGroup() {
    return trackList;
  }

  /**
   * Adds the context flags that hold for the view: those of the widget around it that has flags;
   * a view with flags of its own adds them after calling this.
   */
  public void addActions(final java.util.List values) {
    final ContextFlagSource outer = (ContextFlagSource) getParent(ContextFlagSource.class);
    if (outer != null) {
      outer.addActions(values);
    }
  }

  /** The document view around this view; null while it is in none. */
  protected DocumentView getDocumentView() {
    return (DocumentView) getParent(DocumentView.class);
  }

  protected final void validateState() {
  }

  /** Whether the value may still be read and changed: it has not been taken out of the model. */
  protected boolean isBoundState() {
    return isAccessAllowed();
  }

  @Override
  public void validate() throws InvariantFailedException {
    super.validate();
  }

  /** The command bindings made while attached; dispose removes them. */
  private final java.util.List<BoundCommand> registrations = new java.util.ArrayList<>();

  /** Keeps the binding until the view is disposed. */
  protected void addRegistration(final BoundCommand registration) {
    registrations.add(registration);
  }

  @Override
  public void dispose() {
    assert DebugChecks.check(!isDisposed());
    if (listenerMap != null) {
      listenerMap.remove(this);
    }
    for (final BoundCommand registration : registrations) {
      registration.remove();
    }
    registrations.clear();
    super.dispose();
  }

  public abstract ClipLauncherMatrixView getMatrixView();

  /** The matrix of slots and scenes the owning matrix view shows. */
  public LauncherMatrix getMatrix() {
    return new LauncherMatrix(getMatrixView());
  }

  /**
   * Fills the view's context menu for a click at x, y: an item for each command bound while the
   * view is attached, acting on the view. A view with entries of its own adds them around these.
   */
  protected void populateContextMenu(final ContextMenu menu, final double x, final double y, final DragPoint point) {
    for (final BoundCommand registration : registrations) {
      menu.addItem(this, registration.getCommand());
    }
  }

  /**
   * The mouse interaction a press at x, y begins: that of the view around this one, the point
   * moved into its coordinates, or null when no view around it takes the press.
   */
  protected ActionBase2 beginPointerAction(final MouseButton mouseButton, final double pixelX, final double pixelY,
      final DragPoint hitPoint, final int clickCount) {
    final ObservableValueBase outer = (ObservableValueBase) getParent(ObservableValueBase.class);
    return outer != null ? outer.beginPointerAction(mouseButton, pixelX + getX(), pixelY + getY(), hitPoint, clickCount) : null;
  }

  /** The unit the view's sizes are given in. */
  protected abstract UnitBase getUnitBase();

  /**
   * Where a track of the kind, inserted by a click at the pixel position, goes.
   */
  protected abstract com.drarovan.flt.document.core.iface.clipboard.track.TrackInsertionPoint createInsertionPoint(
      double pixelX, double pixelY, TrackKind kind, int parentTrackGroupIdx, boolean regularTracks,
      boolean effectTracks, Placement placement, PluginSlot position);

  /** What the view draws over its slots. */
  protected abstract ItemRenderer createRenderer();

  public SlotOrSceneOwnerState getOwnerState() {
    // Subclasses that are used through the descriptor accessors must override this, since the base
    // always throws.
    throw new IllegalStateException();
  }

  public BooleanValueParameter createHandle() {
    assert isBoundState();
    return new BooleanValueParameter(this, getOwnerState().getSelectionFocused());
  }

  public boolean isEnabled() {
    assert isBoundState();
    return enabled;
  }

  public void setEnabled(final boolean value) {
    assert isBoundState();
    updateEnabled(value);
  }

  protected void updateEnabled(final boolean value) {
    assert isBoundState();
    // Fires only on a real change. The hook runs before the listeners, so they see state the
    // subclass has already updated.
    if (value != enabled) {
      final boolean oldEnabled = enabled;
      enabled = value;
      onEnabledChanged(oldEnabled);

      if (listenerMap != null) {
        final ValueListenerList listeners = (ValueListenerList)listenerMap.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(createHandle(), value, oldEnabled);
        }
      }
    }
  }

  protected void onEnabledChanged(final boolean oldEnabled) {
    assert isBoundState();
  }

  public void addValueListener(final ParameterValue listener) {
    assert DebugChecks.check(listener != null);
    assert isBoundState();
    assert DebugChecks.check(!isDisposed());
    if (listenerMap == null) {
      listenerMap = new HashMap();
    }
    ValueListenerList listeners = (ValueListenerList)listenerMap.get(this);
    if (listeners == null) {
      listeners = new ValueListenerList();
      listenerMap.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeValueListener(final ParameterValue listener) {
    assert isBoundState();
    assert DebugChecks.check(listenerMap != null);
    if (listenerMap != null) {
      final ValueListenerList listeners = (ValueListenerList)listenerMap.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);

        // The emptied entry is dropped so the static map does not keep this instance alive.
        if (listeners.getListenerCount() == 0) {
          listenerMap.remove(this);
        }
      }
    }
  }

  @Override
  public ItemDescriptor getDescriptor() {
    return getOwnerState();
  }

  @Override
  public Res getResource() {
    return getMatrixView();
  }

  @Override
  public WidgetType getWidgetType() {
    return getOwnerState();
  }

  @Override
  public PanelBase getPanel() {
    return getMatrixView();
  }

  @Override
  public Described getDescribed() {
    return getOwnerState();
  }

  @Override
  public BooleanHost getBooleanHost() {
    return getMatrixView();
  }

  @Override
  public Tagged getTagged() {
    return getOwnerState();
  }

  @Override
  public BooleanTarget getBooleanTarget() {
    return getMatrixView();
  }

  @Override
  public CellWidget getCellWidget() {
    return getOwnerState();
  }

  @Override
  public ItemAccess getItemAccess() {
    return getMatrixView();
  }

  @Override
  public WidgetSpec getWidgetSpec() {
    return getOwnerState();
  }

  @Override
  public ViewNode getTarget() {
    return getMatrixView();
  }

  @Override
  public ComponentSpec getSpec() {
    return getOwnerState();
  }

  @Override
  public ComponentLink getLink() {
    return getMatrixView();
  }

  @Override
  public ModelNode getModel() {
    return getMatrixView();
  }

  @Override
  public ItemFactory getItemFactory() {
    return getOwnerState();
  }

  @Override
  public Object clone() {
    return getMatrixView();
  }
}
