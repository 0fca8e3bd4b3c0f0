/*
 * Describes the note editor widget as a kind: a singleton under its path whose populated
 * properties include a lazily made automation sequence setting, and which maps property ids onto
 * AbstractNoteEditorWidget members. getProperty, setProperty and the listener methods route 8727
 * to the model, 8950 to the clip slot and 8952 to the adapter; the apply methods handle only 8727,
 * and every other slot goes to the timeline kind's handling. The overrides taking
 * AbstractTimelineWidget2 or Res cast their object to AbstractNoteEditorWidget and forward to the
 * typed methods, so they accept only note editor widgets.
 */
package unnamed;

import java.util.List;

public class NoteSequenceWidget extends com.drarovan.flt.widget.core.timeline.TimelineWidgetKind
{
    public static final NoteSequenceWidget INSTANCE =
            new NoteSequenceWidget();

    private NoteSequenceWidget()
    {
        super("top_level_note_sequence_widget", 2538);
    }


    /**
     * For subclass kinds, each with its own path and type id.
     */
    protected NoteSequenceWidget(String path, int typeId)
    {
        super(path, typeId);
    }


    @Override
    public void initialize()
    {
        // This kind is initialized against the base TimelineWidgetKind instance.
        initialize(com.drarovan.flt.widget.core.timeline.TimelineWidgetKind.INSTANCE);
    }


    @Override
    protected void onPopulate(List scope)
    {
        super.onPopulate(scope);
        // The automation sequence setting joins the scope after the base properties.
        addProperty(getAutomationSequence(), scope);
    }


    @Override
    public void onReset()
    {
        super.onReset();
    }


    @Override
    public Class getWidgetClass()
    {
        return AbstractNoteEditorWidget.class;
    }


    @Override
    public String getPath()
    {
        return "core/detail_editor";
    }


    public StateSetting getAutomationSequence()
    {
        // Created on first call and kept in a static field, so every caller shares one setting
        // bound to INSTANCE.
        if (automationSequence == null)
        {
            automationSequence =
                    new StateSetting("top_level_automation_sequence",
                            8727, INSTANCE, 394);
        }
        assert Checks.isTrue(automationSequence != null);
        return automationSequence;
    }

    private static StateSetting automationSequence = null;


    // Property ids: 8727 automation sequence, 8950 clip slot, 8952 adapter.
    protected void applyProperty(AbstractNoteEditorWidget object, int slot,
                                 Object value)
    {
        assert Checks.isTrue(object != null);
        // Slot 0 is rejected only when assertions are enabled.
        assert Checks.isTrue(slot != 0);
        switch (slot)
        {
            case 8727:
                // The field is written directly: no comparison, no onModelChanged and no listener
                // notification, unlike applyPropertyValue.
                object.model = (SequenceRef) value;
                break;
            default:
                // super reaches TimelineWidgetKind's applyTimelineProperty, not this class's
                // override below, so an unknown slot does not loop back into applyProperty; the
                // other default branches work the same way.
                super.applyTimelineProperty(object, slot, value);
                break;
        }
    }


    public Object getProperty(AbstractNoteEditorWidget object, int slot)
    {
        assert Checks.isTrue(object != null);
        assert Checks.isTrue(slot != 0);
        switch (slot)
        {
            case 8727:
                return object.getModel();
            // Read through getData, so the clip slot comes back cast to NoteClipSlotRef.
            case 8950: {
                return object.getData();
            }
            case 8952: {
                return object.getAdapter();
            }
            default:
                return super.getTimelineProperty(object, slot);
        }
    }


    public void setProperty(AbstractNoteEditorWidget object, int slot,
                            Object value)
    {
        assert Checks.isTrue(object != null);
        assert Checks.isTrue(slot != 0);
        switch (slot)
        {
            case 8727:
                // Goes through setModel and updateModel, so listeners hear only a real change.
                object.setModel((SequenceRef) value);
                break;
            case 8950: {
                // setClipSlot fires the clip slot listeners only when the reference changes;
                // setAdapter below does the same for adapters.
                object.setClipSlot((ClipSlotRef) value);
                break;
            }
            case 8952: {
                object.setAdapter(value);
                break;
            }
            default:
                super.setTimelineProperty(object, slot, value);
                break;
        }
    }


