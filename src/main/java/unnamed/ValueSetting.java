package unnamed;

public interface ValueSetting {
    int getValue();

    String getName();
}
