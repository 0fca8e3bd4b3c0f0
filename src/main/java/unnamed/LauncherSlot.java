/*
 * A clip launcher slot: the launcher target it belongs to, with its index.
 */
package unnamed;

public interface LauncherSlot {
  com.drarovan.flt.document.core.iface.ClipLauncherTarget getTarget();

  int getIndex();
}
