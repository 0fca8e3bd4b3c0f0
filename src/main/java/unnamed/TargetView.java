/*
 * Gives access to the clip launcher target that a view stands for.
 */
package unnamed;

public interface TargetView {
    com.drarovan.flt.document.core.iface.ClipLauncherTarget getTarget();
}
