/*
 * Member-less marker type for the view model of launcher slots.
 */
package unnamed;

public interface ClipLauncherSlotsViewModel {
}
