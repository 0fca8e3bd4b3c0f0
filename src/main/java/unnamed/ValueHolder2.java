package unnamed;

/**
 * Resource with a settable amount, enabled flag and minimum.
 */
public interface ValueHolder2 extends com.drarovan.ramona.core.Res
{
  double getAmount();

  void setAmount(double amount);

  boolean isEnabled();

  void setEnabled(boolean enabled);

  double getMinimum();

  void setMinimum(double minimum);
}
