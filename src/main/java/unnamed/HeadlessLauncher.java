package unnamed;

import com.drarovan.flt.app.DrarovanStudioMain;

/**
 * Starts the program without a screen: the application then runs on the dummy windowing system.
 */
public final class HeadlessLauncher {
    private HeadlessLauncher() {
    }

    /**
     * Runs the normal start with the remaining arguments, marked headless.
     */
    public static void launch(String[] args) {
        System.setProperty("java.awt.headless", "true");
        DrarovanStudioMain.main(args);
    }
}
