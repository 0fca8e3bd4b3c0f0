/*
 * Describes a class of editor-only display settings whose instances are ContainerRef objects with
 * strong child references to pitch grid settings and transpose grid settings. The INSTANCE
 * singleton registers under the root class, lists both child fields, marks itself and both fields
 * with the not_engine attribute, and routes each generic child get or set by numeric id to the
 * matching ContainerRef field, falling back to the parent descriptor for other ids. Field
 * descriptors are built when first asked for and cached in static fields.
 */
package unnamed;

import java.util.List;

public class NoteClipEventDisplaySettings extends ClassDescriptor
{
	public static final NoteClipEventDisplaySettings INSTANCE = new NoteClipEventDisplaySettings();

	private NoteClipEventDisplaySettings()
	{
		super("note_clip_event_display_settings", 2066);
	}

	@Override
	public void register()
	{
		setParentClass(ClassDescriptor.ROOT);
	}

	@Override
	protected void collectFields(List list)
	{
		super.collectFields(list);
		// The parent's fields come first, then the pitch grid and then the transpose grid fields
		// in that order.
		addField(getPitchGridSettings(), list);
		addField(getTransposeGridSettings(), list);
		setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void complete()
	{
		super.complete();
	}

	@Override
	public Class getObjectClass()
	{
		return ContainerRef.class;
	}

	protected ContainerRef createInstance()
	{
		return new ContainerRef();
	}

	@Override
	public boolean isEditorOnly()
	{
		return true;
	}

	public ContainerRef createSettings()
	{
		// Default objects come from ContainerRef.getInstance(), while newObject and newModelObject
		// build a fresh ContainerRef through createInstance.
		return ContainerRef.getInstance();
	}

	@Override
	public String getCategory()
	{
		return "display_settings";
	}

	public ObjectParameter getPitchGridSettings()
	{
		if (pitchGridSettings == null)
		{
			// The id given here is the same as a case label in setChild and getChild, so a child
			// set by that id lands in the pitchGridSettings field.
			pitchGridSettings = new ObjectParameter("pitch_grid_settings", 7516, INSTANCE, PitchGridSettingsType.INSTANCE, ReferenceStrength.STRONG, "pitch_grid_settings", true, 264);
			pitchGridSettings.setAttribute("not_engine", Boolean.TRUE);
		}
		assert DebugChecks.isCodeGenEnabled(pitchGridSettings != null);
		return pitchGridSettings;
	}

	public ObjectParameter getTransposeGridSettings()
	{
		if (transposeGridSettings == null)
		{
			transposeGridSettings = new ObjectParameter("transpose_grid_settings", 7517, INSTANCE, TransposeGridSettingsType.INSTANCE, ReferenceStrength.STRONG, "transpose_grid_settings", true, 264);
			transposeGridSettings.setAttribute("not_engine", Boolean.TRUE);
		}
		assert DebugChecks.isCodeGenEnabled(transposeGridSettings != null);
		return transposeGridSettings;
	}

	protected void setChild(ContainerRef container, int id, com.drarovan.ramona.core.ModelObject child)
	{
		assert DebugChecks.isCodeGenEnabled(container != null);
		assert DebugChecks.isCodeGenEnabled(id != 0);
		// The child is cast to the field's type, so a child of the wrong type throws a
		// ClassCastException; ids not listed go to the parent descriptor.
		switch (id)
		{
			case 7520: // 1d60
				container.tlvAutomationSettings = (TlvAutomationSettings) child;
				break;

			case 7516: // 1d5c
				container.pitchGridSettings = (PitchGridSettings) child;
				break;

			case 7517: // 1d5d
				container.transposeGridSettings = (TransposeGridSettings) child;
				break;

			default:
				super.setChild(container, id, child);
				break;
		}
	}

	public com.drarovan.ramona.core.ModelObject getChild(ContainerRef container, int id)
	{
		assert DebugChecks.isCodeGenEnabled(container != null);
		assert DebugChecks.isCodeGenEnabled(id != 0);
		switch (id)
		{
			case 7520: // 1d60
				return container.getTlvAutomationSettings();

			case 7516: // 1d5c
				return container.getPitchGridSettings();

			case 7517: // 1d5d
				return container.getTransposeGridSettings();
		}
		return super.getChild(container, id);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getChild(SettingsObject object, int id)
	{
		// The generic get and set overloads cast and hand off to the ContainerRef versions, so any
		// other object type throws a ClassCastException.
		return getChild((ContainerRef) object, id);
	}

	@Override
	protected void setChild(SettingsObject object, int id, com.drarovan.ramona.core.ModelObject child)
	{
		setChild((ContainerRef) object, id, child);
	}

	@Override
	public SettingsObject getDefaultObject()
	{
		return createSettings();
	}

	@Override
	protected SettingsObject newObject()
	{
		return createInstance();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getDefaultModelObject()
	{
		return createSettings();
	}

	@Override
	protected void setResChild(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.ModelObject child)
	{
		setChild((ContainerRef) res, id, child);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getResChild(com.drarovan.ramona.core.Res res, int id)
	{
		return getChild((ContainerRef) res, id);
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject newModelObject()
	{
		return createInstance();
	}

	/**
	 * Filled by the getters on their first call and then shared by all later callers.
	 */
	private static ObjectParameter pitchGridSettings;
	private static ObjectParameter transposeGridSettings;
}
