/*
 * Base for the audio device editors: it holds the AudioOutputPrefs being edited and ties them to
 * the editor's lifecycle. setPrefs only stores the prefs; finishCreation then calls
 * onPrefsAttached, and dispose calls onPrefsDetached and clears the field, so subclasses hook
 * their listener setup and teardown into those two methods. The many interface getters all answer
 * with AudioDeviceConfigurationWidgetType.INSTANCE, and every copy method goes through copy, which
 * duplicates the editor with a DuplicationSession.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.EvaluationContext;

public abstract class AudioDeviceEditorBase extends BaseItem implements DeviceEditorHost {
    protected AudioOutputPrefs prefs;
    private EvaluationContext exprEvaluator;

    protected AudioDeviceEditorBase() {
    }

    /** The view the editor is shown in, as the widget stores it. */
    @Override
    public PrefsEditorView getView() {
        return super.getView();
    }

    /**
     * Must be called before finishCreation, or onPrefsAttached is skipped for these prefs.
     */
    protected final void setPrefs(final AudioOutputPrefs prefs) {
        assert Assertions.check(prefs != null);
        this.prefs = prefs;
    }

    @Override
    public void finishCreation() {
        super.finishCreation();
        // Prefs set after this call are not attached by it.
        if (prefs != null) {
            onPrefsAttached(this.prefs);
        }
    }

    /** Whether the editor's construction has ended (its finishCreation ran), as {@link #isComplete()}. */
    public boolean isCreated() {
        return isComplete();
    }

    @Override
    public void dispose() {
        assert Assertions.check(!isDisposed());
        // Detaches before the base dispose and clears the field, so getPrefs returns null once the
        // editor is disposed.
        if (prefs != null) {
            onPrefsDetached(this.prefs);
            prefs = null;
        }
        super.dispose();
    }

    public AudioBusEditor copy() {
        return (AudioBusEditor) new DuplicationSession().duplicate((AudioBusEditor) this);
    }

    public AudioDeviceConfigurationWidgetType getDefinition() {
        return AudioDeviceConfigurationWidgetType.INSTANCE;
    }

    @Override
    public AbstractBinding toCoreDevice() {
        return getDescriptorBinding();
    }

    /**
     * Hooks for subclasses; the base versions only assert that the prefs are non-null.
     */
    protected void onPrefsAttached(final AudioOutputPrefs value) {
        assert (value != null);
    }

    protected void onPrefsDetached(final AudioOutputPrefs value) {
        assert (value != null);
    }

    public AudioOutputPrefs getPrefs() {
        return this.prefs;
    }

    /**
     * Builds a new binding of this editor to the widget descriptor on each call; toCoreDevice
     * returns it and the evaluation context exposes it.
     */
    public ResParameter getDescriptorBinding() {
        assert isCoreReady();
        return new ResParameter(this, getDefinition().getWidgetDescriptor());
    }

    @Override
    public boolean providesEvaluationContext() {
        return true;
    }

    @Override
    public EvaluationContext getEvaluationContext() {
        assert isAlive();
        assert providesEvaluationContext();
        // Created lazily and cached until resetEvaluationContext resets it.
        if (exprEvaluator == null) {
            exprEvaluator = createEvaluationContext();
        }
        return exprEvaluator;
    }

    @Override
    protected void resetEvaluationContext() {
        assert providesEvaluationContext();
        super.resetEvaluationContext();
        // Clearing the cache makes the next getEvaluationContext build a fresh context.
        exprEvaluator = null;
    }

    @Override
    protected void populateEvaluationContext(final EvaluationContext resolver) {
        super.populateEvaluationContext(resolver);
        // Expressions evaluated in this editor's context can refer to it by this name.
        resolver.define("audio_device_configuration", getDescriptorBinding());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // An attached editor must have prefs.
        assert Assertions.check(isAttached() ? getPrefs() != null : true);
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getDefinition();
    }

    @Override
    public Res copyRes() {
        return copy();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getDefinition();
    }

    @Override
    public BaseItem copyBaseItem() {
        return copy();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getDefinition();
    }

    @Override
    public ItemAccess copyItemAccess() {
        return copy();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getDefinition();
    }

    @Override
    public Target copyTarget() {
        return copy();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getDefinition();
    }

    @Override
    public ItemLink copyItemLink() {
        return copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getDefinition();
    }

    @Override
    public Object clone() {
        return copy();
    }

    /** The palette the editor's fields and rows are drawn with: that of the application's theme. */
    public com.drarovan.flt.widget.theme.Palette getPalette() {
        return com.drarovan.flt.app.Application.getInstance().getTheme().getPalette();
    }

}
