package unnamed;

public class LauncherInsertTransaction {
    // AA-TODO boolean getDeviceEventSink()

    // AA-TODO boolean getLauncherClip()

    // AA-TODO boolean getClipLookup()

    // AA-TODO boolean isRestore()

    // AA-TODO boolean getActionContext()

    // AA-TODO void updateTime(double value)
}
