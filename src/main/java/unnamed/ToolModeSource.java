package unnamed;

/**
 * A tool mode seen by index: the selected mode as a ToolMode ordinal, the ordinal of each kind of
 * tool, and whether each kind of action is supported at a time position. EditToolMode implements
 * it.
 */
public interface ToolModeSource
{
    int getModeIndex();

    void setModeIndex(int paramInt);

    boolean supportsObjectSelection(TimePosition paramTimePosition);

    boolean supportsTimeSelection(TimePosition paramTimePosition);

    boolean supportsCreate(TimePosition paramTimePosition);

    boolean supportsErase(TimePosition paramTimePosition);

    boolean supportsCut(TimePosition paramTimePosition);

    int getObjectSelectionIndex();

    int getTimeSelectionIndex();

    int getCreateIndex();

    int getEraseIndex();

    int getCutIndex();
}
