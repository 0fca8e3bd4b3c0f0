package unnamed;

/**
 * The library of the document structure classes; its handle reports the code-gen checks of the
 * structure module.
 */
class StructureLibrary extends WidgetDefinitionBase {
	/**
	 * The name is passed unchanged to WidgetDefinitionBase.
	 */
	StructureLibrary(final String name) {
		super(name);
	}
}
