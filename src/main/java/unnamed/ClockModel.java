package unnamed;

public interface ClockModel {
}
