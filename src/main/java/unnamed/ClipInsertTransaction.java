package unnamed;

public class ClipInsertTransaction {
    // AA-TODO boolean getDeviceEventSink()

    // AA-TODO boolean isCopy()

    // AA-TODO void updateTime(double value)

    // AA-TODO void setMinTime(double value)
}
