package unnamed;

/**
 * Maps a command a hardware surface sends, with the index of the control it came to, to the index
 * the command's values are bound at (RelativeKnobElement).
 */
public interface CommandMapper {
    int resolveIndex(String command, int controlIndex);
}
