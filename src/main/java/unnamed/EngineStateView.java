/*
 * Engine state view type that adds nothing to StateView.
 */
package unnamed;

public interface EngineStateView extends StateView {}
