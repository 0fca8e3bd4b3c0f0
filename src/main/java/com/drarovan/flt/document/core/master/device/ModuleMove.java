package com.drarovan.flt.document.core.master.device;

/**
 * The move of a grid module to a grid position that a module grid schedules instead of setting it
 * (ModuleGridDevice.scheduleMove, inside an operation): running it sets the module's position.
 */
public class ModuleMove implements Runnable {
    private final GridModule module;
    private final int x;
    private final int y;

    public static ModuleMove of(GridModule module, int x, int y) {
        return new ModuleMove(module, x, y);
    }

    private ModuleMove(GridModule module, int x, int y) {
        this.module = module;
        this.x = x;
        this.y = y;
    }

    public GridModule getModule() {
        return module;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public void run() {
        module.setX(x);
        module.setY(y);
    }
}
