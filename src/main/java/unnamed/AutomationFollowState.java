package unnamed;

import java.util.List;

public class AutomationFollowState {
    protected Object followEnabled;

    protected Object exceptions;

    // ACB-TODO Object getEnabled()

    // ACB-TODO boolean isFollowEnabled()

    // ACB-TODO void applyFollow(boolean flag)

    // ACB-TODO void storeFollow(boolean flag)

    // ACB-TODO void setMode(ParameterValue parameterValue)

    // ACB-TODO void applyMode(ParameterValue parameterValue)

    // ACB-TODO List getExceptions()

    // ACB-TODO int getExceptionCount()

    // ACB-TODO ModelObject getException(int index)

    // ACB-TODO int indexOf(ExceptionKey exceptionKey)

    // ACB-TODO void setException(FollowException followException, int index)

    // ACB-TODO void setExceptionFlag(FollowException followException, int index)

    // ACB-TODO void clearExceptions()

    // ACB-TODO void applyValue(ActionRef actionRef)

    // ACB-TODO void setValue(ActionRef actionRef)
}
