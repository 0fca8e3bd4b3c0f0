/*
 * Singleton item type for TakeLanePanel. It defines one resource parameter and three action
 * parameters, and dispatches reads, writes, flag bindings and actions to panel methods by numeric
 * id. Each parameter is created on its first access, marked "not_engine", and reused afterwards.
 * The id given to a parameter's constructor is the one its switch cases match; for example,
 * takeLane's 11786 routes to the panel's numeric parameter. Ids with no case here go to the
 * superclass, and every dispatch method asserts a non-null panel and a non-zero id.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class TakeLaneHeaderEditor extends BaseItemType {
  public static final TakeLaneHeaderEditor INSTANCE = new TakeLaneHeaderEditor();

  /**
   * The four parameters are static and shared by everything that uses INSTANCE. These null
   * initializers run after INSTANCE is built, so a parameter created inside the constructor would
   * be dropped and built again on its next access.
   */
  private static ObjectParameter takeLaneControl = null;
  private static ActionParameter deleteTakeLaneControl = null;
  private static ActionParameter deleteTakeLaneInAllLayersControl = null;
  private static ActionParameter deleteAllTakeLanesControl = null;

  private TakeLaneHeaderEditor() {
    super("take_lane_header_widget", 4005);
  }

  @Override
  public void initProperties() {
    this.addProperties(DEFAULT_PROPERTIES);
  }

  @Override
  protected void addProperties(List list) {
    super.addProperties(list);
    // Each accessor call builds its parameter if it does not exist yet, so registering the
    // properties also creates all four parameters in this order.
    this.addParameter(this.takeLane(), list);
    this.addParameter(this.deleteTakeLane(), list);
    this.addParameter(this.deleteTakeLaneInAllLayers(), list);
    this.addParameter(this.deleteAllTakeLanes(), list);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getInstanceClass() {
    return TakeLanePanel.class;
  }

  protected TakeLanePanel newPanel() {
    return new TakeLanePanel();
  }

  @Override
  public String getPath() {
    return "core/detail_editor";
  }

  public ObjectParameter takeLane() {
    if (takeLaneControl == null) {
      takeLaneControl = new ResourceParameter("take_lane", 11786, INSTANCE, "float_core.clip_take_lane", "take_lane", false, 394);
      takeLaneControl.putProperty("not_engine", Boolean.TRUE);
    }

    assert Assertions.check(takeLaneControl != null);

    return takeLaneControl;
  }

  public ActionParameter deleteTakeLane() {
    if (deleteTakeLaneControl == null) {
      // Takes no arguments and has a void result, which matches runAction ignoring args and
      // returning null for this id.
      deleteTakeLaneControl = new ActionParameter("delete_take_lane", 12064, INSTANCE, VoidType.get(), new ActionArgument[0], false);
      deleteTakeLaneControl.putProperty("not_engine", Boolean.TRUE);
    }

    assert Assertions.check(deleteTakeLaneControl != null);

    return deleteTakeLaneControl;
  }

  public ActionParameter deleteTakeLaneInAllLayers() {
    if (deleteTakeLaneInAllLayersControl == null) {
      deleteTakeLaneInAllLayersControl = new ActionParameter("delete_take_lane_in_all_layers", 12065, INSTANCE, VoidType.get(), new ActionArgument[0], false);
      deleteTakeLaneInAllLayersControl.putProperty("not_engine", Boolean.TRUE);
    }

    assert Assertions.check(deleteTakeLaneInAllLayersControl != null);

    return deleteTakeLaneInAllLayersControl;
  }

  public ActionParameter deleteAllTakeLanes() {
    if (deleteAllTakeLanesControl == null) {
      deleteAllTakeLanesControl = new ActionParameter("delete_all_take_lanes", 12066, INSTANCE, VoidType.get(), new ActionArgument[0], false);
      deleteAllTakeLanesControl.putProperty("not_engine", Boolean.TRUE);
    }

    assert Assertions.check(deleteAllTakeLanesControl != null);

    return deleteAllTakeLanesControl;
  }

  // Stores the value directly in the panel's field.
  protected void setTakeLaneTarget(TakeLanePanel panel, int id, ModelObject value) {
    assert Assertions.check(panel != null);

    assert Assertions.check(id != 0);

    switch (id) {
      case 11786:
        panel.numericParam = (NumericParameterAccess)value;
        break;
      default:
        super.setTakeLaneTarget(panel, id, value);
    }

  }

  /**
   * The three ids 7598, 7605 and 7661 read the target, track item and owner, 11786 reads the
   * numeric parameter, and every other id is passed up.
   */
  public ModelObject getValue(TakeLanePanel panel, int id) {
    assert Assertions.check(panel != null);

    assert Assertions.check(id != 0);

    switch (id) {
      case 7598:
        return panel.getTarget();
      case 7605:
        return panel.getTrackItem();
      case 7661:
        return panel.getOwner();
      case 11786:
        return (ModelObject)panel.getNumericParam();
      default:
      return super.getValue(panel, id);
    }
  }

  public void applyValue(TakeLanePanel panel, int id, ModelObject value) {
    assert Assertions.check(panel != null);

    assert Assertions.check(id != 0);

    switch (id) {
      case 7598:
        panel.setTarget((Target)value);
        break;
      case 7605:
        // The value must be a ClipItemRef, because it is cast to one before being used as a
        // TrackItemRef.
        panel.setTrackItem((TrackItemRef)(ClipItemRef)value);
        break;
      case 7661:
        panel.setOwner((Target)value);
        break;
      case 11786:
        // applyValue calls setNumericParamValue, while applyTakeLaneValue below calls
        // setNumericParam for the same id.
        panel.setNumericParamValue((NumericParameterAccess)value);
        break;
      default:
        super.applyValue(panel, id, value);
    }

  }

  public void applyTakeLaneValue(TakeLanePanel panel, int id, ModelObject value) {
    assert Assertions.check(panel != null);

    assert Assertions.check(id != 0);

    switch (id) {
      case 11786:
        panel.setNumericParam((NumericParameterAccess)value);
        break;
      default:
        super.applyTakeLaneValue(panel, id, value);
    }

  }

  /**
   * Mirrors setFlagValue below with the same ids. This method calls the panel's bind…Flag methods,
   * and that one calls the bind…Value methods.
   */
  protected void setFlag(TakeLanePanel panel, int id, ParameterValue flag) {
    assert Assertions.check(panel != null);

    assert Assertions.check(id != 0);

    switch (id) {
      case 7598:
        panel.bindTargetFlag(flag);
        break;
      case 7605:
        panel.bindTrackItemFlag(flag);
        break;
      case 7661:
        panel.bindOwnerFlag(flag);
        break;
      case 11786:
        panel.setNumericFlag(flag);
        break;
      default:
        super.setFlag(panel, id, flag);
    }

  }

  protected void setFlagValue(TakeLanePanel panel, int id, ParameterValue flag) {
    assert Assertions.check(panel != null);

    assert Assertions.check(id != 0);

    switch (id) {
      case 7598:
        panel.bindTargetValue(flag);
        break;
      case 7605:
        panel.bindTrackItemValue(flag);
        break;
      case 7661:
        panel.bindOwnerValue(flag);
        break;
      case 11786:
        panel.bindNumericValue(flag);
        break;
      default:
        super.setFlagValue(panel, id, flag);
    }

  }

  /**
   * The three delete actions ignore args and return null; any other id goes to the superclass.
   */
  public Object runAction(TakeLanePanel panel, int id, List args) {
    assert Assertions.check(panel != null);

    assert Assertions.check(id != 0);

    switch (id) {
      case 12064:
        panel.deleteSelectedTakeLane();
        return null;
      case 12065:
        panel.deleteSelectedTakeLaneInAllLayers();
        return null;
      case 12066:
        panel.deleteAllSelectedTakeLanes();
        return null;
      default:
      return super.runAction(panel, id, args);
    }
  }

  @Override
  protected BaseItem createDescriptor() {
    // The descriptor and the item both come from newPanel, so overriding newPanel changes both.
    return this.newPanel();
  }

  @Override
  protected ModelObject createItem() {
    return this.newPanel();
  }
}
