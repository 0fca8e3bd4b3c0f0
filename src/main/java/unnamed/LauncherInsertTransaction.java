package unnamed;

public class LauncherInsertTransaction {
    // ACB-TODO boolean getDeviceEventSink()

    // ACB-TODO boolean getLauncherClip()

    // ACB-TODO boolean getClipLookup()

    // ACB-TODO boolean isRestore()

    // ACB-TODO boolean getActionContext()

    // ACB-TODO void updateTime(double value)
}
