package unnamed;

public class LauncherCopyTransaction {
    // ACB-TODO boolean getTarget()

    // ACB-TODO boolean getClipLookup()

    // ACB-TODO boolean isRestore()

    // ACB-TODO boolean getActionContext()

    // ACB-TODO void updateTime(double value)
}
