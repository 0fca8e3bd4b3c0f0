package unnamed;

/**
 * Timed item that can report the timed item it is chained under.
 */
public interface ChainedDevice extends TimedItem
{

  TimedItem getParentDevice();
}
