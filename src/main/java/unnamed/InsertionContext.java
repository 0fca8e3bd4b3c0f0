package unnamed;

import com.drarovan.extension.controller.api.InsertionPoint;

public interface InsertionContext {
  InsertionPoint getInsertionPoint();
}
