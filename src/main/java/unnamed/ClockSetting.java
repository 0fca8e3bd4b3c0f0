package unnamed;

public interface ClockSetting {
}
