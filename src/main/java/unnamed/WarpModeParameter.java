/*
 * Singleton enum descriptor whose values are all the ParameterType constants. updateBinding reads
 * the editor's current value as a ParameterType and has that constant apply itself to the editor.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public class WarpModeParameter extends EnumTypeDescriptor {

	public static final WarpModeParameter INSTANCE = new WarpModeParameter();

	private WarpModeParameter() {
		super("warp_mode", 966);
	}

	public ParameterType[] getModes() {
		return ParameterType.values();
	}

	@Override
	protected void updateBinding(final ActionBinding editor) {
		final ParameterType mode = (ParameterType) editor.getValue();
		mode.applyTo(editor);
	}

	@Override
	public EnumValue[] getValues() {
		return getModes();
	}
}
