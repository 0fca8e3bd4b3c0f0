/*
 * Describes the ConvolutionPanel resource through one shared instance, adding a color parameter
 * and a show_full_range flag to the inherited fields and creating panels either plain or with
 * defaults. Its accessors map numeric field ids to panel members: booleans 6309, 6310 and 13591,
 * and objects 10546 and 12266. Any other id goes to the superclass. Each accessor has a raw form
 * that assigns the field, a form that calls the panel's setter, and an Internal form. The
 * ResourceInstance and Res overloads cast and forward to the ConvolutionPanel versions.
 */
package unnamed;

import java.util.List;

public class ConvolutionPanelItem extends PanelResourceClass {

	/**
	 * This is the only instance, since the constructor is private, and both parameter descriptors
	 * below name it as their owner.
	 */
	public static final ConvolutionPanelItem INSTANCE = new ConvolutionPanelItem();

	/**
	 * Built on the first getColorParam call and reused afterwards; being static, it is shared by
	 * every caller.
	 */
	private static ColorField colorParam = null;
	private static BooleanParameter2 showFullRangeParam = null;

	private ConvolutionPanelItem() {
		super("convolution_panel_item", 4259);
	}

	@Override
	public void initializeFields() {
		// Hands the shared PanelResourceClass.FIELDS list to collectFields, so the inherited
		// fields and this class's two parameters are collected into it.
		collectFields(PanelResourceClass.FIELDS);
	}

	@Override
	protected void collectFields(final List list) {
		// Inherited fields are added first, so the color and show_full_range parameters come after
		// them in the list.
		super.collectFields(list);
		addField(getColorParam(), list);
		addField(getShowFullRangeParam(), list);
		// Sets not_engine to true on the descriptor itself, not only on the color parameter, in
		// line with isEngineResource returning false.
		setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void postInitialize() {
		super.postInitialize();
	}

	@Override
	public Class getInstanceClass() {
		// Must stay in step with createPanel and createDefaultPanel, which both return
		// ConvolutionPanel objects.
		return ConvolutionPanel.class;
	}

	/**
	 * This plain constructor path backs createInstance. createDefaultInstance goes through
	 * ConvolutionPanel.createDefault instead.
	 */
	protected ConvolutionPanel createPanel() {
		return new ConvolutionPanel();
	}

	@Override
	public boolean isPanelResource() {
		return true;
	}

	public ConvolutionPanel createDefaultPanel() {
		return ConvolutionPanel.createDefault();
	}

	@Override
	public boolean isEngineResource() {
		return false;
	}

	@Override
	public String getCategoryPath() {
		return "device/panel";
	}

	public ColorField getColorParam() {
		if (colorParam == null) {
			// Field id 12266 is the same id that the object accessors below map to the panel's
			// color. The default color is element 6 of ColorPalette.DEFAULT.
			colorParam = new ColorField("color", 12266, INSTANCE, ColorPalette.DEFAULT,
				ColorPalette.DEFAULT.get(6), 394);
			// Only the color parameter gets the not_engine attribute; show_full_range is created
			// without it.
			colorParam.setAttribute("not_engine", Boolean.TRUE);
		}
		// The check runs only when assertions are enabled; otherwise the method just returns the
		// cached parameter.
		assert FloatCoreEnumRegistry.check(colorParam != null);
		return colorParam;
	}

	public BooleanParameter2 getShowFullRangeParam() {
		if (showFullRangeParam == null) {
			// Id 13591 is the id the boolean accessors map to showFullRange, and the parameter
			// defaults to false.
			showFullRangeParam = new BooleanParameter2("show_full_range", 13591, INSTANCE,
				false, 394);
		}
		assert FloatCoreEnumRegistry.check(showFullRangeParam != null);
		return showFullRangeParam;
	}

	// Writes the field directly, bypassing the panel's setters.
	protected void setBooleanFieldRaw(final ConvolutionPanel panel, final int fieldId, final boolean value) {
		assert FloatCoreEnumRegistry.check(panel != null);
		// The asserts run only when assertions are enabled. Without them, a null panel with one of
		// the three known ids fails with NullPointerException on the field write.
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		// Ids other than 6309, 6310 and 13591 fall through to the superclass. A new boolean field
		// therefore needs a case here and in each of the other five boolean accessors.
		switch (fieldId) {
			case 6309:
				panel.primaryFlag = value;
				break;
			case 6310:
				panel.secondaryFlag = value;
				break;
			case 13591:
				panel.showFullRange = value;
				break;
			default:
				super.setBooleanFieldRaw(panel, fieldId, value);
				break;
		}
	}

	public boolean getBooleanField(final ConvolutionPanel panel, final int fieldId) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		// Reads through the panel's getters rather than its fields, mirroring how setBooleanField
		// writes.
		switch (fieldId) {
			case 6309:
				return panel.isPrimaryFlag();
			case 6310:
				return panel.isSecondaryFlag();
			case 13591:
				return panel.isShowFullRange();
			default:
				return super.getBooleanField(panel, fieldId);
		}
	}

