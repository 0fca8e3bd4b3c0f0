package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;

/**
 * Every type getter reports the online resource type, and every copy is a DuplicationSession
 * duplicate.
 */
public abstract class AbstractOnlineResourceWidget extends BaseItem implements AbstractOnlineResourceWidgetApi {

  protected AbstractOnlineResourceWidget() {
  }

  /** The id of the resource the widget shows. */
  protected abstract String getResourceId();

  /**
   * The first step of a subclass's create method, before its own: the model object's first step.
   */
  protected final void initBase() {
    super.initialize();
  }

  public OnlineResourceWidget createWidget() {
    // The cast fails unless this object is an OnlineResourceWidget.
    return (OnlineResourceWidget) new DuplicationSession().duplicate((OnlineResourceWidget) this);
  }

  public OnlineResourceWidgetType getWidgetType() {
    return OnlineResourceWidgetType.INSTANCE;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();

  }

  /** The text of the localization key in the user's language. */
  @Override
  public String localize(final String key) {
    return Strings.localize(key);
  }

  /** The text of the localization key with its arguments put in. */
  public String localize(final String key, final Object... arguments) {
    return Strings.localize(key, arguments);
  }

  /** Runs the action for the widget: the widget is what it is invoked with. */
  @Override
  public void runAction(final Action action) {
    action.invoke(this);
  }

  /**
   * Told when the widget is taken out of the view, as its disposal begins: its child widgets go
   * with it. Subclasses release what they hold and call this.
   */
  @Override
  public void onRemoved() {
    super.onDispose();
  }

  @Override
  public void onDispose() {
    onRemoved();
  }

  protected final void finishInit() {

  }

  @Override
  public ResType getResType() {
    return getWidgetType();
  }

  @Override
  public Res copyRes() {
    return createWidget();
  }

  @Override
  public BaseItemType getBaseItemType() {
    return getWidgetType();
  }

  @Override
  public BaseItem copyBaseItem() {
    return createWidget();
  }

  @Override
  public CompositeTargetType getCompositeTargetType() {
    return getWidgetType();
  }

  @Override
  public CompositeTarget copyCompositeTarget() {
    return createWidget();
  }

  @Override
  public TargetType getTargetType() {
    return getWidgetType();
  }

  @Override
  public Target copyTarget() {
    return createWidget();
  }

  @Override
  public BaseItemType getComponentType() {
    return getWidgetType();
  }

  @Override
  public Component copyComponent() {
    return createWidget();
  }

  @Override
  public CoreObject copyCoreObject() {
    return createWidget();
  }

  @Override
  public CoreObjectType getCoreObjectType() {
    return getWidgetType();
  }

  @Override
  public Object clone() {
    return createWidget();
  }
}
