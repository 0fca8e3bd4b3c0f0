package unnamed;

public class AutomationFollowState {
    protected Object followEnabled;

    protected Object exceptions;

    // AA-TODO Object getEnabled()

    // AA-TODO boolean isFollowEnabled()

    // AA-TODO void applyFollow(boolean flag)

    // AA-TODO void storeFollow(boolean flag)

    // AA-TODO void setMode(ParameterValue parameterValue)

    // AA-TODO void applyMode(ParameterValue parameterValue)

    // AA-TODO List getExceptions()

    // AA-TODO int getExceptionCount()

    // AA-TODO ModelObject getException(int index)

    // AA-TODO int indexOf(ExceptionKey exceptionKey)

    // AA-TODO void setException(FollowException followException, int index)

    // AA-TODO void setExceptionFlag(FollowException followException, int index)

    // AA-TODO void clearExceptions()

    // AA-TODO void applyValue(ActionRef actionRef)

    // AA-TODO void setValue(ActionRef actionRef)
}
