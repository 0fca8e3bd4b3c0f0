package unnamed;

/**
 * The data of a secondary clip, drawn behind the primary one.
 */
public interface SecondaryClipData extends ClipData {
}
