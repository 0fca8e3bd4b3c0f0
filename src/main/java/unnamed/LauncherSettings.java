package unnamed;

/**
 * The settings a clip launcher insertion point gives the files pasted into its slots.
 */
public interface LauncherSettings extends PasteData {
}
