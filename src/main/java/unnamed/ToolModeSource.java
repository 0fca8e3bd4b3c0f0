package unnamed;

/**
 * A tool mode seen by index: the selected mode as a ToolMode ordinal, the ordinal of each kind of
 * tool, and whether each kind of action is supported at a time position. EditToolMode implements
 * it.
 */
public interface ToolModeSource
{
    int getModeIndex();

    void setModeIndex(int index);

    boolean supportsObjectSelection(TimePosition position);

    boolean supportsTimeSelection(TimePosition position);

    boolean supportsCreate(TimePosition position);

    boolean supportsErase(TimePosition position);

    boolean supportsCut(TimePosition position);

    int getObjectSelectionIndex();

    int getTimeSelectionIndex();

    int getCreateIndex();

    int getEraseIndex();

    int getCutIndex();
}
