/*
 * Describes the KeyboardState model as one shared, non-editable registry entry with a single
 * parameter, the note LED at id 10299. New states come from createModelState, which builds a plain
 * KeyboardState. Each typed KeyboardState overload handles id 10299 and sends any other id to the
 * superclass, while the Res overloads cast and delegate to them.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class OnscreenKeyboardSource extends Registry {
    public static final OnscreenKeyboardSource INSTANCE = new OnscreenKeyboardSource();
    /**
     * Built on the first call to getNoteLed and shared by every caller afterwards.
     */
    private static ObjectParameter noteLed = null;

    protected KeyboardState createState() {
        return new KeyboardState();
    }

    private OnscreenKeyboardSource() {
        super("onscreen_keyboard_source", 1544);
    }

    @Override
    public void initProperties() {
        addProperties(DEFAULT_FLAGS);
    }

    @Override
    protected void addProperties(List list) {
        super.addProperties(list);
        addProperty(getNoteLed(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public String getCategory() {
        return "routing";
    }

    public ObjectParameter getNoteLed() {
        if (noteLed == null) {
            // Defaults come from NoteLedDefaults.INSTANCE, and the reference is held strong.
            noteLed = new ObjectParameter("note_led", 10299, INSTANCE,
                    NoteLedDefaults.INSTANCE, ReferenceStrength.STRONG, "note_led", true, 394);
        }
        assert AssertionSupport.check(noteLed != null);
        return noteLed;
    }

    /**
     * Id 10299 writes the noteLed field directly, with no setter; a value that is not a NoteLed
     * makes the cast throw ClassCastException.
     */
    protected void setObjectProperty(KeyboardState ai, int i, ModelObject u) {
        assert AssertionSupport.check(ai != null);
        assert AssertionSupport.check(i != 0);
        switch (i) {
        case 10299:
            ai.noteLed = (NoteLed) u;
            return;
        default:
            super.setObjectField(ai, i, u);
            return;
        }
    }

    public ModelObject getObjectProperty(KeyboardState ai, int i) {
        assert AssertionSupport.check(ai != null);
        assert AssertionSupport.check(i != 0);
        switch (i) {
        case 10299:
            return ai.getNoteLed();
        default:
            return super.getObjectField(ai, i);
        }
    }

    /**
     * Reached through storeObjectProperty(Res, ...); for id 10299 it calls setNoteLedOutput, and
     * any other id goes to the superclass store method.
     */
    public void updateObjectProperty(KeyboardState ai, int i, ModelObject u) {
        assert AssertionSupport.check(ai != null);
        assert AssertionSupport.check(i != 0);
        switch (i) {
        case 10299:
            ai.setNoteLedOutput((NoteLed) u);
            return;
        default:
            super.storeObjectProperty(ai, i, u);
            return;
        }
    }

    /**
     * Reached through updateObjectProperty(Res, ...); for id 10299 it calls setNoteLed, and any
     * other id goes to the superclass update method.
     */
    public void storeObjectProperty(KeyboardState ai, int i, ModelObject u) {
        assert AssertionSupport.check(ai != null);
        assert AssertionSupport.check(i != 0);
        switch (i) {
        case 10299:
            ai.setNoteLed((NoteLed) u);
            return;
        default:
            super.updateObjectProperty(ai, i, u);
            return;
        }
    }

    protected void addNoteListener(KeyboardState ai, int i, ParameterValue listener) {
        assert AssertionSupport.check(ai != null);
        assert AssertionSupport.check(i != 0);
        switch (i) {
        case 10299:
            ai.addNoteListener(listener);
            return;
        default:
            // The cast selects the superclass overload that takes a Res.
            super.addNoteListener((Res) ai, i, listener);
            return;
        }
    }

    protected void removeNoteListener(KeyboardState ai, int i, ParameterValue listener) {
        assert AssertionSupport.check(ai != null);
        assert AssertionSupport.check(i != 0);
        switch (i) {
        case 10299:
            ai.removeNoteListener(listener);
            return;
        default:
            super.removeNoteListener((Res) ai, i, listener);
            return;
        }
    }

    @Override
    protected void removeNoteListener(Res res, int i, ParameterValue listener) {
        removeNoteListener((KeyboardState) res, i, listener);
    }

    @Override
    protected void addNoteListener(Res res, int i, ParameterValue listener) {
        addNoteListener((KeyboardState) res, i, listener);
    }

    /**
     * The names cross here: updateObjectProperty(Res, 10299, led) ends at setNoteLed, while
     * storeObjectProperty(Res, 10299, led) ends at setNoteLedOutput. For other ids the second
     * cross in the typed methods cancels the first, so update reaches super.updateObjectProperty
     * and store reaches super.storeObjectProperty.
     */
    @Override
    public void updateObjectProperty(Res res, int i, ModelObject u) {
        storeObjectProperty((KeyboardState) res, i, u);
    }

    @Override
    public void storeObjectProperty(Res res, int i, ModelObject u) {
        updateObjectProperty((KeyboardState) res, i, u);
    }

    @Override
    protected void setObjectField(Res res, int i, ModelObject u) {
        setObjectProperty((KeyboardState) res, i, u);
    }

    @Override
    public ModelObject getObjectField(Res res, int i) {
        return getObjectProperty((KeyboardState) res, i);
    }

    @Override
    public Class getInstanceClass() {
        return KeyboardState.class;
    }

    /**
     * Returns a fresh KeyboardState through createState, which a subclass may override.
     */
    @Override
    protected ModelObject createModelState() {
        return createState();
    }
}
