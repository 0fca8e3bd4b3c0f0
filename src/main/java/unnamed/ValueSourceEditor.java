/*
 * Builds a value-source editor from an action context. createFrom sets the value source first,
 * then runs initialize, then asserts the result is valid.
 */
package unnamed;

public class ValueSourceEditor extends SourceEditorBase implements ValueEditor {
	public static ValueSourceEditor createFrom(final ActionContext pContext) {
		final ValueSourceEditor result = new ValueSourceEditor();
		result.initFrom(pContext);
		result.initialize();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(result.isValid());
		return result;
	}

	protected ValueSourceEditor() {
	}

	protected final void initFrom(final ActionContext pContext) {
		// The selection's value source is used whenever the context has a selection; otherwise the
		// focus supplies its default.
		this.setValueSource(pContext.hasSelection() ? pContext.getSelection().getValueSource() : pContext.getFocus().getDefaultValueSource());
	}
}
