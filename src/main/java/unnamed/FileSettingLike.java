package unnamed;

/**
 * A setting that holds a file.
 */
public interface FileSettingLike {
}
