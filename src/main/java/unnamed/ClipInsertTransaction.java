package unnamed;

public class ClipInsertTransaction {
    // ACB-TODO boolean getDeviceEventSink()

    // ACB-TODO boolean isCopy()

    // ACB-TODO void updateTime(double value)

    // ACB-TODO void setMinTime(double value)
}
