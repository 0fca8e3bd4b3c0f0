/*
 * Describes a panel item type whose entries are ComponentAttribute objects and that adds one
 * integer setting, attribute_id with id 11012. A single public INSTANCE is used, and the setting
 * object is built lazily and cached in a static field. The overrides taking ModelObject or Res
 * cast their argument to ComponentAttribute and forward to typed overloads. Those overloads handle
 * id 11012 themselves, and also id 14 when reading, and pass every other id to the parent class.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class ComponentAttributePanelItem extends PanelItemType {
  /**
   * Created when the class initializes; the attribute setting built later names this instance as
   * its owner.
   */
  public static final ComponentAttributePanelItem INSTANCE = new ComponentAttributePanelItem();
  /**
   * Null until getAttributeSetting first runs, then shared by every instance because the field is
   * static.
   */
  private static IntParameter attributeSetting = null;

  private ComponentAttributePanelItem() {
    super("component_attribute_panel_item", 3703);
  }

  /**
   * Lets subclasses register their own name and id.
   */
  protected ComponentAttributePanelItem(String name, int id) {
    super(name, id);
  }

  @Override
  public void initialize() {
    this.initialize(PanelItemType.PANEL_PROPERTIES);
  }

  @Override
  protected void initialize(List settings) {
    super.initialize(settings);
    // Calling getAttributeSetting here forces the lazy setting to be built during initialization
    // and hands it to addSetting with the given list.
    this.addSetting(this.getAttributeSetting(), settings);
    this.putProperty("not_engine", Boolean.TRUE);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class<?> getEntryClass() {
    return ComponentAttribute.class;
  }

  @Override
  public String getPanelPath() {
    return "device/panel/device";
  }

  public IntParameter getAttributeSetting() {
    // Built once on first request; later calls return the same object, including its editor_type
    // and recreate_widget properties.
    if (attributeSetting == null) {
      attributeSetting = new IntParameter(
          "attribute_id", 11012, INSTANCE, -1, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
      attributeSetting.putProperty("editor_type", "component_attribute_chooser");
      attributeSetting.putProperty("recreate_widget", Boolean.TRUE);
    }

    assert Checks2.check(attributeSetting != null);

    return attributeSetting;
  }


  protected void setIntValue(ComponentAttribute attribute, int settingId, int value) {
    assert Checks2.check(attribute != null);
    // A zero setting id is rejected when assertions are enabled.
    assert Checks2.check(settingId != 0);
    switch(settingId) {
      case 11012:
        // Writes the attribute's value field directly for id 11012.
        attribute.value = value;
        break;
      default:
        // Calls super with an explicit base type. Calling this with a ModelObject would hit the
        // override below, which casts and dispatches straight back here.
        super.setIntValue((ModelObject) attribute, settingId, value);
    }

  }

  public int getIntValue(ComponentAttribute attribute, int settingId) {
    assert Checks2.check(attribute != null);
    assert Checks2.check(settingId != 0);
    switch(settingId) {
      // Id 14 is handled only when reading, where it returns the setting index. setIntValue sends
      // id 14 to the parent instead.
      case 14:
        return attribute.getSettingIndex();
      case 11012:
        return attribute.getAttributeId();
      default:
        return super.getIntValue((ModelObject) attribute, settingId);
    }
  }

  public void setAttributeId(ComponentAttribute attribute, int settingId, int value) {
    assert Checks2.check(attribute != null);
    assert Checks2.check(settingId != 0);
    switch(settingId) {
      case 11012:
        // Unlike setIntValue, this path goes through the attribute's setAttributeId method for id
        // 11012.
        attribute.setAttributeId(value);
        break;
      default:
        super.setAttributeId(attribute, settingId, value);
    }

  }

  public void setSettingIndex(ComponentAttribute attribute, int settingId, int value) {
    assert Checks2.check(attribute != null);
    assert Checks2.check(settingId != 0);
    switch(settingId) {
      case 11012:
        // For id 11012 this routes to the attribute's setSettingIndex; other ids go to the parent.
        attribute.setSettingIndex(value);
        break;
      default:
        super.setSettingIndex(attribute, settingId, value);
    }

  }

  public void setParameter(ComponentAttribute attribute, int settingId, ParameterValue value) {
    assert Checks2.check(attribute != null);
    assert Checks2.check(settingId != 0);
    switch(settingId) {
      case 11012:
        // Id 11012 sets the attribute's target from the given parameter value.
        attribute.setTarget(value);
        break;
      default:
        super.setParameter((Res) attribute, settingId, value);
    }

  }

  public void setModulationSource(ComponentAttribute attribute, int settingId, ParameterValue value) {
    assert Checks2.check(attribute != null);
    assert Checks2.check(settingId != 0);
    switch(settingId) {
      case 11012:
        // Id 11012 sets the attribute's source from the given parameter value.
        attribute.setSource(value);
        break;
      default:
        super.setModulationSource((Res) attribute, settingId, value);
    }

  }

  /**
   * Entry points for callers holding base types. Each casts to ComponentAttribute, so any other
   * object fails with ClassCastException. Overload resolution then picks the typed method above.
   */
  @Override
  protected void setIntValue(final ModelObject object, final int settingId, final int value) {
    this.setIntValue((ComponentAttribute) object, settingId, value);
  }

  @Override
  public int getIntValue(final ModelObject object, final int settingId) {
    return this.getIntValue((ComponentAttribute) object, settingId);
  }

  @Override
  public void setModulationSource(final Res resource, final int settingId, final ParameterValue value) {
    this.setModulationSource((ComponentAttribute) resource, settingId, value);
  }

  @Override
  public void setParameter(final Res resource, final int settingId, final ParameterValue value) {
    this.setParameter((ComponentAttribute) resource, settingId, value);
  }

  @Override
  public void setSettingIndex(final Res resource, final int settingId, final int value) {
    this.setSettingIndex((ComponentAttribute) resource, settingId, value);
  }

  @Override
  public void setAttributeId(final Res resource, final int settingId, final int value) {
    this.setAttributeId((ComponentAttribute) resource, settingId, value);
  }

  @Override
  protected void setIntValue(final Res resource, final int settingId, final int value) {
    this.setIntValue((ComponentAttribute) resource, settingId, value);
  }

  @Override
  public int getIntValue(final Res resource, final int settingId) {
    return this.getIntValue((ComponentAttribute) resource, settingId);
  }
}
