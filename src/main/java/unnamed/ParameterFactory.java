package unnamed;

/**
 * A numeric parameter of a module, made from a name and a value range: a plain parameter, or an
 * input or output port that carries the value between modules.
 */
public class ParameterFactory {

  private final String name;
  private final ClipSettings range;
  private final Object owner;
  private final boolean input;
  private final boolean output;
  /** The kind of signal the parameter carries: a scalar value unless it is made for another kind. */
  private SignalType signalType = SignalType.SCALAR;

  protected ParameterFactory(final String name, final ClipSettings range, final Object owner, final boolean input,
                             final boolean output) {
    this.name = name;
    this.range = range;
    this.owner = owner;
    this.input = input;
    this.output = output;
  }

  public static ParameterFactory create(final String name, final ClipSettings range) {
    return new ParameterFactory(name, range, null, false, false);
  }

  public static ParameterFactory create(final String name, final ClipSettings range, final Object owner) {
    return new ParameterFactory(name, range, owner, false, false);
  }

  /** A parameter carrying a signal of the type, placed by the order in which the module adds it. */
  public static ParameterFactory create(final SignalType signalType) {
    final ParameterFactory parameter = new ParameterFactory(null, null, null, false, false);
    parameter.signalType = signalType;
    return parameter;
  }

  /** A parameter carrying a signal of the type, owned by the owner (an LFO's output for one voice). */
  public static ParameterFactory create(final SignalType signalType, final Object owner) {
    final ParameterFactory parameter = new ParameterFactory(null, null, owner, false, false);
    parameter.signalType = signalType;
    return parameter;
  }

  public static ParameterFactory createInput(final String name, final ClipSettings range, final Object owner) {
    return new ParameterFactory(name, range, owner, true, false);
  }

  public static ParameterFactory createOutput(final String name, final ClipSettings range, final Object owner) {
    return new ParameterFactory(name, range, owner, false, true);
  }

  public String getName() {
    return name;
  }

  public ClipSettings getRange() {
    return range;
  }

  /** The object whose parameter this is. */
  public Object getOwner() {
    return owner;
  }

  /** The parameter this port carries: for a module parameter, the parameter itself. */
  public ParameterFactory getParameter() {
    return this;
  }

  public boolean isInput() {
    return input;
  }

  public boolean isOutput() {
    return output;
  }

  public SignalType getSignalType() {
    return signalType;
  }
}
