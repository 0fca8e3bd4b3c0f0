/*
 * Element model that also hands out a PlotSource through its accessor.
 */
package unnamed;

public interface DocumentElement extends ElementModel {
   PlotSource getPlotSource();
}
