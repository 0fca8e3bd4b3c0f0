package unnamed;

/**
 * The selection of the clip launcher that content slides of launcher clips work on.
 */
public interface LauncherSelection {
}
