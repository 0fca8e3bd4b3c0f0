package unnamed;

public interface BooleanSettingDefinition {
}
