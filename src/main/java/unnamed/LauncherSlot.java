package unnamed;

public interface LauncherSlot {
  Object getTarget();

  int getIndex();
}
