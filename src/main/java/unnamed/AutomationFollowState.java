package unnamed;

import java.util.List;

public class AutomationFollowState extends com.drarovan.ramona.core.ModelObject {
    protected Object followEnabled;

    protected Object exceptions;

}
