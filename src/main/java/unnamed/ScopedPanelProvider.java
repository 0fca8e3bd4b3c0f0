/*
 * Implementers supply only getPanel; getPanelView returns that same ScopedPanel.
 */
package unnamed;

public interface ScopedPanelProvider extends ResultHolder
{

	ScopedPanel getPanel();

	@Override
	default PanelView getPanelView() {
		return getPanel();
	}



}
