/*
 * Declares one accessor, getGainStep, which hands out a PlotSource.
 */
package unnamed;

public interface PluginMenuContext {
    PlotSource getGainStep();
}
