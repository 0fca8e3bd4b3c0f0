package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named module of definitions (preferences, settings, widgets, protocol elements) held by a
 * LayerEvents registry. A module keeps its definitions in the order they were added, the modules it
 * depends on and the parent module it extends; its subclasses add the definitions in their
 * constructor and look up their dependencies by name once the registry holds them.
 */
public class ModuleBase {
	private final String name;
	private final List<Object> definitions = new ArrayList<>();
	private final List<ModuleBase> dependencies = new ArrayList<>();
	private final List<Object> items = new ArrayList<>();
	private LayerEvents owner;
	private ModuleBase parent;

	protected ModuleBase(final String name) {
		this.name = name;
	}

	protected ModuleBase() {
		this(null);
	}

	public String getName() {
		return name;
	}

	/**
	 * Called by the registry when the module is added to it.
	 */
	public void setOwner(final LayerEvents owner) {
		this.owner = owner;
	}

	public LayerEvents getOwner() {
		return owner;
	}

	public LayerEvents getRegistry() {
		return owner;
	}

	public LayerEvents getLayerEvents() {
		return owner;
	}

	/**
	 * The registry at the bottom of the layers the module's registry sits on; null before the
	 * module is added to one.
	 */
	public LayerEvents getRoot() {
		return owner != null ? owner.getRoot() : null;
	}

	/**
	 * Takes a module the registry found; one it does not hold (null from findModule) is not
	 * recorded.
	 */
	protected void addDependency(final Object module) {
		if (module != null && !dependencies.contains(module)) {
			dependencies.add((ModuleBase) module);
		}
	}

	public List<ModuleBase> getDependencies() {
		return Collections.unmodifiableList(dependencies);
	}

	protected void setParent(final Object parent) {
		this.parent = (ModuleBase) parent;
		addDependency(parent);
	}

	protected void setParentModule(final Object parent) {
		setParent(parent);
	}

	/**
	 * Attaches the module to the registry layer below its own: the module of the same name there
	 * becomes its parent. A registry of its own (null) gives none.
	 */
	protected void attach(final LayerEvents layer) {
		setParent(layer != null ? layer.findModule(name) : null);
	}

	public ModuleBase getParent() {
		return parent;
	}

	protected void addPreference(final Object preference) {
		addDefinition(preference);
	}

	protected void addSetting(final Object setting) {
		addDefinition(setting);
	}

	/**
	 * Keeps the definition; an object type learns that it belongs to this module, the first that
	 * adds it (a module that extends another adds the same types again).
	 */
	protected void addDefinition(final Object definition) {
		definitions.add(definition);
		if (definition instanceof ObjectType2 && ((ObjectType2) definition).getModule() == null) {
			((ObjectType2) definition).setModule(this);
		}
	}

	protected void addWidget(final Object widget) {
		addDefinition(widget);
	}

	protected void addDescriptor(final Object descriptor) {
		addDefinition(descriptor);
	}

	/**
	 * The schema the module's descriptors add their items to: the module itself, which keeps the
	 * items in the order they were added.
	 */
	public ModuleBase getSchema() {
		return this;
	}

	public List<Object> getItems() {
		return items;
	}

	/**
	 * The definitions in the order they were added.
	 */
	public List<Object> getDefinitions() {
		return Collections.unmodifiableList(definitions);
	}

	@Override
	public String toString() {
		return name;
	}
}
