package com.drarovan.flt.app.testing;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.app.Application;

import unnamed.AssertCheck;

/**
 * Watches the application for the program's own tests: a crash in any subsystem while tests run
 * is kept, so the test that was running fails instead of the crash passing unnoticed.
 */
public class TestController {
    private final Application application;
    private final List<Throwable> crashes = new ArrayList<>();

    public TestController(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return this.application;
    }

    public synchronized void onCrash(Throwable error, String subsystem) {
        AssertCheck.LOGGER.error("Crash in subsystem " + subsystem + " during tests", error);
        this.crashes.add(error);
    }

    /**
     * The crashes since the last call, which clears them.
     */
    public synchronized List<Throwable> takeCrashes() {
        List<Throwable> taken = new ArrayList<>(this.crashes);
        this.crashes.clear();
        return taken;
    }
}
