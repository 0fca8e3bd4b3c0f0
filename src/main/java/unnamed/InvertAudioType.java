/*
 * Defines the single parameter kind for AudioAtom resources, adding one boolean parameter (id 833)
 * to the inherited audio parameters. The Res-typed overrides cast to AudioAtom and forward to
 * typed methods. Those methods handle id 833 by reading or writing the atom's muted state and pass
 * every other id to the superclass. A Res that is not an AudioAtom fails with ClassCastException
 * at the cast.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class InvertAudioType extends AudioParameterKind {

    /**
     * Built once during class initialization; the private constructor means no other instance can
     * exist.
     */
    public static final InvertAudioType INSTANCE = new InvertAudioType();

    /**
     * Stays null until the first getInvertParameter call creates it.
     */
    private static BooleanParameter2 invertParameter = null;

    private InvertAudioType() {
        super("mute_atom", 395);
    }

    @Override
    public void populateParameters() {
        // Registers into the list held by the superclass's static parameters field, not a list
        // owned by this kind.
        addParameters(AudioParameterKind.parameters);
    }

    @Override
    protected void addParameters(List parameterList) {
        super.addParameters(parameterList);
        // Appended after the inherited parameters, so it always follows them in the list.
        addParameter(getInvertParameter(), parameterList);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getResType() {
        return AudioAtom.class;
    }

    /**
     * Builds the atom with the constructor, while newAtom goes through AudioAtom.create();
     * newResource uses this path and getAtom uses the other.
     */
    protected AudioAtom createResource() {
        return new AudioAtom();
    }

    @Override
    public boolean isAudioType() {
        return true;
    }

    public AudioAtom newAtom() {
        return AudioAtom.create();
    }

    @Override
    public boolean isMultiChannel() {
        return false;
    }

    @Override
    public String getTypeName() {
        return ("audio");
    }

    // Lazily created boolean parameter with id 833
    public BooleanParameter2 getInvertParameter() {
        if (invertParameter == null) {
            invertParameter = new BooleanParameter2("invert",
                    833, INSTANCE, false, 394);
        }
        // Only evaluated when Java assertions are enabled.
        assert Assertions.check(invertParameter != null);
        return invertParameter;
    }

    /**
     * Writes the muted field directly, bypassing setMuted and setMutedSilently; for example, id
     * 833 with true sets muted, and id 12 goes to applyResBooleanState.
     */
    protected void applyBooleanParameter(AudioAtom audioAtom, int parameterId, boolean b) {
        assert Assertions.check(audioAtom != null);
        assert Assertions.check(parameterId != 0);
        switch (parameterId) {
            case 833:
                audioAtom.muted = b;
                break;
            default:
                super.applyResBooleanState(audioAtom, parameterId, b);
        }
    }

    /**
     * Id 833 reads isMuted; any other nonzero id is answered by the superclass's getResParameter.
     */
    public boolean getParameter(AudioAtom res, int id) {
        assert Assertions.check(res != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 833:
                return res.isMuted();

            default:
                return super.getResParameter(res, id);
        }
    }

    /**
     * The regular set path: id 833 goes through setMuted.
     */
    public void setBooleanParameter(AudioAtom res, int id, boolean b) {
        assert Assertions.check(res != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 833:
                res.setMuted(b);
                break;
            default:
                super.setResBooleanParameter(res, id, b);
        }
    }

    /**
     * Same routing as setBooleanParameter, but id 833 uses setMutedSilently and other ids go to
     * applyResBooleanParameter.
     */
    public void setBooleanParameterState(AudioAtom res, int id, boolean b) {
        assert Assertions.check(res != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 833:
                res.setMutedSilently(b);
                break;
            default:
                super.applyResBooleanParameter(res, id, b);
        }
    }

    /**
     * Id 833 hands the whole ParameterValue to the atom's setValue.
     */
    public void setParameterValue(AudioAtom mute, int id, ParameterValue value) {
        assert Assertions.check(mute != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 833:
                mute.setValue(value);
                break;

            default:
                super.setResParameterValue(mute, id, value);
        }
    }

    /**
     * Counterpart of setParameterValue that uses applyValue for id 833.
     */
    public void applyParameterValue(AudioAtom amp, int id, ParameterValue value) {
        assert Assertions.check(amp != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 833:
                amp.applyValue(value);
                break;

            default:
                super.applyResParameterValue(amp, id, value);
        }
    }


    @Override
    public Atom getAtom() {
        // Each call returns a fresh atom from AudioAtom.create().
        return newAtom();
    }


    @Override
    public void applyResParameterValue(Res res, int id, ParameterValue value) {
        // The cast throws ClassCastException if res is not an AudioAtom.
        AudioAtom mute = (AudioAtom) res;
        applyParameterValue(mute, id, value);
    }

    @Override
    public void setResParameterValue(Res res, int id, ParameterValue value) {
        AudioAtom resObject = (AudioAtom) res;
        setParameterValue(resObject, id, value);
    }

    @Override
    public void applyResBooleanParameter(Res res, int id, boolean value) {
        AudioAtom resObject = (AudioAtom) res;
        setBooleanParameterState(resObject, id, value);
    }

    @Override
    public void setResBooleanParameter(Res res, int id, boolean value) {
        AudioAtom resObject = (AudioAtom) res;
        setBooleanParameter(resObject, id, value);
    }

    @Override
    protected void applyResBooleanState(Res res, int id, boolean value) {
        AudioAtom resObject = (AudioAtom) res;
        applyBooleanParameter(resObject, id, value);
    }


    @Override
    public boolean getResParameter(Res res, int id) {
        AudioAtom resObject = (AudioAtom) res;
        return getParameter(resObject, id);
    }

    @Override
    protected Atom newResource() {
        // Delegates to createResource, so resources built here use the constructor rather than
        // create().
        return createResource();
    }
}
