package unnamed;

import com.drarovan.ramona.core.ViewAdapterBase;

/**
 * View with no behaviour beyond ViewAdapterBase.
 */
public class PlainView extends ViewAdapterBase {

	public PlainView(ViewData data) {
		super(data);
	}

}
