package unnamed;

public class ObjectSetting {
}
