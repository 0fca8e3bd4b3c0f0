package unnamed;

public interface ValueSetting {
    Object getValue();

    String getName();
}
