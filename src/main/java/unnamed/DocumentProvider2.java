/*
 * A Res that also exposes a ParameterView through getDocument.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ParameterView;
import com.drarovan.ramona.core.Res;

public interface DocumentProvider2 extends Res {
  ParameterView getDocument();
}
