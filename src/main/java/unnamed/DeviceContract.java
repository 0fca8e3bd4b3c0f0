/*
 * Declares the accessors a device value block exposes: a settable primary position, further
 * positions, four boolean value parameters, two resources, twelve list expressions and two amount
 * setters, plus lifecycle calls. It holds no state or logic, so implementers define every
 * behavior, including any order needed between clear, reset, refreshState and updateState.
 */
package unnamed;

public interface DeviceContract extends ValueBlock {

  public Position getPrimary();
  public void setPrimary(Position value);

  public com.drarovan.ramona.core.BooleanValueParameter getBoolA();
  public com.drarovan.ramona.core.BooleanValueParameter getBoolB();
  public com.drarovan.ramona.core.BooleanValueParameter getBoolC();
  public com.drarovan.ramona.core.BooleanValueParameter getBoolD();

  public Position getSecondary();
  public Position getTertiary();

  /**
   * Both take a flag and return a Position; how the flag selects a position is left to the
   * implementer.
   */
  public Position getFlagged(boolean b);
  public Position getUnflagged(boolean b);

  public com.drarovan.ramona.core.Res getResA();
  public com.drarovan.ramona.core.Res getResB();

  public Position getLeft();
  public Position getRight();
  public Position getTop();
  public Position getBottom();

  /**
   * The left and right positions have no separate setters in this interface, so both are set in
   * this one call.
   */
  public void setPair(Position left, Position right);

  public void clear();

  public void refreshState();

  public void reset();

  public void updateState();

  public com.drarovan.ramona.core.ListExpression getMappingA();

  public com.drarovan.ramona.core.ListExpression getMappingB();

  public com.drarovan.ramona.core.ListExpression getMappingC();

  public com.drarovan.ramona.core.ListExpression getMappingD();

  public com.drarovan.ramona.core.ListExpression getMappingE();

  public com.drarovan.ramona.core.ListExpression getMappingF();

  public com.drarovan.ramona.core.ListExpression getMappingG();

  public com.drarovan.ramona.core.ListExpression getMappingH();

  public com.drarovan.ramona.core.ListExpression getMappingI();

  public com.drarovan.ramona.core.ListExpression getMappingJ();

  public com.drarovan.ramona.core.ListExpression getMappingK();

  public com.drarovan.ramona.core.ListExpression getMappingL();

  public void setAmountA(double amountA);

  public void setAmountB(double amountB);
}
