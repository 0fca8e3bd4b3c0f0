package unnamed;

public interface SlotTarget {
  LaunchOptions createLaunchOptions();

  <T> T getAncestor(Class<T> type);
}
