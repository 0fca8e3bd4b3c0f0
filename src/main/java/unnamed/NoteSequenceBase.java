/*
 * Keeps a clip-content reference and four boolean view states (enabled, selected, expanded,
 * visible) for a note clip view. Each state follows the same path: an apply method changes the
 * field only when the value differs, runs a protected hook, then notifies this view's listeners.
 * Listener lists live in static maps shared by every instance and keyed by the instance; a list is
 * created on first add and removed when its last listener goes or when the view is disposed. A
 * clip content set before activate is passed to onNoteSequenceSet, and dispose passes it to
 * onNoteSequenceDetached. The descriptor-style getters return one shared section widget type, and
 * the item-style getters return a fresh duplicate of the view.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ChoiceValue;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import java.util.HashMap;

public abstract class NoteSequenceBase extends BaseItem implements NoteSequenceHolder {
  /**
   * Null until setNoteSequence is called; dispose clears it again after the detach hook has run.
   */
  protected ClipContent noteSequence = null;

  protected NoteSequenceBase() {}

  /**
   * Only stores the reference and calls no hook, so a value set here reaches onNoteSequenceSet
   * only through a later activate.
   */
  protected final void setNoteSequence(ClipContent ns) {
    noteSequence = ns;
  }

  @Override
  public void activate() {
    super.activate();
    // With no clip content set, activation skips the hook entirely.
    if (noteSequence != null) {
      onNoteSequenceSet(noteSequence);
    }
  }

  @Override
  public void dispose() {
    // A second dispose on the same view trips this assertion when assertions are enabled.
    assert Assertions.check(!isDisposed());
    if (noteSequence != null) {
      // The hook runs while the field still holds the content, so overriding code can read it; the
      // field is cleared only afterwards.
      onNoteSequenceDetached(noteSequence);
      noteSequence = null;
    }
    // The listener maps are static and hold the view as a key, so each entry for this view is
    // removed here, or the maps would keep the disposed view reachable.
    if (enabledListeners != null) {
      enabledListeners.remove(this);
    }
    if (selectedListeners != null) {
      selectedListeners.remove(this);
    }
    if (expandedListeners != null) {
      expandedListeners.remove(this);
    }
    if (visibleListeners != null) {
      visibleListeners.remove(this);
    }
    // The base class is disposed last, after this class has released its own state.
    super.dispose();
  }

  public NoteSequenceClipView copy() {
    // Each call makes a new duplicate through a new DuplicationSession; the cast means the runtime
    // object must be a NoteSequenceClipView, otherwise a ClassCastException is thrown.
    return (NoteSequenceClipView) new DuplicationSession().duplicate((NoteSequenceClipView) this);
  }

  public NoteEditorSectionWidget getNoteSequenceType() {
    // Every instance returns the same singleton, which the descriptor-style getters further down
    // also return.
    return NoteEditorSectionWidget.INSTANCE;
  }

  @Override
  public AbstractBinding getBinding() {
    // The binding is a new ChoiceValue on every call, not a stored object.
    return getNotes();
  }

  /**
   * Empty hooks for subclasses to override; both require a non-null content, as activate and
   * dispose only call them when one is set.
   */
  protected void onNoteSequenceSet(ClipContent ClipContent) {
    assert ClipContent != null;
  }

  protected void onNoteSequenceDetached(ClipContent ClipContent) {
    assert ClipContent != null;
  }

  public ChoiceValue getNotes() {
    assert isOnOwnerThread();
    // Builds a new value object over this view and the type's note sequence parameter on each
    // call; it must be called on the owner thread.
    return new ChoiceValue(this, getNoteSequenceType().getNoteSequenceParam());
  }

  public ClipContent getNoteSequence() {
    return noteSequence;
  }

  /** The item references of the application's theme, which the view's parts take their look from. */
  public com.drarovan.flt.widget.theme.ThemeItemRefs getTrackRef() {
    return com.drarovan.flt.app.Application.getInstance().getTheme().getItemRefs();
  }

  /** True while a note sequence is set on the view. */
  public boolean hasSequence() {
    return noteSequence != null;
  }

  public BooleanValueParameter getEnabledRef() {
    assert isOnOwnerThread();
    return new BooleanValueParameter(this, getNoteSequenceType().getPianoRollSectionVisibleParam());
  }

  public boolean isEnabled() {
    assert isOnOwnerThread();
    return enabled;
  }

  public void setEnabled(boolean v) {
    assert isOnOwnerThread();
    applyEnabled(v);
  }

  protected void applyEnabled(boolean v) {
    assert isOnOwnerThread();
    // Setting the current value again does nothing: no hook runs and no listener is notified.
    if (v != enabled) {
      final boolean oldValue = enabled;
      enabled = v;
      // The field already holds the new value when the hook runs, and the hook receives the
      // previous one; listeners are notified only after the hook returns.
      onEnabledChanged(oldValue);
      if (enabledListeners != null) {
        // Only the list stored under this view is notified, even though the map is shared by all
        // instances.
        final ListenerList listeners = (ListenerList) enabledListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(getEnabledRef(), v, oldValue);
        }
      }
    }
  }

  protected void onEnabledChanged(boolean oldValue) {
    assert isOnOwnerThread();
  }

  public void addEnabledListener(ParameterValue l) {
    assert Assertions.check(l != null);
    assert isOnOwnerThread();
    assert Assertions.check(!isDisposed());
    // The shared map is created lazily on the first add from any instance.
    if (enabledListeners == null) {
      enabledListeners = new HashMap<>();
    }
    // A view gets its own list the first time a listener is added to it.
    ListenerList listeners = (ListenerList) enabledListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      enabledListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }

  public void removeEnabledListener(ParameterValue l) {
    assert isOnOwnerThread();
    // Removing before any listener was ever added trips this assertion when assertions are
    // enabled; with assertions off, the guard below makes the call a no-op.
    assert Assertions.check(enabledListeners != null);
    if (enabledListeners != null) {
      ListenerList listeners = (ListenerList) enabledListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(l);
        // An emptied list is dropped so the map no longer holds this view; a later add creates a
        // fresh list.
        if (listeners.getListenerCount() == 0) {
          enabledListeners.remove(this);
        }
      }
    }
  }

  /**
   * Static and raw-typed: one map serves every instance, keyed by the view, with a ListenerList as
   * value, so each get needs a cast.
   */
  private static HashMap enabledListeners;


  public BooleanValueParameter getEnabledProperty() {
    assert isOnOwnerThread();
    return new BooleanValueParameter(this, getNoteSequenceType().getDrumSectionVisibleParam());
  }

  public boolean isSelected() {
    assert isOnOwnerThread();
    return selected;
  }

  public void setSelected(boolean v) {
    assert isOnOwnerThread();
    applySelected(v);
  }

  /**
   * Same change-only path as applyEnabled: field, then onSelectedChanged, then this view's
   * selected listeners.
   */
  protected void applySelected(boolean v) {
    assert isOnOwnerThread();
    if (v != selected) {
      final boolean oldValue = selected;
      selected = v;
      onSelectedChanged(oldValue);
      if (selectedListeners != null) {
        final ListenerList listeners = (ListenerList) selectedListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(getEnabledProperty(), v, oldValue);
        }
      }
    }
  }

  protected void onSelectedChanged(boolean oldValue) {
    assert isOnOwnerThread();
  }

  public void addSelectedListener(ParameterValue l) {
    assert Assertions.check(l != null);
    assert isOnOwnerThread();
    assert Assertions.check(!isDisposed());
    if (selectedListeners == null) {
      selectedListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList) selectedListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      selectedListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }

  public void removeSelectedListener(ParameterValue l) {
    assert isOnOwnerThread();
    assert Assertions.check(selectedListeners != null);
    if (selectedListeners != null) {
      ListenerList listeners = (ListenerList) selectedListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(l);
        if (listeners.getListenerCount() == 0) {
          selectedListeners.remove(this);
        }
      }
    }
  }

  private static HashMap selectedListeners;

  public BooleanValueParameter getSelectedProperty() {
    assert isOnOwnerThread();
    return new BooleanValueParameter(this, getNoteSequenceType().getAudioSectionVisibleParam());
  }

  public boolean isExpanded() {
    assert isOnOwnerThread();
    return expanded;
  }

  public void setExpanded(boolean v) {
    assert isOnOwnerThread();
    applyExpanded(v);
  }

  /**
   * Same change-only path as applyEnabled, for the expanded state and its listener map.
   */
  protected void applyExpanded(boolean v) {
    assert isOnOwnerThread();
    if (v != expanded) {
      final boolean oldValue = expanded;
      expanded = v;
      onExpandedChanged(oldValue);
      if (expandedListeners != null) {
        final ListenerList listeners = (ListenerList) expandedListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(getSelectedProperty(), v, oldValue);
        }
      }
    }
  }

  protected void onExpandedChanged(boolean oldValue) {
    assert isOnOwnerThread();
  }

  public void addExpandedListener(ParameterValue l) {
    assert Assertions.check(l != null);
    assert isOnOwnerThread();
    assert Assertions.check(!isDisposed());
    if (expandedListeners == null) {
      expandedListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList) expandedListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      expandedListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }

  public void removeExpandedListener(ParameterValue l) {
    assert isOnOwnerThread();
    assert Assertions.check(expandedListeners != null);
    if (expandedListeners != null) {
      ListenerList listeners = (ListenerList) expandedListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(l);
        if (listeners.getListenerCount() == 0) {
          expandedListeners.remove(this);
        }
      }
    }
  }

  private static HashMap expandedListeners;

  public BooleanValueParameter getExpandedProperty() {
    assert isOnOwnerThread();
    return new BooleanValueParameter(this, getNoteSequenceType().getParameterSectionVisibleParam());
  }

  public boolean isVisible() {
    assert isOnOwnerThread();
    return visible;
  }

  public void setVisible(boolean v) {
    assert isOnOwnerThread();
    applyVisible(v);
  }

  /**
   * Same change-only path as applyEnabled, for the visible state and its listener map.
   */
  protected void applyVisible(boolean v) {
    assert isOnOwnerThread();
    if (v != visible) {
      final boolean oldValue = visible;
      visible = v;
      onVisibleChanged(oldValue);
      if (visibleListeners != null) {
        final ListenerList listeners = (ListenerList) visibleListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(getExpandedProperty(), v, oldValue);
        }
      }
    }
  }

  protected void onVisibleChanged(boolean oldValue) {
    assert isOnOwnerThread();
  }

  public void addVisibleListener(ParameterValue l) {
    assert Assertions.check(l != null);
    assert isOnOwnerThread();
    assert Assertions.check(!isDisposed());
    if (visibleListeners == null) {
      visibleListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList) visibleListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      visibleListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }

  public void removeVisibleListener(ParameterValue l) {
    assert isOnOwnerThread();
    assert Assertions.check(visibleListeners != null);
    if (visibleListeners != null) {
      ListenerList listeners = (ListenerList) visibleListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(l);
        if (listeners.getListenerCount() == 0) {
          visibleListeners.remove(this);
        }
      }
    }
  }

  private static HashMap visibleListeners;


  /**
   * Initial states: a new view is enabled but not selected, expanded or visible.
   */
  protected boolean enabled = true;
  protected boolean selected = false;
  protected boolean expanded = false;
  protected boolean visible = false;

  @Override
  public boolean supportsEvaluation() {
    return true;
  }

  /**
   * Cached scope, built on first use and cleared by clearExpressionScope.
   */
  private EvaluationContext expressionScope;

  @Override
  public EvaluationContext getExpressionScope() {
    assert isInitialized();
    assert supportsEvaluation();
    // Built lazily so the scope is only created once the view is initialized; later calls return
    // the same object until it is cleared.
    if (expressionScope == null) {
      expressionScope = createExpressionScope();
    }
    return expressionScope;
  }

  @Override
  protected void clearExpressionScope() {
    assert supportsEvaluation();
    super.clearExpressionScope();
    // Cleared after the base class, so the next getExpressionScope builds and populates a new
    // scope.
    expressionScope = null;
  }

  @Override
  protected void populateScope(EvaluationContext scope) {
    super.populateScope(scope);
    // Expressions can refer to the view's note choice under the name note_sequence; each scope
    // gets a new ChoiceValue.
    scope.put("note_sequence", getNotes());
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
    assert Assertions.check((hasSequence()) ? (getNoteSequence() != null) : true);
  }

  @Override
  public ItemDescriptor getDescriptor() {
    return getNoteSequenceType();
  }

  /**
   * This and the other item-style getters below each return a new duplicate per call, so two calls
   * never return the same object.
   */
  @Override
  public Resource getResource() {
    return copy();
  }

  @Override
  public BaseItemType getItemType() {
    return getNoteSequenceType();
  }

  @Override
  public BaseItem getItem() {
    return copy();
  }

  @Override
  public CellWidgetBase getCellWidget() {
    return getNoteSequenceType();
  }

  @Override
  public ItemAccess getItemAccess() {
    return copy();
  }

  @Override
  public WidgetSpec getWidgetSpec() {
    return getNoteSequenceType();
  }

  @Override
  public Target getTarget() {
    return copy();
  }

  @Override
  public AbstractSpec getSpec() {
    return getNoteSequenceType();
  }

  @Override
  public ItemLink getItemLink() {
    return copy();
  }

  @Override
  public ModelObject getModelObject() {
    return copy();
  }

  @Override
  public ItemFactory getFactory() {
    return getNoteSequenceType();
  }

  /**
   * Returns a duplicate made through copy rather than a field-by-field copy from Object.clone.
   */
  @Override
  public Object clone() {
    return copy();
  }
}
