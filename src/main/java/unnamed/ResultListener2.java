package unnamed;

import java.io.IOException;

/**
 * Told what becomes of each controller script the scanner loads: success, failure, an I/O
 * error, or its replacement by another script.
 */
public interface ResultListener2 {

    void onError(ControllerScript controllerScript, IOException iOException);
    void onFailure(ControllerScript controllerScript);
    void onSuccess(ControllerScript controllerScript);
    void onTransition(ControllerScript controllerScript, ControllerScript controllerScript1);
}
