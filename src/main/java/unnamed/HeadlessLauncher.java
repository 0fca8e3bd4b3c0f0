package unnamed;

import com.drarovan.flt.app.DrarovanStudioMain;

/**
 * Starts the program without a screen: the application then runs on the dummy windowing system.
 */
public final class HeadlessLauncher {
    private HeadlessLauncher() {
    }

    /**
     * Runs the normal start with the remaining arguments, marked headless, on the dummy windowing
     * system (the windowing system reads its list from "windowingSystems" when it first loads).
     */
    public static void launch(String[] args) {
        System.setProperty("java.awt.headless", "true");
        System.setProperty("windowingSystems", "com.drarovan.dummy_windowing_system.DummyWindowingSystem");
        DrarovanStudioMain.main(args);
    }
}
