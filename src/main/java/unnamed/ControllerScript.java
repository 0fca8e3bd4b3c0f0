package unnamed;

/**
 * A controller script found by the scanner: its path, the API version it asks for and the
 * controller it declares.
 */
public interface ControllerScript {

    int getApiVersion();
    Object getController();
    ContentFormat getPath();
}
