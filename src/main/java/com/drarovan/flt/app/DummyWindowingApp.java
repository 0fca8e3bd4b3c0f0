/*
 * Base for applications without a user interface. Construction registers the dummy windowing
 * system and makes it current. Startup runs the subclass's initApp and then completes startup, and
 * any runnable passed for the end of the current event is dropped.
 */
package com.drarovan.flt.app;

import com.drarovan.dummy_windowing_system.DummyWindowingSystem;
import com.drarovan.windowing_system.WindowingSystem;

abstract class DummyWindowingApp extends MainApplication {
    
    protected DummyWindowingApp(final String[] args) {
        super(args, new String[0]);
        WindowingSystem.register(DummyWindowingSystem.getInstance());
        WindowingSystem.setCurrent(DummyWindowingSystem.getInstance());
    }
    
    @Override
    protected boolean hasUserInterface() {
        return false;
    }

    @Override
    protected void startup() {
        this.initApp();
        this.completeStartup();
    }
    
    protected abstract void initApp();
    
    @Override
    public void runAtEndOfCurrentEvent(final Runnable notifyChoiceHandler) {
        // ignore...
    }
}
