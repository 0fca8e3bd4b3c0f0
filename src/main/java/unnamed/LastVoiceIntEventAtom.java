/*
 * Describes a voice-logic kind through a singleton that adds one boolean field, is_discrete,
 * registered under id 14407. It routes boolean reads and writes of that id to
 * LastVoiceIntEventAtomModel. Each of the six typed accessors handles only 14407 and passes any
 * other id to VoiceLogicAtomKind. The overloads that take Res cast to the model type and forward,
 * so every entry point shares that dispatch.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class LastVoiceIntEventAtom extends VoiceLogicAtomKind
{
    public static final LastVoiceIntEventAtom INSTANCE = new LastVoiceIntEventAtom();

    /**
     * Built on the first getIsDiscreteParam call and reused by every later call.
     */
    private static BooleanParameter2 isDiscreteParam = null;

    private LastVoiceIntEventAtom()
    {
        super("last_voice_int_event_atom", 2076);
    }

    @Override
    public void initKind()
    {
        setSuperKind(VoiceLogicAtomKind.INSTANCE);
    }

    @Override
    protected void collectFields(List parameters)
    {
        super.collectFields(parameters);
        // Superclass fields come first, so is_discrete follows those of VoiceLogicAtomKind.
        addField(getIsDiscreteParam(), parameters);
    }

    @Override
    public void completeKind()
    {
        super.completeKind();
    }

    @Override
    public Class getInstanceClass()
    {
        return LastVoiceIntEventAtomModel.class;
    }

    /**
     * createInstance gets a new model from the no-arg constructor here, while getDefaultInstance
     * goes through createVoiceDevice to LastVoiceIntEventAtomModel.defaultInstance().
     */
    protected LastVoiceIntEventAtomModel createVoice()
    {
        return new LastVoiceIntEventAtomModel();
    }

    @Override
    public boolean isLeafKind()
    {
        return true;
    }

    public LastVoiceIntEventAtomModel createVoiceDevice()
    {
        return LastVoiceIntEventAtomModel.defaultInstance();
    }

    @Override
    public boolean isAbstractKind()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "voice_logic";
    }

    public BooleanParameter2 getIsDiscreteParam()
    {
        if (isDiscreteParam == null)
        {
            // 14407 is the id that every switch below matches for this field.
            isDiscreteParam = new BooleanParameter2("is_discrete", 14407, INSTANCE, false, 394);
        }
        assert Assertions.check(isDiscreteParam != null);
        return isDiscreteParam;
    }

    protected void setBooleanValue(LastVoiceIntEventAtomModel voice, int id, boolean value)
    {
        // Both checks run only with assertions on; id 0 is asserted never to reach these
        // accessors.
        assert Assertions.check(voice != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 14407:
            // The set path writes the field directly, whereas update goes through setDiscrete and
            // assign through assignDiscrete.
            voice.discrete = value;
            break;
        default:
            super.setBooleanValue(voice, id, value);
            break;
        }
    }

    public boolean getBooleanValue(LastVoiceIntEventAtomModel voice, int id)
    {
        assert Assertions.check(voice != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 14407:
            return voice.isDiscrete();
        default:
            // Any other id is answered by VoiceLogicAtomKind.
            return super.getBooleanValue(voice, id);
        }
    }

    public void updateBooleanValue(LastVoiceIntEventAtomModel voice, int id, boolean value)
    {
        assert Assertions.check(voice != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 14407:
            voice.setDiscrete(value);
            break;
        default:
            super.updateBooleanValue(voice, id, value);
            break;
        }
    }

    public void assignBooleanValue(LastVoiceIntEventAtomModel voice, int id, boolean value)
    {
        assert Assertions.check(voice != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 14407:
            voice.assignDiscrete(value);
            break;
        default:
            super.assignBooleanValue(voice, id, value);
            break;
        }
    }

    public void attachBooleanValue(LastVoiceIntEventAtomModel voice, int id, ParameterValue value)
    {
        assert Assertions.check(voice != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 14407:
            // Attach and detach pass the ParameterValue to the model's discrete-field methods.
            voice.attachDiscrete(value);
            break;
        default:
            super.attachBooleanValue(voice, id, value);
            break;
        }
    }

    public void detachBooleanValue(LastVoiceIntEventAtomModel voice, int id, ParameterValue value)
    {
        assert Assertions.check(voice != null);
        assert Assertions.check(id != 0);

        switch (id)
        {
        case 14407:
            voice.detachDiscrete(value);
            break;
        default:
            super.detachBooleanValue(voice, id, value);
            break;
        }
    }

    @Override
    public ModelObject getDefaultInstance()
    {
        return createVoiceDevice();
    }

    @Override
    public void detachBooleanValue(Res voice, int id, ParameterValue value)
    {
        // A voice that is not a LastVoiceIntEventAtomModel makes this cast throw
        // ClassCastException.
        detachBooleanValue((LastVoiceIntEventAtomModel) voice, id, value);
    }

    @Override
    public void attachBooleanValue(Res voice, int id, ParameterValue value)
    {
        attachBooleanValue((LastVoiceIntEventAtomModel) voice, id, value);
    }

    @Override
    public void assignBooleanValue(Res voice, int id, boolean value)
    {
        assignBooleanValue((LastVoiceIntEventAtomModel) voice, id, value);
    }

    @Override
    public void updateBooleanValue(Res voice, int id, boolean value)
    {
        updateBooleanValue((LastVoiceIntEventAtomModel) voice, id, value);
    }

    @Override
    protected void setBooleanValue(Res voice, int id, boolean value)
    {
        setBooleanValue((LastVoiceIntEventAtomModel) voice, id, value);
    }

    @Override
    public boolean getBooleanValue(Res voice, int id)
    {
        return getBooleanValue((LastVoiceIntEventAtomModel) voice, id);
    }

    @Override
    protected ModelObject createInstance()
    {
        return createVoice();
    }
}
