/*
 * Describes an item type whose instances are TimelineHeaderWidget2 objects, and routes generic
 * property access to their fields and methods by integer id. The single INSTANCE registers three
 * properties, each created on first request and cached in a static field: a track reference (id
 * 10007), a note sequence object (10010) and a selection-focused flag (10011). Every Target and
 * Res override casts its argument to TimelineHeaderWidget2 and forwards it to one typed handler
 * per kind of access. Each handler switches on the id, serves the ids it knows from the item, and
 * passes any other id to the superclass implementation.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.AbstractTrackController;
import unnamed.Assertions;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.BooleanParameter2;
import unnamed.Cursor2;
import unnamed.ItemNode;
import unnamed.ObjectParameter;
import unnamed.ObjectSetting;
import unnamed.ParameterValue;
import unnamed.ResourceParameter;
import unnamed.Target;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class NoteEditorChannelListWidget extends BaseItemType
{
    /**
     * The one shared descriptor of this type, and the owner that every property created below
     * refers to.
     */
    public static final NoteEditorChannelListWidget INSTANCE = new NoteEditorChannelListWidget();

    /**
     * True when assertions are disabled for this class, so every Assertions.check guard below runs
     * only when assertions are enabled.
     */
    static final boolean assertionsDisabled = !NoteEditorChannelListWidget.class.desiredAssertionStatus();
    /**
     * Each of these three stays null until its getter first runs, and from then on holds the one
     * instance shared by all callers.
     */
    private static ObjectParameter trackProperty = null;
    private static ObjectSetting noteSequenceProperty = null;
    private static BooleanParameter2 selectionFocusedProperty = null;

    /**
     * Private, so INSTANCE stays the only descriptor of this type.
     */
    private NoteEditorChannelListWidget()
    {
        super("note_editor_channel_list_widget", 3372);
    }

    @Override
    public void initialize()
    {
        initializeWith(BaseItemType.ROOT);
    }

    @Override
    protected void collectProperties(List properties)
    {
        // Superclass properties are added first, then the three of this type. Calling the getters
        // here is what creates the properties if no earlier call did.
        super.collectProperties(properties);
        addProperty(this.getTrackProperty(), properties);
        addProperty(this.getNoteSequenceProperty(), properties);
        addProperty(this.getSelectionFocusedProperty(), properties);
    }

    @Override
    public void postInitialize()
    {
        super.postInitialize();
    }

    @Override
    public Class getItemClass()
    {
        // Names the same class that createState instantiates. Both createItem and createObject go
        // through createState, so the two must stay in step.
        return TimelineHeaderWidget2.class;
    }

    protected TimelineHeaderWidget2 createState()
    {
        return new TimelineHeaderWidget2();
    }

    @Override
    public String getModulePath()
    {
        return "core/timeline";
    }

    public ObjectParameter getTrackProperty()
    {
        // The first call builds the parameter with id 10007, which is the id the node handlers
        // below match for the track.
        if ( trackProperty == null )
        {
            trackProperty = new ResourceParameter("track", 10007, INSTANCE, "float_core.track", "track", true, 257);
        }

        // With assertions enabled, a failed Assertions.check throws AssertionError. Otherwise the
        // cached field is returned.
        if ( !assertionsDisabled && !Assertions.check(trackProperty != null) )
        {
            throw new AssertionError();
        }
        else
        {
            return trackProperty;
        }
    }

    public ObjectSetting getNoteSequenceProperty()
    {
        if ( noteSequenceProperty == null )
        {
            // The id 10010 given here is the one that setObjectProperty and getObjectProperty
            // match.
            noteSequenceProperty = new ObjectSetting("note_sequence", 10010, INSTANCE, 264);
        }

        if ( !assertionsDisabled && !Assertions.check(noteSequenceProperty != null) )
        {
            throw new AssertionError();
        }
        else
        {
            return noteSequenceProperty;
        }
    }

    public BooleanParameter2 getSelectionFocusedProperty()
    {
        if ( selectionFocusedProperty == null )
        {
            // Created with id 10011 and a default of false. The boolean handlers below match the
            // same id.
            selectionFocusedProperty = new BooleanParameter2("is_selection_focused", 10011, INSTANCE, false, 394);
        }

        if ( !assertionsDisabled && !Assertions.check(selectionFocusedProperty != null) )
        {
            throw new AssertionError();
        }
        else
        {
            return selectionFocusedProperty;
        }
    }

    protected void setBooleanProperty(TimelineHeaderWidget2 item, int id, boolean value)
    {
        // Every typed handler starts with the same two guards: the item must be non-null and the
        // id non-zero. Both are checked only when assertions are enabled.
        if ( !assertionsDisabled && !Assertions.check(item != null) )
        {
            throw new AssertionError();
        }
        else if ( !assertionsDisabled && !Assertions.check(id != 0) )
        {
            throw new AssertionError();
        }
        else
        {
            // Only 10011 is written here, directly into the item's field with no setter call. Any
            // other id goes to super.setTargetBoolean rather than this class's override, so the
            // call cannot loop back into this method.
            switch(id)
            {
                case 10011:
                    item.selectionFocused = value;
                    break;
                default:
                    super.setTargetBoolean(item, id, value);
            }

        }
    }

    public boolean getBooleanProperty(TimelineHeaderWidget2 item, int id)
    {
        if ( !assertionsDisabled && !Assertions.check(item != null) )
        {
            throw new AssertionError();
        }
        else if ( !assertionsDisabled && !Assertions.check(id != 0) )
        {
            throw new AssertionError();
        }
        else
        {
            boolean result;
            // Ids 7600 to 7602 read item flags for which this class registers no property, and
            // 10011 reads the selection-focused state. Other ids go to the superclass.
            switch(id)
            {
                case 7600:
                    result = item.getFlagOne();
                    break;
                case 7601:
                    result = item.getFlagTwo();
                    break;
                case 7602:
                    result = item.getFlagThree();
                    break;
                case 10011:
                    result = item.isSelectionFocused();
                    break;
                default:
                    result = super.getTargetBoolean(item, id);
            }

            return result;
        }
    }

    public void applyBooleanProperty(TimelineHeaderWidget2 item, int id, boolean value)
    {
        if ( !assertionsDisabled && !Assertions.check(item != null) )
        {
            throw new AssertionError();
        }
        else if ( !assertionsDisabled && !Assertions.check(id != 0) )
        {
            throw new AssertionError();
        }
        else
        {
            // Unlike setBooleanProperty, this path writes through the item's setters instead of
            // its fields. Id 7601 is not matched here and reaches the superclass.
            switch(id)
            {
                case 7600:
                    item.setFlagOne(value);
                    break;
                case 7602:
                    item.setFlagThree(value);
                    break;
                case 10011:
                    item.setSelectionFocused(value);
                    break;
                default:
                    super.applyTargetBoolean(item, id, value);
            }

        }
    }

    public void applyFlagProperty(TimelineHeaderWidget2 item, int id, boolean value)
    {
        if ( !assertionsDisabled && !Assertions.check(item != null) )
        {
            throw new AssertionError();
        }
        else if ( !assertionsDisabled && !Assertions.check(id != 0) )
        {
            throw new AssertionError();
        }
        else
        {
            // Only the selection-focused id is handled here; every other id goes to
            // super.applyTargetFlag.
            switch(id)
            {
                case 10011:
                    item.applySelectionFocused(value);
                    break;
                default:
                    super.applyTargetFlag(item, id, value);
            }

        }
    }

    public void applyValueProperty(TimelineHeaderWidget2 item, int id, ParameterValue value)
    {
        if ( !assertionsDisabled && !Assertions.check(item != null) )
        {
            throw new AssertionError();
        }
        else if ( !assertionsDisabled && !Assertions.check(id != 0) )
        {
            throw new AssertionError();
        }
        else
        {
            // Each known id hands the ParameterValue to the item's matching apply method, and
            // unknown ids reach super.applyTargetValue.
            switch(id)
            {
                case 7600:
                    item.applyFlagOne(value);
                    break;
                case 7601:
                    item.applyValueTwo(value);
                    break;
                case 7602:
                    item.applyFlagThree(value);
                    break;
                case 10011:
                    item.applySelectionFocusedValue(value);
                    break;
                default:
                    super.applyTargetValue(item, id, value);
            }

        }
    }

    public void applyTypedValue(TimelineHeaderWidget2 item, int id, ParameterValue value)
    {
        if ( !assertionsDisabled && !Assertions.check(item != null) )
        {
            throw new AssertionError();
        }
        else if ( !assertionsDisabled && !Assertions.check(id != 0) )
        {
            throw new AssertionError();
        }
        else
        {
            // Matches the same ids as applyValueProperty, but passes the value to the item's bind
            // methods. Both bindTargetValue and bindResourceValue forward here.
            switch(id)
            {
                case 7600:
                    item.bindFlagOne(value);
                    break;
                case 7601:
                    item.bindValueTwo(value);
                    break;
                case 7602:
                    item.bindFlagThree(value);
                    break;
                case 10011:
                    item.bindSelectionFocused(value);
                    break;
                default:
                    super.bindTargetValue(item, id, value);
            }

        }
    }

    protected void setObjectProperty(TimelineHeaderWidget2 item, int id, Object value)
    {
        if ( !assertionsDisabled && !Assertions.check(item != null) )
        {
            throw new AssertionError();
        }
        else if ( !assertionsDisabled && !Assertions.check(id != 0) )
        {
            throw new AssertionError();
        }
        else
        {
            // For 10010 the value is cast to AbstractTrackController and stored in the item's
            // field. A value of another type throws ClassCastException, while null is stored as
            // is.
            switch(id)
            {
                case 10010:
                    item.noteSequence = (AbstractTrackController)value;
                    break;
                default:
                    super.setResourceObject(item, id, value);
            }

        }
    }

    public Object getObjectProperty(TimelineHeaderWidget2 item, int id)
    {
        if ( !assertionsDisabled && !Assertions.check(item != null) )
        {
            throw new AssertionError();
        }
        else if ( !assertionsDisabled && !Assertions.check(id != 0) )
        {
            throw new AssertionError();
        }
        else
        {
            Object result;
            // For 10010 this returns the item's note sequence; for any other id it returns
            // whatever super.getResourceObject gives.
            switch(id)
            {
                case 10010:
                    result = item.getNoteSequence();
                    break;
                default:
                    result = super.getResourceObject(item, id);
            }

            return result;
        }
    }

    protected void setNodeProperty(TimelineHeaderWidget2 item, int id, ModelObject value)
    {
        if ( !assertionsDisabled && !Assertions.check(item != null) )
        {
            throw new AssertionError();
        }
        else if ( !assertionsDisabled && !Assertions.check(id != 0) )
        {
            throw new AssertionError();
        }
        else
        {
            // For 10007 the value is cast to Cursor2 and stored as the track. Other ids go to
            // super.setNodeReference.
            switch(id)
            {
                case 10007:
                    item.track = (Cursor2)value;
                    break;
                default:
                    super.setNodeReference(item, id, value);
            }

        }
    }

    public ModelObject getNodeProperty(TimelineHeaderWidget2 item, int id)
    {
        if ( !assertionsDisabled && !Assertions.check(item != null) )
        {
            throw new AssertionError();
        }
        else if ( !assertionsDisabled && !Assertions.check(id != 0) )
        {
            throw new AssertionError();
        }
        else
        {
            ModelObject result;
            // Besides the track (10007, cast to ModelObject), ids 7598, 7605 and 7661 read further
            // nodes from the item, although this class registers no properties for them.
            switch(id)
            {
                case 7598:
                    result = item.getNodeA();
                    break;
                case 7605:
                    result = item.getNodeB();
                    break;
                case 7661:
                    result = item.getNodeC();
                    break;
                case 10007:
                    result = (ModelObject)item.getTrack();
                    break;
                default:
                    result = super.getNodeReference(item, id);
            }

            return result;
        }
    }

    @Override
    protected BaseItem createItem()
    {
        // Both creation hooks return a fresh TimelineHeaderWidget2, so items this type creates
        // always pass the casts below.
        return createState();
    }

    @Override
    public ModelObject getNodeReference(BaseItem node, int id)
    {
        // The Target and Res overrides from here on only cast and forward. A node, target or
        // resource that is not a TimelineHeaderWidget2 throws ClassCastException before any
        // handler runs.
        return getNodeProperty((TimelineHeaderWidget2)node, id);
    }

    @Override
    protected void setNodeReference(BaseItem node, int id, ModelObject value)
    {
        setNodeProperty((TimelineHeaderWidget2)node, id, value);
    }

    @Override
    public ModelObject getTargetReference(Target target, int id)
    {
        return getNodeProperty((TimelineHeaderWidget2)target, id);
    }

    @Override
    protected void setTargetReference(Target target, int id, ModelObject value)
    {
        setNodeProperty((TimelineHeaderWidget2)target, id, value);
    }

    @Override
    public void bindTargetValue(Target target, int id, ParameterValue value)
    {
        // Binding and applying use different handlers: bind goes to applyTypedValue and apply goes
        // to applyValueProperty.
        applyTypedValue((TimelineHeaderWidget2)target, id, value);
    }

    @Override
    public void applyTargetValue(Target target, int id, ParameterValue value)
    {
        applyValueProperty((TimelineHeaderWidget2)target, id, value);
    }

    @Override
    public void applyTargetFlag(Target target, int id, boolean value)
    {
        applyFlagProperty((TimelineHeaderWidget2)target, id, value);
    }

    @Override
    public void applyTargetBoolean(Target target, int id, boolean value)
    {
        applyBooleanProperty((TimelineHeaderWidget2)target, id, value);
    }

    @Override
    public boolean getTargetBoolean(Target target, int id)
    {
        return getBooleanProperty((TimelineHeaderWidget2)target, id);
    }

    @Override
    protected void setTargetBoolean(Target target, int id, boolean value)
    {
        setBooleanProperty((TimelineHeaderWidget2)target, id, value);
    }

    @Override
    protected void setResourceReference(Res resource, int id, ModelObject value)
    {
        // Resource references share the node handlers, so the track id 10007 behaves the same
        // whether the call arrives as a node, a target or a resource.
        setNodeProperty((TimelineHeaderWidget2)resource, id, value);
    }

    @Override
    public ModelObject getResourceReference(Res resource, int id)
    {
        return getNodeProperty((TimelineHeaderWidget2)resource, id);
    }

    @Override
    protected void setResourceObject(Res resource, int id, Object value)
    {
        setObjectProperty((TimelineHeaderWidget2)resource, id, value);
    }

    @Override
    public Object getResourceObject(Res resource, int id)
    {
        return getObjectProperty((TimelineHeaderWidget2)resource, id);
    }

    @Override
    public void bindResourceValue(Res resource, int id, ParameterValue value)
    {
        applyTypedValue((TimelineHeaderWidget2)resource, id, value);
    }

    @Override
    public void applyResourceValue(Res resource, int id, ParameterValue value)
    {
        applyValueProperty((TimelineHeaderWidget2)resource, id, value);
    }

    @Override
    public void applyResourceFlag(Res resource, int id, boolean value)
    {
        applyFlagProperty((TimelineHeaderWidget2)resource, id, value);
    }

    @Override
    public void applyResourceBoolean(Res resource, int id, boolean value)
    {
        applyBooleanProperty((TimelineHeaderWidget2)resource, id, value);
    }

    @Override
    protected void setResourceBoolean(Res resource, int id, boolean value)
    {
        setBooleanProperty((TimelineHeaderWidget2)resource, id, value);
    }

    @Override
    public boolean getResourceBoolean(Res resource, int id)
    {
        return getBooleanProperty((TimelineHeaderWidget2)resource, id);
    }

    @Override
    protected ModelObject createObject()
    {
        return createState();
    }
}
