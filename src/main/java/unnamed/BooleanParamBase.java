/*
 * Holds a boolean flag for a mixer chain I/O section. The flag is exposed through
 * MixerChainIoSectionType as its are_meters_visible setting. setEnabled and the type's apply path
 * both reach updateEnabled, which only acts on a real change: it runs onEnabledChanged and then
 * fires this instance's listeners from a static map shared by all instances. Listener entries are
 * created lazily, removed when empty and dropped on dispose. Every type accessor returns the
 * MixerChainIoSectionType singleton, and every copy route uses duplicate().
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;

public abstract class BooleanParamBase extends WidgetObject implements IoSectionModel {
  /**
   * Shared by all instances of this class and separate from BooleanChannelParamBase's map. It is
   * null until the first listener is added.
   */
  private static HashMap listenersByOwner;
  /**
   * MixerChainIoSectionType.storeBooleanProperty writes this field directly for id 9324. That
   * bypasses updateEnabled, so stores fire no hook and no listeners.
   */
  protected boolean enabled = true;
  static final boolean assertionsDisabled = !BooleanParamBase.class.desiredAssertionStatus();

  protected BooleanParamBase() {
  }

  protected final void markInitialized() {
  }

  @Override
  public void dispose() {
    // Disposing twice fails here when assertions are enabled.
    if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
      throw new AssertionError();
    }
    // Removes this instance's listeners before super.dispose runs.
    if (listenersByOwner != null) listenersByOwner.remove(this);
    super.dispose();
  }

  public ControlValueMapper duplicate() {
    // Uses a fresh DuplicationSession on each call. The object must be a ControlValueMapper for
    // the casts to succeed.
    return (ControlValueMapper)new DuplicationSession().duplicate((ControlValueMapper)this);
  }

  public MixerChainIoSectionType getSectionType() {
    return MixerChainIoSectionType.INSTANCE;
  }

  /**
   * Builds a new handle on each call, tied to the meters-visible setting rather than a separate
   * enabled setting.
   */
  public BooleanValueParameter createHandle() {
    if (!assertionsDisabled && !isAccessAllowed()) {
      throw new AssertionError();
    }
    return new BooleanValueParameter(this,
                                               getSectionType().getMetersVisibleSetting());
  }

  public boolean isEnabled() {
    if (!assertionsDisabled && !isAccessAllowed()) {
      throw new AssertionError();
    }
    return enabled;
  }

  public void setEnabled(boolean value) {
    if (!assertionsDisabled && !isAccessAllowed()) {
      throw new AssertionError();
    }
    // Goes through updateEnabled so that outside calls and property applies share one
    // change-detection path.
    updateEnabled(value);
  }

  protected void updateEnabled(boolean value) {
    if (!assertionsDisabled && !isAccessAllowed()) {
      throw new AssertionError();
    }
    // Equal values do nothing. Example: with enabled true, setEnabled(false) stores false, calls
    // onEnabledChanged(true) and then fires (handle, false, true).
    if (value != enabled) {
      boolean old = enabled;
      enabled = value;
      onEnabledChanged(old);
      if (listenersByOwner != null) {
        ListenerList list = (ListenerList)listenersByOwner.get(this);
        if (list != null) list.fireValueChanged(createHandle(),
                                                value, old);
      }
    }
  }

  /**
   * Default hook: only checks access. Override it to react to a change after the field has been
   * updated.
   */
  protected void onEnabledChanged(boolean oldValue) {
    if (!assertionsDisabled && !isAccessAllowed()) {
      throw new AssertionError();
    }
  }

  public void addChangeListener(ParameterValue l) {
    if (!assertionsDisabled && !Assertions.check(l != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !isAccessAllowed()) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
      throw new AssertionError();
    }
    // Lazy creation: the map, and this instance's list inside it, appear on the first add.
    if (listenersByOwner == null) listenersByOwner = new HashMap();
    ListenerList list = (ListenerList)listenersByOwner.get(this);
    if (list == null) {
      list = new ListenerList();
      listenersByOwner.put(this, list);
    }
    list.addListener(l);
  }

  public void removeChangeListener(ParameterValue l) {
    if (!assertionsDisabled && !isAccessAllowed()) {
      throw new AssertionError();
    }
    // Removing before any listener exists trips this assertion when assertions are on. Otherwise
    // the call does nothing.
    if (!assertionsDisabled && !Assertions.check(listenersByOwner != null)) {
      throw new AssertionError();
    }
    if (listenersByOwner != null) {
      ListenerList list = (ListenerList)listenersByOwner.get(this);
      if (list != null) {
        list.removeListener(l);
        // Drops the list once its last listener is gone, so the map keeps only instances with
        // listeners.
        if (list.getListenerCount() == 0) listenersByOwner.remove(this);
      }
    }
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
  }

  /**
   * Like the other descriptor getters below, this returns MixerChainIoSectionType.INSTANCE. Each
   * duplicate* override routes to duplicate().
   */
  @Override
  public ItemDescriptor getItemDescriptor() {
      return getSectionType();
  }

  @Override
  public com.drarovan.ramona.core.Res duplicateRes() {
      return duplicate();
  }

  @Override
  public WidgetType getWidgetType() {
      return getSectionType();
  }

  @Override
  public WidgetObject duplicateWidget() {
      return duplicate();
  }

  @Override
  public ViewPanelFactoryType getViewPanelFactoryType() {
      return getSectionType();
  }

  @Override
  public ViewPanelFactory duplicateViewPanelFactory() {
      return duplicate();
  }

  @Override
  public BaseItemType getBaseItemType() {
      return getSectionType();
  }

  @Override
  public BaseItem duplicateBaseItem() {
      return duplicate();
  }

  @Override
  public CellWidgetBase getCellWidgetBase() {
      return getSectionType();
  }

  @Override
  public ItemAccess duplicateItemAccess() {
      return duplicate();
  }

  @Override
  public WidgetSpec getWidgetSpec() {
      return getSectionType();
  }

  @Override
  public Target duplicateTarget() {
      return duplicate();
  }

  @Override
  public AbstractSpec getAbstractSpec() {
      return getSectionType();
  }

  @Override
  public ItemLink duplicateItemLink() {
      return duplicate();
  }

  @Override
  public ModelObject duplicateModelObject() {
      return duplicate();
  }

  @Override
  public ItemFactory getItemFactory() {
      return getSectionType();
  }

  /**
   * Returns duplicate() rather than Object.clone, so copying goes through a DuplicationSession.
   */
  @Override
  public Object clone() {
      return duplicate();
  }
}
