package unnamed;

/**
 * The i channel selector type its users pass around; none of its members is called yet.
 */
public interface IChannelSelector {
    ModuleView getModuleView();
}
