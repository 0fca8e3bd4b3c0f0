package unnamed;

public interface SettingNode {
    AudioParameterKind getDescriptor();
}
