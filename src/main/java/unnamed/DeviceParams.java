/*
 * Interface for a device parameter set: numeric, mode and flag settings with getters and setters,
 * some gated by their own enabled switch. It also covers range and label queries, clip lookup,
 * bulk data loading and port connection.
 */
package unnamed;

public interface DeviceParams extends ModelSource
{
  public abstract ParamsType getParamsType();

  public abstract double getAmount();

  public abstract void setAmount(double amount);

  public abstract boolean isAmountEnabled();

  public abstract void setAmountEnabled(boolean enabled);

  public abstract double getOffset();

  public abstract void setOffset(double offset);

  public abstract boolean isOffsetEnabled();

  public abstract void setOffsetEnabled(boolean enabled);

  public abstract UpdateMode getUpdateMode();

  public abstract void setUpdateMode(UpdateMode mode);

  public abstract boolean isUpdateModeEnabled();

  public abstract void setUpdateModeEnabled(boolean enabled);

  public abstract int getCount();

  public abstract void setCount(int count);

  public abstract boolean isCountEnabled();

  public abstract void setCountEnabled(boolean enabled);

  public abstract int getIndex();

  public abstract void setIndex(int index);

  public abstract double getScale();

  public abstract void setScale(double scale);

  public abstract double getValue();

  public abstract void setValue(double value);

  public abstract void setActive(boolean active);

  public abstract boolean isVisible();

  public abstract void setVisible(boolean visible);

  public abstract UpdateMode getMode();

  public abstract void setMode(UpdateMode mode);

  public abstract boolean isSelectable();

  public abstract void setSelectable(boolean selectable);

  public abstract int getSteps();

  public abstract void setSteps(int steps);

  public abstract boolean isLocked();

  public abstract void setLocked(boolean locked);

  public abstract double getBalance();

  public abstract void setBalance(double balance);

  public abstract String getLabel();

  public abstract boolean isAvailable();

  public abstract int getSize();

  /**
   * The meaning of the boolean and index arguments is left to implementations.
   */
  public abstract double computeValue(boolean flag, int index);

  public abstract double getMinimum();

  public abstract double getMaximum();

  public abstract ClipRef getClip(int index, boolean flag);

  /**
   * Bulk load of a name, three double arrays, a flag and an amount. This overload also takes a
   * ValueFormatter; the one below omits it.
   */
  public abstract void setData(String name, double[] first, double[] second, double[] third, boolean flag, double amount, ValueFormatter formatter);

  public abstract void setData(String name, double[] first, double[] second, double[] third, boolean flag, double amount);

  /**
   * Returns a boolean indicating whether the connection at the given index was made by the
   * implementation.
   */
  public abstract boolean connect(int index, PathConnector connector);

  public abstract ClipParamView getClipParamView();

  /**
   * Both default views return the object from getClipParamView. An implementer supplies that one
   * method, and getClippable and getParamView then yield the same instance.
   */
  @Override
  default Clippable getClippable()
  {
    return getClipParamView();
  }

  @Override
  default ParamView getParamView()
  {
    return getClipParamView();
  }
}
