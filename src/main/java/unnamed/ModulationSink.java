/*
 * Takes modulated values: a velocity per modulation item and a chance per cursor control.
 */
package unnamed;

public interface ModulationSink {
    void setVelocity(ModulationItem modulationItem, double value, boolean flag);

    void setChance(CursorControl cursorControl, double value);
}
