package unnamed;

/**
 * The descriptor of the plug-ins listed to run in a separate process (field plugins_to_run_in_separate_process). Name and id are its own.
 */
public class SeparateProcessPluginType extends ItemDescriptor {
    public static final SeparateProcessPluginType INSTANCE = new SeparateProcessPluginType();

    private SeparateProcessPluginType() {
        super("separate_process_plugin_type", 24678);
    }
}
