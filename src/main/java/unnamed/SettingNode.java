package unnamed;

public interface SettingNode {
    ItemDescriptor getDescriptor();
}
