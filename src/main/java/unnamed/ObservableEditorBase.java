/*
 * Base for editors that carry an observable selected flag. setSelected stores the value, runs the
 * onSelectedChanged hook and then notifies listeners. Listener support sits in one static map
 * shared by every instance and keyed by the instance. An entry is added with the first listener
 * and removed when the last listener leaves or on dispose. The get methods return the single
 * AudioClipLayerControl instance. The copyAs methods and clone return a duplicate made by
 * asAudioLaneTimeline, which requires this object to be an AudioLaneTimeline.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class ObservableEditorBase extends EditorBase implements ObservableEditorContract {

    // Listener support per instance, created only once a listener is registered.
    private static HashMap listenersMap;
    
    /**
     * Starts false and changes only through setSelectedInternal.
     */
    protected boolean selected;

    protected ObservableEditorBase() {
        this.selected = false;
    }

    protected final void completeInit() {
        return;
    }

    @Override
    public void dispose() {
        assert Assertions.isTrue(!isDisposed());
        // Drops this instance's entry before base disposal, so the shared map no longer refers to
        // the disposed editor.
        if (listenersMap != null)
            listenersMap.remove(this);
        super.dispose();
    }

    // Creates a copy of this editor through a duplication session.
    public AudioLaneTimeline asAudioLaneTimeline() {
        return 
             (AudioLaneTimeline) (new DuplicationSession()).duplicate( (AudioLaneTimeline) this);
    }

    public AudioClipLayerControl asAudioClipLayerControl() {
        return AudioClipLayerControl.INSTANCE;
    }

    public BooleanValueParameter getValueHolder() {
        assert isAccessAllowed();
        // Builds a new parameter object on each call, pairing this editor with the control's
        // selected parameter.
        return 
             new BooleanValueParameter(this, asAudioClipLayerControl().getSelectedParam());
    }

    public boolean isSelected() {
        assert isAccessAllowed();
        return selected;
    }

    public void setSelected(boolean newValue) {
        assert isAccessAllowed();
        setSelectedInternal(newValue);
    }

    protected void setSelectedInternal(boolean newValue) {
        assert isAccessAllowed();
        // The order is: store the new value, run onSelectedChanged with the old value, then fire
        // with the new and old values. Setting the current value again does nothing and fires
        // nothing.
        if (newValue != selected) {
            boolean oldValue = selected;
            selected = newValue;
            onSelectedChanged(oldValue);
            if (listenersMap != null) {
                ValueChangeSupport support = (ValueChangeSupport) listenersMap.get(this);
                if (support != null)
                    support.fireValueChanged(getValueHolder(), newValue, oldValue);
            }
        }
    }

    protected void onSelectedChanged(boolean previous) {
        assert isAccessAllowed();
        return;
    }

    public void addListener(ParameterValue listener) {
        assert Assertions.isTrue((listener != null));
        assert isAccessAllowed();
        assert Assertions.isTrue(!isDisposed());
        // Builds the shared map on the first registration. Each instance gets its own
        // ValueChangeSupport when it adds its first listener.
        if (listenersMap == null)
            listenersMap = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport) listenersMap.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            listenersMap.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeListener(ParameterValue listener) {
        assert isAccessAllowed();
        assert Assertions.isTrue((listenersMap != null));
        if (listenersMap != null) {
            ValueChangeSupport support = (ValueChangeSupport) listenersMap.get(this);
            if (support != null) {
                support.removeListener(listener);
                // When the count reaches zero the entry is removed, so later selection changes
                // skip firing entirely.
                if (support.getListenerCount() == 0)
                    listenersMap.remove(this);
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }


    @Override
    public ItemDescriptor getAbstractDescriptor() {
        return asAudioClipLayerControl();
    }

    @Override
    public Res copyAsRes() {
        return asAudioLaneTimeline();
    }

    @Override
    public ObservableEditorControl getObservableEditorControl() {
        return asAudioClipLayerControl();
    }

    @Override
    public EditorBase copyAsEditorBase() {
        return asAudioLaneTimeline();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return asAudioClipLayerControl();
    }

    @Override
    public BaseItem copyAsBaseItem() {
        return asAudioLaneTimeline();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return asAudioClipLayerControl();
    }

    @Override
    public ItemAccess copyAsItemAccess() {
        return asAudioLaneTimeline();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return asAudioClipLayerControl();
    }

    @Override
    public Target copyAsTarget() {
        return asAudioLaneTimeline();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return asAudioClipLayerControl();
    }

    @Override
    public ItemLink copyAsItemLink() {
        return asAudioLaneTimeline();
    }

    @Override
    public ModelObject copyAsModelObject() {
        return asAudioLaneTimeline();
    }

    @Override
    public ItemFactory getItemFactory() {
        return asAudioClipLayerControl();
    }

    @Override
    public Object clone() {
        return asAudioLaneTimeline();
    }
}
