package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A value model that stands on a basis model: reading, setting and binding go to the basis, and
 * subclasses give the value as they scale it.
 */
public abstract class DelegatingValueModel implements ValueModel {

  private final ValueModel basis;

  protected DelegatingValueModel(ValueModel basis) {
    this.basis = basis;
  }

  public ValueModel getBasis() {
    return basis;
  }

  /** The basis value as this model shows it. */
  public abstract double getScaledValue();

  @Override
  public void setValue(Object value) {
    basis.setValue(value);
  }

  @Override
  public Object getValue() {
    return basis.getValue();
  }

  @Override
  public void bind(Relationship relationship, ModelObject modelObject) {
    basis.bind(relationship, modelObject);
  }
}
