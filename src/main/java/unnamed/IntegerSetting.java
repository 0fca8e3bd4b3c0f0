package unnamed;

public interface IntegerSetting {
}
