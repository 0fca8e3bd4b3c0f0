/*
 * Describes a concrete object class whose instances are BoolAutomationEventTimeline objects,
 * reachable only through the shared INSTANCE because the constructor is private. createInstance
 * builds each new instance through createEvent. getValueType hands out one value-type parameter,
 * built on first request and kept in a static field.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class BoolAutomationTimeline extends ObjectClass {

  public final static BoolAutomationTimeline INSTANCE = new BoolAutomationTimeline();

  private static ActionParameter valueType = null;

  private BoolAutomationTimeline() {
    super("bool_automation_event_timeline", 164);
  }

  @Override
  public void initActions() {
    addActions(ObjectClass.DEFAULT_ACTIONS);
  }

  @Override
  protected void addActions(final List actions) {
    super.addActions(actions);
  }

  @Override
  public void initialize() {
    super.initialize();
  }

  @Override
  public Class getInstanceClass() {
    return BoolAutomationEventTimeline.class;
  }

  protected BoolAutomationEventTimeline createEvent() {
    return new BoolAutomationEventTimeline();
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  @Override
  public String getTypeName() {
    return "timeline";
  }

  @Override
  public ActionParameter getValueType() {
    // created lazily on first request
    if (valueType == null) {
      // The parameter takes no arguments, belongs to INSTANCE and yields the bool value type;
      // every later call returns this same object.
      valueType = new ActionParameter("get_value_type", 193,
          INSTANCE, BoolValueType.INSTANCE.asType(), new ActionArgument[]{},
          false);
      valueType.setProperty("not_engine", Boolean.TRUE);
    }
    assert FloatCoreEnumRegistry.check(valueType != null);
    return valueType;
  }

  @Override
  protected ModelObject createInstance() {
    return createEvent();
  }
}
