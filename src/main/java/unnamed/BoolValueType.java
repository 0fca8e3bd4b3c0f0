package unnamed;

/**
 * The value type of the boolean automation timelines (BoolAutomationTimeline's get_value_type).
 * Name and id 24407 are its own; no other class uses the id.
 */
public class BoolValueType extends ValueTypeAtom {
  public static final BoolValueType INSTANCE = new BoolValueType();

  private BoolValueType() {
    super("bool_value_type", 24407);
  }

  /** The type of the action results that refer to this value type. */
  public ModelValueType asType() {
    return getReferenceType();
  }
}
