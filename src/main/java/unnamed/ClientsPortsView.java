package unnamed;

import com.drarovan.ramona.core.ViewBase;

/**
 * The view of the audio graph's clients and ports (id 5797), the one view the graph keeps.
 */
public class ClientsPortsView extends ViewBase {

	public ClientsPortsView(ViewData data) {
		super(data);
	}

}