	public void setBooleanField(final ConvolutionPanel panel, final int fieldId, final boolean value) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		// Goes through the panel's public setters. By contrast, setBooleanFieldRaw assigns the
		// fields and setBooleanFieldInternal calls the Internal setter variants.
		switch (fieldId) {
			case 6309:
				panel.setPrimaryFlag(value);
				break;
			case 6310:
				panel.setSecondaryFlag(value);
				break;
			case 13591:
				panel.setShowFullRange(value);
				break;
			default:
				super.setBooleanField(panel, fieldId, value);
				break;
		}
	}

	public void setBooleanFieldInternal(final ConvolutionPanel panel, final int fieldId, final boolean value) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		switch (fieldId) {
			case 6309:
				panel.setPrimaryFlagInternal(value);
				break;
			case 6310:
				panel.setSecondaryFlagInternal(value);
				break;
			case 13591:
				panel.setShowFullRangeInternal(value);
				break;
			default:
				super.setBooleanFieldInternal(panel, fieldId, value);
				break;
		}
	}

	public void addBooleanFieldListener(final ConvolutionPanel panel, final int fieldId,
		final FieldListener listener) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		// Each known id registers the listener through that field's own add method on the panel;
		// unknown ids go to the superclass.
		switch (fieldId) {
			case 6309:
				panel.addPrimaryFlagListener(listener);
				break;
			case 6310:
				panel.addSecondaryFlagListener(listener);
				break;
			case 13591:
				panel.addShowFullRangeListener(listener);
				break;
			default:
				super.addBooleanFieldListener(panel, fieldId, listener);
				break;
		}
	}

	public void removeBooleanFieldListener(final ConvolutionPanel panel, final int fieldId,
		final FieldListener listener) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		// Must match addBooleanFieldListener id for id, so that a listener added under an id is
		// removed through the matching panel method.
		switch (fieldId) {
			case 6309:
				panel.removePrimaryFlagListener(listener);
				break;
			case 6310:
				panel.removeSecondaryFlagListener(listener);
				break;
			case 13591:
				panel.removeShowFullRangeListener(listener);
				break;
			default:
				super.removeBooleanFieldListener(panel, fieldId, listener);
				break;
		}
	}

	// Writes the field directly, bypassing the panel's setters.
	protected void setObjectFieldRaw(final ConvolutionPanel panel, final int fieldId,
		final com.drarovan.ramona.core.ModelValue value) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		// The value is cast to the field's type, so a ModelValue of another type for 10546 or
		// 12266 throws ClassCastException. A null value passes the cast and is stored.
		switch (fieldId) {
			case 10546:
				panel.target = (PanelTarget) value;
				break;
			case 12266:
				panel.color = (ColorValue) value;
				break;
			default:
				super.setObjectFieldRaw(panel, fieldId, value);
				break;
		}
	}

	public com.drarovan.ramona.core.ModelValue getObjectField(final ConvolutionPanel panel,
		final int fieldId) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		// Object ids 10546 and 12266 are read through getTarget and getColor; all other ids are
		// read by the superclass.
		switch (fieldId) {
			case 10546:
				return panel.getTarget();
			case 12266:
				return panel.getColor();
			default:
				return super.getObjectField(panel, fieldId);
		}
	}

	public void setObjectField(final ConvolutionPanel panel, final int fieldId,
		final com.drarovan.ramona.core.ModelValue value) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		// Applies the same casts as the raw form, but stores through setTarget and setColor.
		switch (fieldId) {
			case 10546:
				panel.setTarget((PanelTarget) value);
				break;
			case 12266:
				panel.setColor((ColorValue) value);
				break;
			default:
				super.setObjectField(panel, fieldId, value);
				break;
		}
	}

	public void setObjectFieldInternal(final ConvolutionPanel panel, final int fieldId,
		final com.drarovan.ramona.core.ModelValue value) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		// Uses the Internal setters, with the same casts and the same ClassCastException on a
		// value of the wrong type.
		switch (fieldId) {
			case 10546:
				panel.setTargetInternal((PanelTarget) value);
				break;
			case 12266:
				panel.setColorInternal((ColorValue) value);
				break;
			default:
				super.setObjectFieldInternal(panel, fieldId, value);
				break;
		}
	}

	public void addObjectFieldListener(final ConvolutionPanel panel, final int fieldId,
		final FieldListener listener) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		// Listener registration for the two object fields follows the same id mapping as
		// getObjectField.
		switch (fieldId) {
			case 10546:
				panel.addTargetListener(listener);
				break;
			case 12266:
				panel.addColorListener(listener);
				break;
			default:
				super.addObjectFieldListener(panel, fieldId, listener);
				break;
		}
	}

	public void removeObjectFieldListener(final ConvolutionPanel panel, final int fieldId,
		final FieldListener listener) {
		assert FloatCoreEnumRegistry.check(panel != null);
		assert FloatCoreEnumRegistry.check(fieldId != 0);
		switch (fieldId) {
			case 10546:
				panel.removeTargetListener(listener);
				break;
			case 12266:
				panel.removeColorListener(listener);
				break;
			default:
				super.removeObjectFieldListener(panel, fieldId, listener);
				break;
		}
	}

	// The overrides below take the general instance types and forward to the ConvolutionPanel variants.

	@Override
	public void removeObjectFieldListener(final ResourceInstance instance, final int fieldId,
		final FieldListener listener) {
		// Throws ClassCastException for any instance that is not a ConvolutionPanel; every
		// forwarding overload below casts the same way.
		removeObjectFieldListener((ConvolutionPanel) instance, fieldId, listener);
	}

	@Override
	public void addObjectFieldListener(final ResourceInstance instance, final int fieldId,
		final FieldListener listener) {
		addObjectFieldListener((ConvolutionPanel) instance, fieldId, listener);
	}

	@Override
	public void setObjectFieldInternal(final ResourceInstance instance, final int fieldId,
		final com.drarovan.ramona.core.ModelValue value) {
		setObjectFieldInternal((ConvolutionPanel) instance, fieldId, value);
	}

	@Override
	public void setObjectField(final ResourceInstance instance, final int fieldId,
		final com.drarovan.ramona.core.ModelValue value) {
		setObjectField((ConvolutionPanel) instance, fieldId, value);
	}

	@Override
	public com.drarovan.ramona.core.ModelValue getObjectField(final ResourceInstance instance,
		final int fieldId) {
		return getObjectField((ConvolutionPanel) instance, fieldId);
	}

	@Override
	protected void setObjectFieldRaw(final ResourceInstance instance, final int fieldId,
		final com.drarovan.ramona.core.ModelValue value) {
		setObjectFieldRaw((ConvolutionPanel) instance, fieldId, value);
	}

	@Override
	public void removeBooleanFieldListener(final ResourceInstance instance, final int fieldId,
		final FieldListener listener) {
		removeBooleanFieldListener((ConvolutionPanel) instance, fieldId, listener);
	}

	@Override
	public void addBooleanFieldListener(final ResourceInstance instance, final int fieldId,
		final FieldListener listener) {
		addBooleanFieldListener((ConvolutionPanel) instance, fieldId, listener);
	}

	@Override
	public void setBooleanFieldInternal(final ResourceInstance instance, final int fieldId,
		final boolean value) {
		setBooleanFieldInternal((ConvolutionPanel) instance, fieldId, value);
	}

	@Override
	public void setBooleanField(final ResourceInstance instance, final int fieldId,
		final boolean value) {
		setBooleanField((ConvolutionPanel) instance, fieldId, value);
	}

	@Override
	public boolean getBooleanField(final ResourceInstance instance, final int fieldId) {
		return getBooleanField((ConvolutionPanel) instance, fieldId);
	}

	@Override
	protected void setBooleanFieldRaw(final ResourceInstance instance, final int fieldId,
		final boolean value) {
		setBooleanFieldRaw((ConvolutionPanel) instance, fieldId, value);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject createDefaultInstance() {
		// Default instances come from ConvolutionPanel.createDefault, while createInstance at the
		// end uses the plain constructor.
		return createDefaultPanel();
	}

	@Override
	public void removeObjectFieldListener(final com.drarovan.ramona.core.Res res, final int fieldId,
		final FieldListener listener) {
		// The Res overloads repeat the ResourceInstance ones, so both entry points reach the same
		// ConvolutionPanel switch.
		removeObjectFieldListener((ConvolutionPanel) res, fieldId, listener);
	}

	@Override
	public void addObjectFieldListener(final com.drarovan.ramona.core.Res res, final int fieldId,
		final FieldListener listener) {
		addObjectFieldListener((ConvolutionPanel) res, fieldId, listener);
	}

	@Override
	public void setObjectFieldInternal(final com.drarovan.ramona.core.Res res, final int fieldId,
		final com.drarovan.ramona.core.ModelValue value) {
		setObjectFieldInternal((ConvolutionPanel) res, fieldId, value);
	}

	@Override
	public void setObjectField(final com.drarovan.ramona.core.Res res, final int fieldId,
		final com.drarovan.ramona.core.ModelValue value) {
		setObjectField((ConvolutionPanel) res, fieldId, value);
	}

	@Override
	protected void setObjectFieldRaw(final com.drarovan.ramona.core.Res res, final int fieldId,
		final com.drarovan.ramona.core.ModelValue value) {
		setObjectFieldRaw((ConvolutionPanel) res, fieldId, value);
	}

	@Override
	public com.drarovan.ramona.core.ModelValue getObjectField(final com.drarovan.ramona.core.Res res,
		final int fieldId) {
		return getObjectField((ConvolutionPanel) res, fieldId);
	}

	@Override
	public void removeBooleanFieldListener(final com.drarovan.ramona.core.Res res, final int fieldId,
		final FieldListener listener) {
		removeBooleanFieldListener((ConvolutionPanel) res, fieldId, listener);
	}

	@Override
	public void addBooleanFieldListener(final com.drarovan.ramona.core.Res res, final int fieldId,
		final FieldListener listener) {
		addBooleanFieldListener((ConvolutionPanel) res, fieldId, listener);
	}

	@Override
	public void setBooleanFieldInternal(final com.drarovan.ramona.core.Res res, final int fieldId,
		final boolean value) {
		setBooleanFieldInternal((ConvolutionPanel) res, fieldId, value);
	}

	@Override
	public void setBooleanField(final com.drarovan.ramona.core.Res res, final int fieldId,
		final boolean value) {
		setBooleanField((ConvolutionPanel) res, fieldId, value);
	}

	@Override
	protected void setBooleanFieldRaw(final com.drarovan.ramona.core.Res res, final int fieldId,
		final boolean value) {
		setBooleanFieldRaw((ConvolutionPanel) res, fieldId, value);
	}

	@Override
	public boolean getBooleanField(final com.drarovan.ramona.core.Res res, final int fieldId) {
		return getBooleanField((ConvolutionPanel) res, fieldId);
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject createInstance() {
		// Delegates to createPanel, so a subclass that overrides createPanel also changes what
		// this method returns.
		return createPanel();
	}
}
