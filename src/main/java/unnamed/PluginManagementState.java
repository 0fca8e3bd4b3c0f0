package unnamed;

public class PluginManagementState {
}
