package unnamed;

public class CompositeSnapSetting implements SnapSetting {
}
