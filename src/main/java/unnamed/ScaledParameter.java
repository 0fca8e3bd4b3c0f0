/*
 * Wraps a value model and reports the source parameter's double value multiplied by a fixed
 * integer scale; each change produces a new wrapper over a new basis.
 */
package unnamed;

public class ScaledParameter extends DelegatingValueModel {

  private com.drarovan.ramona.core.RealParameter source;
  private int scale;

  public ScaledParameter(ValueModel basis, int scaleBy, com.drarovan.ramona.core.RealParameter source) {
    super(basis);
    assert AssertUtil.holds(source != null);
    this.source = source;
    this.scale = scaleBy;
  }

  @Override
  public double getScaledValue() {
    // Reads the source, not the basis: a source at 0.25 with a scale of 4 gives 1.0.
    return source.getDoubleValue() * scale;
  }

  @Override
  public ValueModel withValue(double newValue) {
    final ValueModel newBasis = getBasis().withValue(newValue);
    // The same basis object means nothing changed, so this wrapper is reused.
    if (newBasis == getBasis()) {
      return this;
    }
    return new ScaledParameter(newBasis, scale, source);
  }

  @Override
  public ValueModel withDelta(double newValue) {
    if (newValue == 0) {
      return this;
    }
    return new ScaledParameter(getBasis().withDelta(newValue), scale, source);
  }
}