    public void applyPropertyValue(AbstractNoteEditorWidget object, int slot,
                                   Object value)
    {
        assert Checks.isTrue(object != null);
        assert Checks.isTrue(slot != 0);
        switch (slot)
        {
            case 8727:
                // The model goes through updateModel, so listeners are notified of a change; slots
                // 8950 and 8952 pass to the base kind here.
                object.updateModel((SequenceRef) value);
                break;
            default:
                super.applyTimelinePropertyValue(object, slot, value);
                break;
        }
    }


    public void addPropertyListener(AbstractNoteEditorWidget object, int slot,
                                    ModulationSource listener)
    {
        assert Checks.isTrue(object != null);
        assert Checks.isTrue(slot != 0);
        switch (slot)
        {
            case 8727:
                // Model listeners live in AbstractTimelineWidget's shared static map, while clip
                // slot and adapter listeners use the widget's own lists.
                object.addListener3(listener);
                break;
            case 8950: {
                object.addClipSlotListener(listener);
                break;
            }
            case 8952: {
                object.addAdapterListener(listener);
                break;
            }
            default:
                super.addTimelinePropertyListener(object, slot, listener);
                break;
        }
    }


    public void removePropertyListener(AbstractNoteEditorWidget object, int slot,
                                       ModulationSource listener)
    {
        assert Checks.isTrue(object != null);
        assert Checks.isTrue(slot != 0);
        switch (slot)
        {
            case 8727:
                // removeListener3 expects a model listener to have been added before, asserting
                // that the shared map exists.
                object.removeListener3(listener);
                break;
            case 8950: {
                object.removeClipSlotListener(listener);
                break;
            }
            case 8952: {
                object.removeAdapterListener(listener);
                break;
            }
            default:
                super.removeTimelinePropertyListener(object, slot, listener);
                break;
        }
    }


    /**
     * Each bridge override casts to AbstractNoteEditorWidget and calls the typed method; another
     * widget type throws ClassCastException.
     */
    @Override
    public void removeTimelinePropertyListener(com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 object, int slot,
                                               ModulationSource listener)
    {
        removePropertyListener((AbstractNoteEditorWidget) object, slot, listener);
    }


    @Override
    public void addTimelinePropertyListener(com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 object, int slot,
                                            ModulationSource listener)
    {
        addPropertyListener((AbstractNoteEditorWidget) object, slot, listener);
    }


    @Override
    public void applyTimelinePropertyValue(com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 object, int slot, Object value)
    {
        applyPropertyValue((AbstractNoteEditorWidget) object, slot, value);
    }


    @Override
    public void setTimelineProperty(com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 target, int slot, Object value)
    {
        setProperty((AbstractNoteEditorWidget) target, slot, value);
    }


    @Override
    public Object getTimelineProperty(com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 target, int slot)
    {
        return getProperty((AbstractNoteEditorWidget) target, slot);
    }


    @Override
    protected void applyTimelineProperty(com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 object, int slot, Object value)
    {
        applyProperty((AbstractNoteEditorWidget) object, slot, value);
    }


    /**
     * The Res entry points forward the resource property calls the same way.
     */
    @Override
    public void removeResPropertyListener(com.drarovan.ramona.core.Res object, int slot,
                                          ModulationSource listener)
    {
        removePropertyListener((AbstractNoteEditorWidget) object, slot, listener);
    }


    @Override
    public void addResPropertyListener(com.drarovan.ramona.core.Res object, int slot,
                                       ModulationSource listener)
    {
        addPropertyListener((AbstractNoteEditorWidget) object, slot, listener);
    }


    @Override
    public void applyResPropertyValue(com.drarovan.ramona.core.Res target, int slot, Object value)
    {
        applyPropertyValue((AbstractNoteEditorWidget) target, slot, value);
    }


    @Override
    public void setResProperty(com.drarovan.ramona.core.Res target, int slot, Object value)
    {
        setProperty((AbstractNoteEditorWidget) target, slot, value);
    }


    @Override
    protected void applyResProperty(com.drarovan.ramona.core.Res object, int slot, Object value)
    {
        applyProperty((AbstractNoteEditorWidget) object, slot, value);
    }


    @Override
    public Object getResProperty(com.drarovan.ramona.core.Res source, int slot)
    {
        return getProperty((AbstractNoteEditorWidget) source, slot);
    }
}
