package unnamed;

import com.drarovan.ramona.core.ViewBase;

/**
 * The extra view (id 6149) of the audio graph, with no behaviour beyond ViewBase.
 */
public class ExtraView extends ViewBase {

	public ExtraView(ViewData data) {
		super(data);
	}

}
