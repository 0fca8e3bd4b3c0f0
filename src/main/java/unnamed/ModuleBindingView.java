package unnamed;

/**
 * The module binding as its own view: {@link AbstractModuleBinding#getView()} duplicates the
 * binding and hands the copy back as this type, so a concrete binding extends it. (The other
 * reading of the name, the track-model view the widgets use, is {@link ModuleView}.)
 */
public abstract class ModuleBindingView extends AbstractModuleBinding {
}
