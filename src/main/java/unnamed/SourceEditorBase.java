package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of an editor of a value source (ValueSourceEditor): it holds the source it edits, which is
 * set before the editor is initialized.
 */
public abstract class SourceEditorBase extends ModelObject {
	private ValueSource valueSource;

	protected SourceEditorBase() {
	}

	/** The value source the editor edits; null until one is set. */
	public ValueSource getValueSource() {
		return valueSource;
	}

	protected void setValueSource(final ValueSource valueSource) {
		this.valueSource = valueSource;
	}
}
