package unnamed;

/**
 * The automation type chooser view type its users pass around; none of its members is called yet.
 */
public interface AutomationTypeChooserView {
    Object getSelectedValue();

    ModuleView getStyleSource();
}
