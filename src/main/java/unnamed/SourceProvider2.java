/*
 * A resource that exposes a list property through getSource.
 */
package unnamed;

import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.Res;

public interface SourceProvider2 extends Res
{
   public abstract ListProperty getSource();
}
