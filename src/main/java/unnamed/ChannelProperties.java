/*
 * Maps integer property ids onto the fields and accessors of ChannelData, so that a generic
 * property layer can read and write channel state by id. Each descriptor (title, color, volume and
 * the rest) is built lazily and cached in a static field, and addProperties registers them after
 * the superclass's own list. The hook overrides at the end take a ClipTemplate or Res, cast it to
 * ChannelData and forward it to a typed dispatcher. Each dispatcher switches on the id and passes
 * any id it doesn't match to the superclass implementation of a hook. A value of the wrong runtime
 * type, or a target that is not a ChannelData, fails with ClassCastException at a cast.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Property definitions for channels. The dispatch methods route a property id to the
 * matching field or accessor of {@link ChannelData} and hand unknown ids to the superclass.
 */
public class ChannelProperties extends PropertiesDefinition {
    /**
     * Single shared instance. The private constructor registers it under the name
     * "channel_properties" with id 1441, and every descriptor built below names INSTANCE as its
     * owner.
     */
    public static final ChannelProperties INSTANCE = new ChannelProperties();

    /**
     * Descriptor caches are static and start as null, and each getter fills its own on first call.
     * All ChannelProperties objects, including subclass instances made through the protected
     * constructor, therefore share one descriptor per property.
     */
    private static ListSetting items = null;
    private static StringSetting title = null;
    private static ColorParameter color = null;
    private static BooleanParameter2 isColorMixed = null;
    private static StringSetting comment = null;
    private static ObjectParameter volume = null;
    private static ObjectParameter pan = null;
    private static ObjectParameter mute = null;
    private static ObjectParameter solo = null;
    private static ObjectParameter active = null;
    private static ObjectParameter filterNoteChannel = null;
    private static ObjectParameter overrideNoteChannel = null;
    /**
     * Read once at class initialization and true when assertions are off for this class. Every
     * guard below tests it first, so with assertions off none of the null-channel or zero-id
     * checks run.
     */
    static final boolean assertionsDisabled = !ChannelProperties.class.desiredAssertionStatus();

    private ChannelProperties() {
        super("channel_properties", 1441);
    }

    /**
     * Lets a subclass register under its own name and id while inheriting all the dispatch logic.
     * The cached descriptors still name INSTANCE as their owner, whichever object triggers their
     * creation.
     */
    protected ChannelProperties(String name, int id) {
        super(name, id);
    }

    @Override
    public void populateDefaults() {
        // Chains this definition to the generic PropertiesDefinition singleton as its base, so
        // lookups this class does not answer go to that base definition.
        setBaseDefinition(PropertiesDefinition.INSTANCE);
    }

    @Override
    protected void addProperties(List properties) {
        // Superclass properties are added first, so they come before the channel entries in the
        // list. The order of the addProperty calls below sets the order of the channel entries.
        super.addProperties(properties);
        // Each getter builds its descriptor if it is still null, so running addProperties also
        // creates every cached descriptor except items.
        addProperty(this.getTitle(), properties);
        addProperty(this.getColor(), properties);
        addProperty(this.getIsColorMixed(), properties);
        addProperty(this.getComment(), properties);
        addProperty(this.getVolume(), properties);
        addProperty(this.getPan(), properties);
        addProperty(this.getMute(), properties);
        addProperty(this.getSolo(), properties);
        addProperty(this.getActive(), properties);
        addProperty(this.getFilterNoteChannel(), properties);
        addProperty(this.getOverrideNoteChannel(), properties);
        // Marks the definition itself with not_engine each time it runs. Color, volume, pan, mute,
        // solo, active and both note-channel descriptors also carry this attribute, while title,
        // isColorMixed and comment do not.
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        // Only delegates. The private static descriptor caches are out of the superclass's reach,
        // so they keep their values across a reset.
        super.reset();
    }

    @Override
    public Class getResourceClass() {
        // Names ChannelData as the resource type. Every hook override below casts its argument to
        // this class, so callers must pass ChannelData instances.
        return ChannelData.class;
    }

    @Override
    public String getTypeName() {
        return "properties";
    }

