package unnamed;

/**
 * The error that a pane shows: its message, empty while there is no error.
 */
public interface ErrorModel
{
    String getErrorMessage();
}
