package unnamed;

/**
 * The commands of the clip launcher matrix.
 */
public final class MatrixCommands {
    /** Activates the slot or scene the matrix selection cursor is on. */
    public static final Command ACTIVATE = new Command("activate").register();

    private MatrixCommands() {
    }
}
