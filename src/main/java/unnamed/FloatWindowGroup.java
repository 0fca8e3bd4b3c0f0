/*
 * Describes the float window group item type. It builds four parameter descriptors on first use
 * and keeps them in static caches shared by the single INSTANCE. Each typed get, set and store
 * call is routed to the matching FloatWindowGroupWrapper member by parameter id. The ids 9279 to
 * 9282 given when each parameter is built are the same ones the switch cases test, so profile,
 * current document wrapper, windows and is_shown each map to their wrapper members. Any id not
 * handled here falls through to the ItemDescriptor implementation.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;
import com.drarovan.ramona.core.DocumentWrapper;

// Descriptor of the float window group: profile, current document wrapper, windows and shown flag.
public class FloatWindowGroup
    extends ItemDescriptor<FloatWindowGroupWrapper>
{
    /**
     * Private, so INSTANCE is the only instance.
     */
    private FloatWindowGroup() {
        super("float_window_group", 3135);
    }

    /** The schema the group is set up in, as the device type kinds reach it (DeviceTypeKind). */
    public DescriptorSchema getContext() {
        return getSchema();
    }

    @Override
    public void reset() {
        // Rebuilds from the schema's parameter list through initialize below, so the four
        // parameters of this group are added again.
        initialize(getContext().getSchema().getParameters());
    }

    @Override
    protected void initialize(List list) {
        // Inherited parameters go first, then this group's four in a fixed order: profile, current
        // document wrapper, windows, is_shown.
        super.initialize(list);
        collectParameter(getProfile(), list);
        collectParameter(getCurrentDocumentWrapper(), list);
        collectParameter(getWindows(), list);
        collectParameter(getIsShown(), list);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public Class getWrapperClass() {
        return FloatWindowGroupWrapper.class;
    }

    @Override
    protected FloatWindowGroupWrapper createWrapper() {
        return new FloatWindowGroupWrapper();
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public String getGroupName() {
        return "core";
    }

    public ObjectParameter getProfile() {
        // Built on first call and cached in a static field, so every caller gets the same
        // descriptor. Its id 9279 is the key that storeItem and getItem switch on.
        if (_PROFILE_CACHE == null)
            _PROFILE_CACHE = new ObjectParameter("profile", 9279, INSTANCE, ProfileSchema.INSTANCE, ReferenceStrength.SHARED, "profile", false, 264);
        assert Checks.check(_PROFILE_CACHE != null);
        return _PROFILE_CACHE;
    }

    public ObjectParameter getCurrentDocumentWrapper() {
        // Same lazy pattern. Id 9280 is the one that setItem, setTrackRef and the two track value
        // methods handle.
        if (_CURRENT_DOCUMENT_WRAPPER_CACHE == null)
            _CURRENT_DOCUMENT_WRAPPER_CACHE = new ObjectParameter("current_document_wrapper", 9280, INSTANCE, DocumentWrapperDescriptor.INSTANCE, ReferenceStrength.SHARED, "current_document_wrapper", true, 394);
        assert Checks.check(_CURRENT_DOCUMENT_WRAPPER_CACHE != null);
        return _CURRENT_DOCUMENT_WRAPPER_CACHE;
    }

    public ListSetting getWindows() {
        // Id 9281 drives all the window list methods below. It is built with STRONG references,
        // where the two object parameters use SHARED.
        if (_WINDOWS_CACHE == null)
            _WINDOWS_CACHE = new ListSetting("windows", 9281, INSTANCE, FloatWindowSchema.INSTANCE, ReferenceStrength.STRONG, "window", 0, null, 392);
        assert Checks.check(_WINDOWS_CACHE != null);
        return _WINDOWS_CACHE;
    }

    public BooleanParameter2 getIsShown() {
        // Id 9282, default false, is the only boolean that this descriptor handles itself.
        if (_IS_SHOWN_CACHE == null)
            _IS_SHOWN_CACHE = new BooleanParameter2("is_shown", 9282, INSTANCE, false, 392);
        assert Checks.check(_IS_SHOWN_CACHE != null);
        return _IS_SHOWN_CACHE;
    }

    @Override
    protected void storeBoolean(FloatWindowGroupWrapper element, int id, boolean value) {
        // Every dispatch method checks its arguments with Java assert, so a null element or an id
        // of 0 is caught only when assertions are enabled.
        assert Checks.check(element != null);
        assert Checks.check(id != 0);
        // Writes the shown field directly, while setBoolean goes through setShown.
        switch (id) {
            case 9282:
                element.shown = value;
                return;
        } 
        super.storeBoolean(element, id, value);
    }

    @Override
    public boolean getBoolean(FloatWindowGroupWrapper element, int id) {
        assert Checks.check(element != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9282:
                return element.isShown();
        } 
        return super.getBoolean(element, id);
    }

    @Override
    public void setBoolean(FloatWindowGroupWrapper element, int id, boolean value) {
        assert Checks.check(element != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9282:
                element.setShown(value);
                return;
        } 
        super.setBoolean(element, id, value);
    }

    @Override
    public void setParameterValue(FloatWindowGroupWrapper element, int id, ParameterValue value) {
        assert Checks.check(element != null);
        assert Checks.check(id != 0);
        // Hands the whole ParameterValue to setShownValue. The default variant below uses
        // setShownDefaultValue instead.
        switch (id) {
            case 9282:
                element.setShownValue(value);
                return;
        } 
        super.setParameterValue(element, id, value);
    }

    @Override
    public void setDefaultParameterValue(FloatWindowGroupWrapper element, int id, ParameterValue value) {
        assert Checks.check(element != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9282:
                element.setShownDefaultValue(value);
                return;
        } 
        super.setDefaultParameterValue(element, id, value);
    }

    @Override
    protected void storeItem(FloatWindowGroupWrapper wrapper, int id, ModelObject item) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        // Assigns the wrapper fields directly after a cast, so an item of the wrong class for the
        // id throws ClassCastException.
        switch (id) {
            case 9279:
                wrapper.profile = (Profile)item;
                return;
            case 9280:
                wrapper.currentDocumentWrapper = (DocumentWrapper)item;
                return;
        } 
        super.storeItem(wrapper, id, item);
    }

    @Override
    public ModelObject getItem(FloatWindowGroupWrapper wrapper, int id) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9279:
                return wrapper.getProfile();
            case 9280:
                return wrapper.getCurrentDocumentWrapper();
        } 
        return super.getItem(wrapper, id);
    }

    @Override
    public void setItem(FloatWindowGroupWrapper wrapper, int id, ModelObject item) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        // Only the current document wrapper is handled here, so the profile id 9279 falls to
        // super. The item must be both a DocumentWrapper and a DocumentWrapperRef, or a cast
        // fails.
        switch (id) {
            case 9280:
                wrapper.setCurrentDocumentWrapper((DocumentWrapperRef)(DocumentWrapper)item);
                return;
        } 
        super.setItem(wrapper, id, item);
    }

    @Override
    public void setTrackRef(FloatWindowGroupWrapper wrapper, int id, ModelObject trackRef) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9280:
                // Goes through assignCurrentDocumentWrapper rather than the setter that setItem
                // uses.
                wrapper.assignCurrentDocumentWrapper((DocumentWrapper)trackRef);
                return;
        } 
        super.setTrackRef(wrapper, id, trackRef);
    }

    @Override
    protected void setTrackParameterValue(FloatWindowGroupWrapper wrapper, int id, ParameterValue trackParameterValue) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9280:
                // The track value and track default value methods differ only in which wrapper
                // setter receives the ParameterValue.
                wrapper.setCurrentDocumentWrapperValue(trackParameterValue);
                return;
        } 
        super.setTrackParameterValue(wrapper, id, trackParameterValue);
    }

    @Override
    protected void setTrackDefaultValue(FloatWindowGroupWrapper wrapper, int id, ParameterValue trackParameterValue) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9280:
                wrapper.setCurrentDocumentWrapperDefaultValue(trackParameterValue);
                return;
        } 
        super.setTrackDefaultValue(wrapper, id, trackParameterValue);
    }

    @Override
    protected void storeWindows(FloatWindowGroupWrapper wrapper, int id, List items) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9281:
                // Stores the given list object itself as the wrapper's windows, so later changes
                // made through items show in the wrapper.
                wrapper.windows = items;
                return;
        } 
        super.storeWindows(wrapper, id, items);
    }

    @Override
    public List getWindowList(FloatWindowGroupWrapper wrapper, int id) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9281:
                return wrapper.getWindows();
        } 
        return super.getWindowList(wrapper, id);
    }

    @Override
    public int getWindowCount(FloatWindowGroupWrapper wrapper, int id) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9281:
                return wrapper.getWindowCount();
        } 
        return super.getWindowCount(wrapper, id);
    }

    @Override
    public ModelObject getWindow(FloatWindowGroupWrapper wrapper, int id, int position) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        // Only the lower bound is asserted here. Any upper bound on position is left to the
        // wrapper.
        assert Checks.check(position >= 0);
        switch (id) {
            case 9281:
                return wrapper.getWindow(position);
        } 
        return super.getWindow(wrapper, id, position);
    }

    @Override
    public int indexOfWindow(FloatWindowGroupWrapper wrapper, int id, ModelObject window) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        assert Checks.check(window != null);
        switch (id) {
            case 9281:
                // Double cast, so the window must be both a FloatWindow and a FloatWindowRef.
                return wrapper.indexOfWindow((FloatWindowRef)(FloatWindow)window);
        } 
        return super.indexOfWindow(wrapper, id, window);
    }

    @Override
    protected void setWindow(FloatWindowGroupWrapper wrapper, int id, ModelObject window, int position) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        assert Checks.check(window != null);
        assert Checks.check(position >= 0);
        switch (id) {
            case 9281:
                wrapper.setWindow((FloatWindow)window, position);
                return;
        } 
        super.setWindow(wrapper, id, window, position);
    }

    @Override
    protected void setWindowWithFlag(FloatWindowGroupWrapper wrapper, int id, ModelObject window, int position, boolean shouldIncrement) {
        assert Checks.check(wrapper != null);
        assert Checks.check(id != 0);
        assert Checks.check(window != null);
        assert Checks.check(position >= 0);
        switch (id) {
            case 9281:
                // Same as setWindow, but it forwards shouldIncrement to the wrapper unchanged.
                wrapper.setWindowWithFlag((FloatWindow)window, position, shouldIncrement);
                return;
        } 
        super.setWindowWithFlag(wrapper, id, window, position, shouldIncrement);
    }

    @Override
    protected void clearWindows(FloatWindowGroupWrapper context, int id) {
        assert Checks.check(context != null);
        assert Checks.check(id != 0);
        switch (id) {
            case 9281:
                context.clearWindows();
                return;
        } 
        super.clearWindows(context, id);
    }

    @Override
    protected void addWindow(FloatWindowGroupWrapper owner, int id, ActionRef ref) {
        assert Checks.check(owner != null);
        assert Checks.check(id != 0);
        assert Checks.check(ref != null);
        switch (id) {
            case 9281:
                // Windows are added and removed here by ActionRef rather than by FloatWindow,
                // through the wrapper's ref methods.
                owner.addWindowRef(ref);
                return;
        } 
        super.addWindow(owner, id, ref);
    }

    @Override
    protected void removeWindow(FloatWindowGroupWrapper owner, int id, ActionRef ref) {
        assert Checks.check(owner != null);
        assert Checks.check(id != 0);
        assert Checks.check(ref != null);
        switch (id) {
            case 9281:
                owner.removeWindowRef(ref);
                return;
        } 
        super.removeWindow(owner, id, ref);
    }

    public static final FloatWindowGroup INSTANCE = new FloatWindowGroup();
    /**
     * These caches are declared after INSTANCE, so their null initializers run after the
     * constructor. A descriptor cached during construction would be reset to null and built again
     * on its next call.
     */
    private static ObjectParameter _PROFILE_CACHE = null;
    private static ObjectParameter _CURRENT_DOCUMENT_WRAPPER_CACHE = null;
    private static ListSetting _WINDOWS_CACHE = null;
    private static BooleanParameter2 _IS_SHOWN_CACHE = null;

}
