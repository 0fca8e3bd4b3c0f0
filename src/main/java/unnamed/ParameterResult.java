package unnamed;

import java.util.List;

public interface ParameterResult {

    int getCount();

    List getItems();

    double valueAt(double time, boolean flag);
}
