package unnamed;

public class LauncherCopyTransaction {
    // AA-TODO boolean getTarget()

    // AA-TODO boolean getClipLookup()

    // AA-TODO boolean isRestore()

    // AA-TODO boolean getActionContext()

    // AA-TODO void updateTime(double value)
}
