/*
 * Singleton type descriptor for OnlineResourceWidget, registered as "online_resource_widget" with
 * number 4142 under "core/online". Both newBaseItem and newCoreObject return a blank widget from
 * the protected constructor, and it has no content until init runs.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

import java.util.List;

public class OnlineResourceWidgetType extends BaseItemType implements CompositeTargetType, CoreObjectType, TargetType {
  public static final OnlineResourceWidgetType INSTANCE =
      new OnlineResourceWidgetType();

  /**
   * Constructor.
   */
  private OnlineResourceWidgetType() {
    super("online_resource_widget", 4142);
  }

  @Override
  public void registerFields() {
    addFields(FIELDS);
  }

  @Override
  protected void addFields(List fields) {
    super.addFields(fields);
  }

  @Override
  public void finishSetup() {
    super.finishSetup();
  }

  @Override
  public Class getInstanceClass() {
    return OnlineResourceWidget.class;
  }

  protected OnlineResourceWidget createWidget() {
    return new OnlineResourceWidget();
  }

  @Override
  public String getCategoryPath() {
    return "core/online";
  }

  @Override
  protected BaseItem newBaseItem() {
    return createWidget();
  }

  @Override
  protected CoreObject newCoreObject() {
    return createWidget();
  }
}
