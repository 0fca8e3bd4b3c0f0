/*
 * Singleton class descriptor for arranger clip note properties, whose instances are NoteProperties
 * created by newInstance. define sets up the default fields and marks the descriptor not_engine.
 * getItemsField builds the weak-reference items list field on its first call and keeps it in a
 * static for later calls.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ArrangerClipNoteProperties extends ObjectClassDescriptor {

	public static final ArrangerClipNoteProperties INSTANCE = new ArrangerClipNoteProperties();
	static final boolean assertionsDisabled = !ArrangerClipNoteProperties.class.desiredAssertionStatus();
	private static ListSetting itemsDescriptor = null;

	private ArrangerClipNoteProperties() {
		super("arranger_clip_instrument_note_properties", 0x370);
	}

	@Override
	public void define() {
		defineFields(DEFAULT_FIELDS);
	}

	@Override
	protected void defineFields(final List content) {
		super.defineFields(content);
		// Marks the whole descriptor not_engine once its fields are defined.
		setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void complete() {
		super.complete();
	}

	@Override
	public Class getInstanceClass() {
		return NoteProperties.class;
	}

	protected NoteProperties createSettings() {
		return new NoteProperties();
	}

	@Override
	public boolean isAbstract() {
		return false;
	}

	@Override
	public String getDefaultName() {
		return "properties";
	}

	@Override
	public ListSetting getItemsField() {
		if (itemsDescriptor == null) {
			// Item descriptors are NoteItemDescriptor and references are weak; the field gets the
			// same not_engine flag as the class.
			itemsDescriptor = new ListSetting("items", 4135, INSTANCE, NoteItemDescriptor.INSTANCE, ReferenceStrength.WEAK, "item", 0, null, 392);
			itemsDescriptor.setAttribute("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(itemsDescriptor != null)) {
			throw new AssertionError();
		} else {
			return itemsDescriptor;
		}
	}

	@Override
	public ModelObject newInstance() {
		return createSettings();
	}
}
