/*
 * Singleton type descriptor for NoteRouter objects, registered as engine_device_note_source under
 * ParameterGroup3 in the routing category. It adds no properties of its own. Both the
 * model-instance factory and the engine-object factory build a fresh NoteRouter through
 * createNoteRouter.
 */
package unnamed;

import java.util.List;

public class EngineDeviceNoteSource extends ParameterGroup3 {
	public static final EngineDeviceNoteSource INSTANCE = new EngineDeviceNoteSource();

	private EngineDeviceNoteSource() {
		super("engine_device_note_source", 1380);
	}

	@Override
	public void init() {
		setParentType(ParameterGroup3.INSTANCE);
	}

	@Override
	protected void collectProperties(final List pList) {
		super.collectProperties(pList);
	}

	@Override
	public void postInit() {
		super.postInit();
	}

	@Override
	public Class getObjectClass() {
		return NoteRouter.class;
	}

	protected NoteRouter createNoteRouter() {
		return new NoteRouter();
	}

	@Override
	public String getCategory() {
		return "routing";
	}

	@Override
	protected EngineObject createEngineObject() {
		return this.createNoteRouter();
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject createInstance() {
		return this.createNoteRouter();
	}
}
