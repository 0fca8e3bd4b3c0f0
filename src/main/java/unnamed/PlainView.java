package unnamed;

import com.drarovan.ramona.core.ViewBase;

/**
 * View with no behaviour beyond ViewBase.
 */
public class PlainView extends ViewBase {

	public PlainView(ViewData data) {
		super(data);
	}

}
