package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ModelObject;

public interface NodeCollection {
  List<ModelObject> getObjects();
}