    @Override
    public ListSetting getItemsProperty() {
        if (items == null) {
            // Built once on the first call. Unlike the other descriptors it uses WEAK reference
            // strength and ChannelSchema.INSTANCE, and its id 4135 is matched by none of the
            // dispatchers in this class.
            items = new ListSetting("items", 4135, INSTANCE, ChannelSchema.INSTANCE, ReferenceStrength.WEAK, "item", 0, (String)null, 392);
        }

        // The non-null result is passed through FloatCoreEnumRegistry.isCodeGenEnabled and is
        // checked only when assertions are on. The same guard shape closes every getter and opens
        // every dispatcher.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(items != null)) {
            throw new AssertionError();
        }
        return items;
    }

    public StringSetting getTitle() {
        if (title == null) {
            // Id 4366 is the one the string dispatchers route to channel.title, so a change here
            // needs matching changes in those cases.
            title = new StringSetting("title", 4366, INSTANCE, "", (String)null, 0, Integer.MAX_VALUE, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(title != null)) {
            throw new AssertionError();
        }
        return title;
    }

    public ColorParameter getColor() {
        if (color == null) {
            // Id 4367 matches the color cases of the Color2 and color ParameterValue dispatchers.
            // The not_engine attribute is set once, on the newly built object only.
            color = new ColorParameter("color", 4367, INSTANCE, new Color2(0.0F, 0.0F, 0.0F, 1.0F), 394);
            color.setAttribute("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(color != null)) {
            throw new AssertionError();
        }
        return color;
    }

    public BooleanParameter2 getIsColorMixed() {
        if (isColorMixed == null) {
            // Id 4368 is the one the boolean dispatchers route to channel.colorMixed.
            isColorMixed = new BooleanParameter2("is_color_mixed", 4368, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isColorMixed != null)) {
            throw new AssertionError();
        }
        return isColorMixed;
    }

    public StringSetting getComment() {
        if (comment == null) {
            // Id 13579 is routed by the string dispatchers to channel.comment.
            comment = new StringSetting("comment", 13579, INSTANCE, "", (String)null, 0, Integer.MAX_VALUE, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(comment != null)) {
            throw new AssertionError();
        }
        return comment;
    }

    public ObjectParameter getVolume() {
        if (volume == null) {
            // Volume and pan use ParameterUnit.DEFAULT. ChannelData holds them as
            // DoubleParameter2, which is the type the param dispatchers cast ids 4369 and 4370 to.
            volume = new ObjectParameter("volume", 4369, INSTANCE, ParameterUnit.DEFAULT, ReferenceStrength.STRONG, "volume", true, 394);
            volume.setAttribute("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(volume != null)) {
            throw new AssertionError();
        }
        return volume;
    }

    public ObjectParameter getPan() {
        if (pan == null) {
            pan = new ObjectParameter("pan", 4370, INSTANCE, ParameterUnit.DEFAULT, ReferenceStrength.STRONG, "pan", true, 394);
            pan.setAttribute("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(pan != null)) {
            throw new AssertionError();
        }
        return pan;
    }

    public ObjectParameter getMute() {
        if (mute == null) {
            // Mute, solo and active use BooleanUnit and are cast to BooleanParameter in the param
            // dispatchers, under ids 4371, 4372 and 5109.
            mute = new ObjectParameter("mute", 4371, INSTANCE, BooleanUnit.INSTANCE, ReferenceStrength.STRONG, "mute", true, 394);
            mute.setAttribute("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(mute != null)) {
            throw new AssertionError();
        }
        return mute;
    }

    public ObjectParameter getSolo() {
        if (solo == null) {
            solo = new ObjectParameter("solo", 4372, INSTANCE, BooleanUnit.INSTANCE, ReferenceStrength.STRONG, "solo", true, 394);
            solo.setAttribute("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(solo != null)) {
            throw new AssertionError();
        }
        return solo;
    }

    public ObjectParameter getActive() {
        if (active == null) {
            active = new ObjectParameter("active", 5109, INSTANCE, BooleanUnit.INSTANCE, ReferenceStrength.STRONG, "active", true, 394);
            active.setAttribute("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(active != null)) {
            throw new AssertionError();
        }
        return active;
    }

    public ObjectParameter getFilterNoteChannel() {
        if (filterNoteChannel == null) {
            // Both note-channel parameters use NoteChannelUnit and map to NoteChannelParameter
            // fields under ids 9939 and 9940.
            filterNoteChannel = new ObjectParameter("filter_note_channel", 9939, INSTANCE, NoteChannelUnit.INSTANCE, ReferenceStrength.STRONG, "filter_note_channel", true, 394);
            filterNoteChannel.setAttribute("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(filterNoteChannel != null)) {
            throw new AssertionError();
        }
        return filterNoteChannel;
    }

    public ObjectParameter getOverrideNoteChannel() {
        if (overrideNoteChannel == null) {
            overrideNoteChannel = new ObjectParameter("override_note_channel", 9940, INSTANCE, NoteChannelUnit.INSTANCE, ReferenceStrength.STRONG, "override_note_channel", true, 394);
            overrideNoteChannel.setAttribute("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(overrideNoteChannel != null)) {
            throw new AssertionError();
        }
        return overrideNoteChannel;
    }

    /**
     * Writes the ChannelData field directly rather than through a setter, for 3834 (label), 4366
     * (title) and 13579 (comment). For example, id 4366 with "Drums" stores "Drums" in
     * channel.title; any other id goes to the superclass setStringBaseAlt.
     */
    protected void setStringField(ChannelData channel, int id, String value) {
        // With assertions on, a null channel or an id of 0 raises AssertionError before any
        // dispatch. Every dispatcher below opens with these same two checks.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 3834:
                channel.label = value;
                break;
            case 4366:
                channel.title = value;
                break;
            case 13579:
                channel.comment = value;
                break;
            default:
                super.setStringBaseAlt(channel, id, value);
            }

        }
    }

    /**
     * Reads the same three string ids through the ChannelData getters. An id such as 4367 is not a
     * string here, so it is passed to super.getStringBase.
     */
    public String getStringField(ChannelData channel, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 3834:
                return channel.getLabel();
            case 4366:
                return channel.getTitle();
            case 13579:
                return channel.getComment();
            default:
                return super.getStringBase(channel, id);
            }
        }
    }

    /**
     * Only title and comment are routed to their *Value setters. Id 3834 is not matched here, so
     * it falls to super.setStringResAlt along with every other unmatched id.
     */
    public void setStringValue(ChannelData channel, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4366:
                channel.setTitleValue(value);
                break;
            case 13579:
                channel.setCommentValue(value);
                break;
            default:
                super.setStringResAlt((Res) channel, id, value);
            }

        }
    }

    /**
     * Routes label, title and comment to the ChannelData *Target setters. Unmatched ids go to
     * super.setStringBase, the ClipTemplate form of the string hook.
     */
    public void setStringTarget(ChannelData channel, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 3834:
                channel.setLabelTarget(value);
                break;
            case 4366:
                channel.setTitleTarget(value);
                break;
            case 13579:
                channel.setCommentTarget(value);
                break;
            default:
                super.setStringBase(channel, id, value);
            }

        }
    }

    /**
     * Handles the same three string ids, but the value arrives as a ParameterValue and goes to the
     * *ValueField setters. Unmatched ids go to super.setValueBaseRefAlt.
     */
    public void setValueField(ChannelData channel, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 3834:
                channel.setLabelValueField(value);
                break;
            case 4366:
                channel.setTitleValueField(value);
                break;
            case 13579:
                channel.setCommentValueField(value);
                break;
            default:
                super.setValueBaseRefAlt(channel, id, value);
            }

        }
    }

    /**
     * Counterpart of setValueField that calls the *ValueTarget setters and falls back to
     * super.setValueBaseRef.
     */
    public void setValueTarget(ChannelData channel, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 3834:
                channel.setLabelValueTarget(value);
                break;
            case 4366:
                channel.setTitleValueTarget(value);
                break;
            case 13579:
                channel.setCommentValueTarget(value);
                break;
            default:
                super.setValueBaseRef(channel, id, value);
            }

        }
    }

    /**
     * Writes the boolean fields directly: 4368 into colorMixed and 4807 into flag. For example,
     * (channel, 4368, true) sets channel.colorMixed to true without calling any setter.
     */
    protected void setBooleanField(ChannelData channel, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4368:
                channel.colorMixed = value;
                break;
            case 4807:
                channel.flag = value;
                break;
            default:
                super.setBooleanBaseAlt(channel, id, value);
            }

        }
    }

    /**
     * Returns the same two booleans through isColorMixed and isFlag. Any other id goes to
     * super.getBooleanBase, including 4371 (mute), which is stored as a BooleanParameter object
     * rather than as a primitive.
     */
    public boolean getBooleanField(ChannelData channel, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4368:
                return channel.isColorMixed();
            case 4807:
                return channel.isFlag();
            default:
                return super.getBooleanBase(channel, id);
            }
        }
    }

    /**
     * Only 4368 is matched here, so a call with 4807 reaches super.setBooleanResAlt like any
     * unmatched id.
     */
    public void setBooleanValue(ChannelData channel, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4368:
                channel.setColorMixedValue(value);
                break;
            default:
                super.setBooleanResAlt((Res) channel, id, value);
            }

        }
    }

    /**
     * Both boolean ids go to their *Target setters, and the fallback is the ClipTemplate hook
     * super.setBooleanBase.
     */
    public void setBooleanTarget(ChannelData channel, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4368:
                channel.setColorMixedTarget(value);
                break;
            case 4807:
                channel.setFlagTarget(value);
                break;
            default:
                super.setBooleanBase(channel, id, value);
            }

        }
    }

    /**
     * Boolean ids with a ParameterValue argument, routed to the *ValueTarget setters. Reached from
     * setValueBaseAlt and setValueResBaseAlt.
     */
    public void setValueTargetAlt(ChannelData channel, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4368:
                channel.setColorMixedValueTarget(value);
                break;
            case 4807:
                channel.setFlagValueTarget(value);
                break;
            default:
                super.setValueBaseAlt(channel, id, value);
            }

        }
    }

    /**
     * Same boolean ids, routed to the *ValueField setters. Reached from setValueBase and
     * setValueResBase, with super.setValueBase as the fallback.
     */
    public void setValueTargetAlt2(ChannelData channel, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4368:
                channel.setColorMixedValueField(value);
                break;
            case 4807:
                channel.setFlagValueField(value);
                break;
            default:
                super.setValueBase(channel, id, value);
            }

        }
    }

    /**
     * Writes channel.color directly for 4367; every other id falls back to super.setColorResRef.
     */
    protected void setColorField(ChannelData channel, int id, Color2 value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4367:
                channel.color = value;
                break;
            default:
                super.setColorResRef(channel, id, value);
            }

        }
    }

    /**
     * Only 4367 is treated as a color here and is read through channel.getColor();
     * super.getColorRes answers every other id.
     */
    public Color2 getColorField(ChannelData channel, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4367:
                return channel.getColor();
            default:
                return super.getColorRes(channel, id);
            }
        }
    }

    /**
     * For 4367 it calls channel.setColorValue, which shares this method's name but belongs to
     * ChannelData, not to this class.
     */
    public void setColorValue(ChannelData channel, int id, Color2 value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4367:
                channel.setColorValue(value);
                break;
            default:
                super.setColorResAlt(channel, id, value);
            }

        }
    }

    /**
     * Setter-based counterpart that calls setColorTarget on the channel for 4367.
     */
    public void setColorTarget(ChannelData channel, int id, Color2 value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4367:
                channel.setColorTarget(value);
                break;
            default:
                super.setColorRes(channel, id, value);
            }

        }
    }

    /**
     * ParameterValue form of the color write, reached through setValueResTargetAlt. Its fallback,
     * super.setValueResTargetAlt, is the superclass implementation, not the override that led
     * here.
     */
    public void setColorValueRef(ChannelData channel, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4367:
                channel.setColorValueRef(value);
                break;
            default:
                super.setValueResTargetAlt(channel, id, value);
            }

        }
    }

    /**
     * Same as setColorValueRef but goes through setColorTargetRef; reached via setValueResTarget.
     */
    public void setColorTargetRef(ChannelData channel, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4367:
                channel.setColorTargetRef(value);
                break;
            default:
                super.setValueResTarget(channel, id, value);
            }

        }
    }

    /**
     * The casts depend on the id: 4369 and 4370 expect DoubleParameter2, 4371, 4372 and 5109
     * expect BooleanParameter, 4783 expects TrackReference, and 9939 and 9940 expect
     * NoteChannelParameter. A value of the wrong type throws ClassCastException.
     */
    protected void setParamField(ChannelData channel, int id, ModelObject value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4369:
                channel.volume = (DoubleParameter2)value;
                break;
            case 4370:
                channel.pan = (DoubleParameter2)value;
                break;
            case 4371:
                channel.mute = (BooleanParameter)value;
                break;
            case 4372:
                channel.solo = (BooleanParameter)value;
                break;
            // Id 4783 appears only in this method and in getParamField. The other param
            // dispatchers pass it on to the superclass.
            case 4783:
                channel.trackReference = (TrackReference)value;
                break;
            case 5109:
                channel.active = (BooleanParameter)value;
                break;
            case 9939:
                channel.filterNoteChannel = (NoteChannelParameter)value;
                break;
            case 9940:
                channel.overrideNoteChannel = (NoteChannelParameter)value;
                break;
            default:
                super.setParamBase(channel, id, value);
            }

        }
    }

    /**
     * Returns the stored parameter object through the ChannelData getter, with no cast. An
     * unmatched id goes to the superclass version of getParam, not to the override in this class
     * that casts and forwards here.
     */
    public ModelObject getParamField(ChannelData channel, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4369:
                return channel.getVolume();
            case 4370:
                return channel.getPan();
            case 4371:
                return channel.getMute();
            case 4372:
                return channel.getSolo();
            case 4783:
                return channel.getTrackReference();
            case 5109:
                return channel.getActive();
            case 9939:
                return channel.getFilterNoteChannel();
            case 9940:
                return channel.getOverrideNoteChannel();
            default:
                return super.getParam(channel, id);
            }
        }
    }

    public void setParamValue(ChannelData channel, int id, ModelObject value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4369:
                // The first cast checks the runtime type, so a BooleanParameter passed with 4369
                // throws ClassCastException. The value is then passed on as the DoubleParamAccess
                // type the setter takes.
                channel.setVolumeValue((DoubleParamAccess) (DoubleParameter2) value);
                break;
            case 4370:
                channel.setPanValue((DoubleParamAccess) (DoubleParameter2) value);
                break;
            case 4371:
                channel.setMuteValue((BooleanParamAccess) (BooleanParameter) value);
                break;
            case 4372:
                channel.setSoloValue((BooleanParamAccess) (BooleanParameter) value);
                break;
            case 5109:
                channel.setActiveValue((BooleanParamAccess) (BooleanParameter) value);
                break;
            case 9939:
                channel.setFilterNoteChannelValue((NoteChannelParamAccess) (NoteChannelParameter) value);
                break;
            case 9940:
                channel.setOverrideNoteChannelValue((NoteChannelParamAccess) (NoteChannelParameter) value);
                break;
            default:
                super.setParamResAlt(channel, id, value);
            }

        }
    }

    /**
     * Same ids as setParamValue, but with one cast each and the *Target setters. Falls back to
     * super.setParamRes.
     */
    public void setParamTarget(ChannelData channel, int id, ModelObject value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4369:
                channel.setVolumeTarget((DoubleParameter2)value);
                break;
            case 4370:
                channel.setPanTarget((DoubleParameter2)value);
                break;
            case 4371:
                channel.setMuteTarget((BooleanParameter)value);
                break;
            case 4372:
                channel.setSoloTarget((BooleanParameter)value);
                break;
            case 5109:
                channel.setActiveTarget((BooleanParameter)value);
                break;
            case 9939:
                channel.setFilterNoteChannelTarget((NoteChannelParameter)value);
                break;
            case 9940:
                channel.setOverrideNoteChannelTarget((NoteChannelParameter)value);
                break;
            default:
                super.setParamRes((Res) channel, id, value);
            }

        }
    }

    /**
     * ParameterValue form for the seven parameter ids. The value goes straight to the *Ref setters
     * with no cast, and unmatched ids go to super.setValueResAlt.
     */
    protected void setParamRef(ChannelData channel, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4369:
                channel.setVolumeRef(value);
                break;
            case 4370:
                channel.setPanRef(value);
                break;
            case 4371:
                channel.setMuteRef(value);
                break;
            case 4372:
                channel.setSoloRef(value);
                break;
            case 5109:
                channel.setActiveRef(value);
                break;
            case 9939:
                channel.setFilterNoteChannelRef(value);
                break;
            case 9940:
                channel.setOverrideNoteChannelRef(value);
                break;
            default:
                super.setValueResAlt((Res) channel, id, value);
            }

        }
    }

    /**
     * Like setParamRef but calls the *RefAlt setters, with super.setValueRes as the fallback.
     */
    protected void setParamRefAlt(ChannelData channel, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channel != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch(id) {
            case 4369:
                channel.setVolumeRefAlt(value);
                break;
            case 4370:
                channel.setPanRefAlt(value);
                break;
            case 4371:
                channel.setMuteRefAlt(value);
                break;
            case 4372:
                channel.setSoloRefAlt(value);
                break;
            case 5109:
                channel.setActiveRefAlt(value);
                break;
            case 9939:
                channel.setFilterNoteChannelRefAlt(value);
                break;
            case 9940:
                channel.setOverrideNoteChannelRefAlt(value);
                break;
            default:
                super.setValueRes((Res) channel, id, value);
            }

        }
    }

    /**
     * From here on, each override casts its ClipTemplate or Res to ChannelData and forwards to one
     * dispatcher above. A non-ChannelData argument throws ClassCastException at the cast.
     */
    @Override
    public ModelObject getParam(ClipTemplate template, int id) {
        // Both getParam and getParamRes end in getParamField, so parameter reads take the same
        // route whichever form the caller holds.
        return this.getParamField((ChannelData)template, id);
    }

    @Override
    protected void setParamBase(ClipTemplate template, int id, ModelObject value) {
        this.setParamField((ChannelData)template, id, value);
    }

    @Override
    public void setValueBase(ClipTemplate template, int id, ParameterValue value) {
        // The names do not pair up one to one: setValueBase goes to setValueTargetAlt2 and
        // setValueBaseAlt goes to setValueTargetAlt. When tracing a call, follow the forwarding
        // calls rather than the names.
        this.setValueTargetAlt2((ChannelData)template, id, value);
    }

    @Override
    public void setValueBaseAlt(ClipTemplate template, int id, ParameterValue value) {
        this.setValueTargetAlt((ChannelData)template, id, value);
    }

    @Override
    public void setBooleanBase(ClipTemplate template, int id, boolean value) {
        // setBooleanBase and setBooleanRes both reach setBooleanTarget, while setBooleanResAlt
        // goes to setBooleanValue instead.
        this.setBooleanTarget((ChannelData)template, id, value);
    }

    @Override
    public boolean getBooleanBase(ClipTemplate template, int id) {
        return this.getBooleanField((ChannelData)template, id);
    }

    @Override
    protected void setBooleanBaseAlt(ClipTemplate template, int id, boolean value) {
        this.setBooleanField((ChannelData)template, id, value);
    }

    @Override
    public void setValueBaseRef(ClipTemplate template, int id, ParameterValue value) {
        // setValueBaseRef and setValueResRef share setValueTarget, and their Alt forms share
        // setValueField. String ids with a ParameterValue therefore take the same route from a
        // ClipTemplate or a Res.
        this.setValueTarget((ChannelData)template, id, value);
    }

    @Override
    public void setValueBaseRefAlt(ClipTemplate template, int id, ParameterValue value) {
        this.setValueField((ChannelData)template, id, value);
    }

    @Override
    public void setStringBase(ClipTemplate template, int id, String value) {
        // String writes: setStringBase and setStringRes go to setStringTarget, setStringResAlt
        // goes to setStringValue, and the *BaseAlt and *ResRef forms go to setStringField.
        this.setStringTarget((ChannelData)template, id, value);
    }

    @Override
    public String getStringBase(ClipTemplate template, int id) {
        return this.getStringField((ChannelData)template, id);
    }

    @Override
    protected void setStringBaseAlt(ClipTemplate template, int id, String value) {
        this.setStringField((ChannelData)template, id, value);
    }

    @Override
    protected void setValueRes(Res res, int id, ParameterValue value) {
        // The names cross over here: setValueRes goes to setParamRefAlt, while setValueResAlt goes
        // to setParamRef.
        this.setParamRefAlt((ChannelData)res, id, value);
    }

    @Override
    protected void setValueResAlt(Res res, int id, ParameterValue value) {
        this.setParamRef((ChannelData)res, id, value);
    }

    @Override
    public void setParamRes(Res res, int id, ModelObject value) {
        // setParamRes and setParamResAlt differ in the setters they reach: the first uses the
        // *Target setters, the second the *Value setters with the double cast.
        this.setParamTarget((ChannelData)res, id, value);
    }

    @Override
    public void setParamResAlt(Res res, int id, ModelObject value) {
        this.setParamValue((ChannelData)res, id, value);
    }

    @Override
    protected void setParamResRef(Res res, int id, ModelObject value) {
        // Direct field-write path; the Res counterpart of setParamBase.
        this.setParamField((ChannelData)res, id, value);
    }

    @Override
    public ModelObject getParamRes(Res res, int id) {
        return this.getParamField((ChannelData)res, id);
    }

    @Override
    public void setValueResTarget(Res res, int id, ParameterValue value) {
        // The *ResTarget pair reaches only the color dispatchers, so in this class it handles just
        // id 4367 before falling to the superclass.
        this.setColorTargetRef((ChannelData)res, id, value);
    }

    @Override
    public void setValueResTargetAlt(Res res, int id, ParameterValue value) {
        this.setColorValueRef((ChannelData)res, id, value);
    }

    @Override
    public void setColorRes(Res res, int id, Color2 value) {
        // Color2 writes: setColorRes uses the target setter, setColorResAlt the value setter and
        // setColorResRef the direct field write.
        this.setColorTarget((ChannelData)res, id, value);
    }

    @Override
    public void setColorResAlt(Res res, int id, Color2 value) {
        this.setColorValue((ChannelData)res, id, value);
    }

    @Override
    protected void setColorResRef(Res res, int id, Color2 value) {
        this.setColorField((ChannelData)res, id, value);
    }

    @Override
    public Color2 getColorRes(Res res, int id) {
        return this.getColorField((ChannelData)res, id);
    }

    @Override
    public void setValueResRef(Res res, int id, ParameterValue value) {
        // Same forwarding as setValueBaseRef, for a Res argument.
        this.setValueTarget((ChannelData)res, id, value);
    }

    @Override
    public void setValueResRefAlt(Res res, int id, ParameterValue value) {
        this.setValueField((ChannelData)res, id, value);
    }

    @Override
    public void setStringRes(Res res, int id, String value) {
        this.setStringTarget((ChannelData)res, id, value);
    }

    @Override
    public void setStringResAlt(Res res, int id, String value) {
        // Only title and comment are handled on this path, because setStringValue does not match
        // the label id 3834.
        this.setStringValue((ChannelData)res, id, value);
    }

    @Override
    protected void setStringResRef(Res res, int id, String value) {
        this.setStringField((ChannelData)res, id, value);
    }

    @Override
    public String getStringRes(Res res, int id) {
        return this.getStringField((ChannelData)res, id);
    }

    @Override
    public void setValueResBase(Res res, int id, ParameterValue value) {
        // Res counterpart of setValueBase, ending at setValueTargetAlt2.
        this.setValueTargetAlt2((ChannelData)res, id, value);
    }

    @Override
    public void setValueResBaseAlt(Res res, int id, ParameterValue value) {
        this.setValueTargetAlt((ChannelData)res, id, value);
    }

    @Override
    public void setBooleanRes(Res res, int id, boolean value) {
        this.setBooleanTarget((ChannelData)res, id, value);
    }

    @Override
    public void setBooleanResAlt(Res res, int id, boolean value) {
        // Through setBooleanValue only colorMixed is handled, so flag writes on this path go to
        // the superclass.
        this.setBooleanValue((ChannelData)res, id, value);
    }

    @Override
    protected void setBooleanResRef(Res res, int id, boolean value) {
        this.setBooleanField((ChannelData)res, id, value);
    }

    @Override
    public boolean getBooleanRes(Res res, int id) {
        // Read path that mirrors getBooleanBase and returns the same two primitive fields.
        return this.getBooleanField((ChannelData)res, id);
    }
}
