package unnamed;

import com.drarovan.controlsurface.prefs.AbstractAudioGraph;
import com.drarovan.ramona.core.ViewAdapterBase;

/**
 * The extra view (id 6149) of the audio graph, with no behaviour beyond the adapter's.
 */
public class ExtraView extends ViewAdapterBase {

	public ExtraView(final AbstractAudioGraph graph) {
		super(graph);
	}

}
