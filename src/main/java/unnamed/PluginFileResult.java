package unnamed;

public interface PluginFileResult {
    String getName();

    String getPath();

    String getPluginId();

    String getVendorName();

    NamedBinding getTimestamp();

    NamedBinding getMachineCode();
}
