package unnamed;

import com.drarovan.controlsurface.prefs.AbstractAudioGraph;
import com.drarovan.ramona.core.ViewAdapterBase;

/**
 * The view of the audio graph's clients and ports (id 5797), the one view the graph keeps.
 */
public class ClientsPortsView extends ViewAdapterBase {

	public ClientsPortsView(final AbstractAudioGraph graph) {
		super(graph);
	}

}
