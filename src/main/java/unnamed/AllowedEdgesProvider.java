package unnamed;

/**
 * The allowed edges provider type its users pass around; none of its members is called yet.
 */
public interface AllowedEdgesProvider {
    ModuleView getModuleView();
}
