package unnamed;

public class BoolSetting {
}
