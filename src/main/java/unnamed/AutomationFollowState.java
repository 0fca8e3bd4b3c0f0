package unnamed;

import java.util.List;

public class AutomationFollowState {
    protected Object followEnabled;

    protected Object exceptions;

}
