/*
 * Exposes a clip launcher scene to controller scripts by wrapping a document-side
 * CollectionListener target. Public calls arrive on the control-surface thread and are wrapped in
 * lambdas, which are passed to exec or a DocumentAction. The private do* methods then run on the
 * document thread, read the current target at that moment, and do nothing if it is null. Value
 * proxies for name, color, queued state, clip count and position are created once in the
 * constructor. They are bound to the target's attributes in connectToTarget and cleared in
 * disconnectFromTarget, so scripts can keep the same objects across target changes.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.ClipLauncherSlotOrScene;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.InsertionPoint;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.Scene;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.flt.control_surface.values.ListValueLengthProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableColorValueProxy;
import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;
import com.drarovan.flt.control_surface.values.SettableStringValueProxy;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.ClipLauncherInsertionProvider;
import unnamed.CollectionListener;
import unnamed.LaunchMode;
import unnamed.LaunchOptions;
import unnamed.NextSceneInsertionPoint;
import unnamed.ObserverAttribute;
import unnamed.Quantization;
import unnamed.ReplaceInsertionPoint;
import unnamed.SelectionAttribute;
import unnamed.SelectionObserver;
import unnamed.SlotTarget;
import unnamed.TrackRef;

public class SceneProxy extends ControlSurfaceDocumentObjectProxy<CollectionListener> implements Scene, BankItemWithPosition
{
    /**
     * Every value proxy is created with this proxy as owner and no source, so name(), color(),
     * clipCount() and sceneIndex() return the same objects whether or not a scene is connected.
     */
    public SceneProxy(final ControlSurfaceObject parent, final String initialName)
    {
        super(parent);

        setKey(initialName);

        mName = new SettableStringValueProxy(this);
        mIsQueued = new SettableBooleanValueProxy(this);
        mPosition = new ComputedIntegerValue(this, -1);
        mClipCount = new ListValueLengthProxy(this);
        mColor = new SettableColorValueProxy(this);
    }

    @Override
    public Class getTargetType()
    {
        return CollectionListener.class;
    }

    /**
     * Finds the owning timeline editor by looking up the target's ancestors.
     */
    @Override
    protected TimelineEditor getDocumentFromTarget(final CollectionListener target)
    {
        return target.getAncestor(TimelineEditor.class);
    }

    /**
     * Name and color are bound with both an attribute and a separate target object, while queued
     * state and clip count take one argument. Observers are connected only after all four value
     * proxies have their sources.
     */
    @Override
    protected void connectToTarget(final CollectionListener target)
    {
        mName.setTarget(target.getNameAttribute(), target.getNameTarget());
        mIsQueued.setTarget(target.getIsQueuedAttribute());
        mClipCount.setTarget(target.getClipList());
        mColor.setTarget(target.getColorAttribute(), target.getColorTarget());

        connectObservers(target);
    }

    /**
     * Runs in the reverse order of connectToTarget: observers are detached before any value proxy
     * loses its source. Position is never bound in connectToTarget, but it is still reset here
     * through unassigned().
     */
    @Override
    protected void disconnectFromTarget(final CollectionListener target)
    {
        disconnectObservers(target);

        mPosition.unassigned();
        mClipCount.clearTarget();
        mIsQueued.clearTarget();
        mName.clearTarget();
        mColor.clearTarget();
    }

    @Override
    public SettableStringValue name()
    {
        return mName;
    }

    @Override
    public SettableColorValue color()
    {
        assert verify(isControlSurfaceThread());
        newSince(7);

        return mColor;
    }

    @Override
    public void launch()
    {
        assert check(isControlSurfaceThread());

        // The target is not read here; doLaunch looks it up when the scheduled job runs on the
        // document thread.
        exec(() -> doLaunch(false));
    }

    @Override
    public void launchAlt()
    {
        newSince(18);
        exec(() -> doLaunch(true));
    }

    /**
     * Shared body for launch, launchAlt, launchAction and launchAltAction. It passes true and
     * altMode to the target's launch, and it skips the call when the scene was disconnected
     * between scheduling and execution.
     */
    private void doLaunch(final boolean altMode)
    {
        assert check(isDocumentThread());

        final CollectionListener cl = getTarget();
        if (cl != null)
        {
            cl.launch(true, altMode);
        }
    }

    @Override
    public HardwareActionBindable launchAction()
    {
        // A new DocumentAction is built on every call; the hardware binding runs doLaunch(false)
        // when triggered.
        return new DocumentAction(this, () -> doLaunch(false));
    }

    @Override
    public HardwareActionBindable launchAltAction()
    {
        newSince(18);
        return new DocumentAction(this, () -> doLaunch(true));
    }

    @Override
    public void launchRelease()
    {
        newSince(18);
        exec(() -> doLaunchRelease(false));
    }

    @Override
    public void launchReleaseAlt()
    {
        newSince(18);
        exec(() -> doLaunchRelease(true));
    }

    @Override
    public HardwareActionBindable launchReleaseAction()
    {
        newSince(18);
        return new DocumentAction(this, () -> doLaunchRelease(false));
    }

    @Override
    public HardwareActionBindable launchReleaseAltAction()
    {
        newSince(18);
        return new DocumentAction(this, () -> doLaunchRelease(true));
    }

    /**
     * Release counterpart of doLaunch, used by all four release entry points. As there, a missing
     * target makes it a no-op.
     */
    private void doLaunchRelease(final boolean altMode)
    {
        assert verify(isDocumentThread());

        final CollectionListener cl = getTarget();
        if (cl != null)
        {
            cl.releaseLaunch(altMode);
        }
    }

    @Override
    public void launchWithOptions(final String quantizationString, final String launchModeString)
    {
        newSince(16);

        // The strings are converted to enums by the two helper fields on the calling thread, so
        // the lambda captures only the resulting Quantization and LaunchMode.
        final Quantization quantization =
                (Quantization) mLaunchQuantizationHelper.convertStringToEnumValue(quantizationString);
        final LaunchMode launchMode = (LaunchMode) mLaunchModeHelper.convertStringToEnumValue(launchModeString);

        exec(() -> doLaunchWithOptions(quantization, launchMode));
    }

    @Override
    public HardwareActionBindable launchWithOptionsAction(final String quantizationString,
            final String launchModeString)
    {
        newSince(16);

        final Quantization quantization =
                (Quantization) mLaunchQuantizationHelper.convertStringToEnumValue(quantizationString);
        final LaunchMode launchMode = (LaunchMode) mLaunchModeHelper.convertStringToEnumValue(launchModeString);

        return new DocumentAction(this, () -> doLaunchWithOptions(quantization, launchMode));
    }

    /**
     * Both override flags are set, so the given launch mode and quantization are applied instead
     * of the target's own settings for this launch.
     */
    private void doLaunchWithOptions(final Quantization quantization, final LaunchMode launchMode)
    {
        assert verify(isDocumentThread());

        final SlotTarget target = (SlotTarget) getTarget();
        if (target == null)
        {
            return;
        }

        final LaunchOptions opts = target.createLaunchOptions();
        opts.setOverrideLaunchMode(true);
        opts.setLaunchMode(launchMode);
        opts.setOverrideQuantization(true);
        opts.setQuantization(quantization);

        target.launchWithOptions(true, opts);
    }

    @Override
    public void launchLastClipWithOptions(final String quantizationString, final String launchModeString)
    {
        newSince(16);

        final Quantization quantization =
                (Quantization) mLaunchQuantizationHelper.convertStringToEnumValue(quantizationString);
        final LaunchMode launchMode = (LaunchMode) mLaunchModeHelper.convertStringToEnumValue(launchModeString);

        exec(() -> doLaunchLastClipWithOptions(quantization, launchMode));
    }

    @Override
    public HardwareActionBindable launchLastClipWithOptionsAction(final String quantizationString,
            final String launchModeString)
    {
        newSince(16);

        final Quantization quantization =
                (Quantization) mLaunchQuantizationHelper.convertStringToEnumValue(quantizationString);
        final LaunchMode launchMode = (LaunchMode) mLaunchModeHelper.convertStringToEnumValue(launchModeString);

        return new DocumentAction(this, () -> doLaunchLastClipWithOptions(quantization, launchMode));
    }
    /**
     * Unlike doLaunchWithOptions, no LaunchOptions object is built. The enums go straight to the
     * target's last-clip launcher.
     */
    private void doLaunchLastClipWithOptions(final Quantization quantization, final LaunchMode launchMode)
    {
        assert verify(isDocumentThread());

        final CollectionListener target = getTarget();
        if (target == null)
        {
            return;
        }

        target.getLastClipLauncher().launchLastClip(true, quantization, launchMode);
    }

    @Override
    public void showInEditor()
    {
        assert check(isControlSurfaceThread());
    }

    @Override
    public void copyFrom(final ClipLauncherSlotOrScene source)
    {
        assert verify(isControlSurfaceThread());

        // A null source is dropped on the calling thread, before anything is scheduled.
        if (source == null)
        {
            return;
        }

        exec(() -> doCopyFrom(source));
    }

    /**
     * Only SceneProxy and ClipLauncherSlotProxy arguments are recognised. For any other
     * implementation st stays null and nothing is copied. The argument's target is read when the
     * job runs, so an argument that has been disconnected by then is ignored as well.
     */
    private void doCopyFrom(final ClipLauncherSlotOrScene source)
    {
        assert verify(isDocumentThread());

        SlotTarget st = null;
        if (source instanceof SceneProxy)
        {
            final SceneProxy clpc = (SceneProxy) source;
            st = (SlotTarget) clpc.getTarget();
        }
        else if (source instanceof ClipLauncherSlotProxy)
        {
            final ClipLauncherSlotProxy clpc = (ClipLauncherSlotProxy) source;
            st = (SlotTarget) clpc.getTarget();
        }

        final CollectionListener own = getTarget();
        if (st != null && own != null)
        {
            own.copyContentFrom(st);
        }
    }

    @Override
    public void moveTo(final ClipLauncherSlotOrScene target)
    {
        assert verify(isControlSurfaceThread());

        if (target == null)
        {
            return;
        }

        exec(() -> doMoveTo(target));
    }

    /**
     * Resolves the argument exactly as doCopyFrom does, but calls moveContentTo with the
     * argument's target as destination.
     */
    private void doMoveTo(final ClipLauncherSlotOrScene source)
    {
        assert verify(isDocumentThread());

        SlotTarget st = null;
        if (source instanceof SceneProxy)
        {
            final SceneProxy clpc = (SceneProxy) source;
            st = (SlotTarget) clpc.getTarget();
        }
        else if (source instanceof ClipLauncherSlotProxy)
        {
            final ClipLauncherSlotProxy clpc = (ClipLauncherSlotProxy) source;
            st = (SlotTarget) clpc.getTarget();
        }

        final CollectionListener own = getTarget();
        if (st != null && own != null)
        {
            own.moveContentTo(st);
        }
    }

    @Override
    public void selectInEditor()
    {
        assert check(isControlSurfaceThread());

        exec(this::doSelectInEditor);
    }

    /**
     * Needs both the document wrapper and a connected target. The scene is put into the document's
     * scene selection. A notification titled "Scene" with the display name appears only when the
     * host's settings enable track selection notifications.
     */
    private void doSelectInEditor()
    {
        assert check(isDocumentThread());

        final CollectionListener cl = getTarget();
        final TrackRef trackRef = getDocumentGUIWrapper();
        if (trackRef != null && cl != null)
        {
            trackRef.getDocument().getSelectionModel().getSceneSelection().selectObject(cl);

            if (getHost().getNotificationSettings().shouldShowTrackSelectionNotifications())
            {
                getControlSurface().showNotification("Scene", cl.getDisplayName());
            }
        }
    }

    @Override
    public void addIsSelectedInEditorObserver(final BooleanValueChangedCallback callback)
    {
        // For each SlotTarget the observer is given, it finds the owning timeline editor and pairs
        // that editor's scene-selection attribute with the object. The callback then reports
        // whether that object is selected as a scene.
        final SelectionObserver<SlotTarget> selectionObserver = new SelectionObserver<SlotTarget>(getControlSurface(), callback)
        {
            @Override
            protected ObserverAttribute getAttribute(final SlotTarget pm)
            {
                final TimelineEditor dg = pm.getAncestor(TimelineEditor.class);
                return new SelectionAttribute(dg.getSelectionModel().getSceneSelection().getSelectedAttribute(), pm);
            }

            @SuppressWarnings("rawtypes")
            @Override
            public Class getObjectClass()
            {
                return SlotTarget.class;
            }
        };

        addObserver(selectionObserver);
    }

    @Override
    public IntegerValue clipCount()
    {
        newSince(2);

        return mClipCount;
    }

    @Override
    public void addClipCountObserver(final IntegerValueChangedCallback callback)
    {
        // Registers on the same value object that clipCount() returns.
        deprecated(1, 2, "Use clipCount().addValueObserver(callback)");

        mClipCount.addValueObserver(callback);
    }

    @Override
    public IntegerValue sceneIndex()
    {
        // getBankItemPosition returns this same mPosition object, so the bank-position view and
        // the scene index always share one value.
        return mPosition;
    }

    @Override
    public void addPositionObserver(final IntegerValueChangedCallback callback)
    {
        mPosition.addValueObserver(callback);
    }

    @Override
    public ComputedIntegerValue getBankItemPosition()
    {
        return mPosition;
    }

    @Override
    public SettableStringValue getName()
    {
        return mName;
    }

    @Override
    public InsertionPoint replaceInsertionPoint()
    {
        return mReplaceInsertionPoint;
    }

    @Override
    public InsertionPoint nextSceneInsertionPoint()
    {
        return mNextSceneInsertionPoint;
    }

    @Override
    public InsertionPoint previousSceneInsertionPoint()
    {
        return mPreviousSceneInsertionPoint;
    }

    @Override
    public void deleteObject()
    {
        assert verify(isControlSurfaceThread());

        newSince(10);

        // Deletion is delegated to the host with this proxy as the object and a fixed description.
        getHost().deleteObjects("Delete Scene from Controller", this);
    }

    @Override
    public DocumentAction deleteObjectAction()
    {
        assert ensure(isControlSurfaceThread());

        newSince(15);

        // Same label and object as deleteObject, but it returns an action instead of deleting at
        // once.
        return getHost().deleteObjectsAction(this, "Delete Scene from Controller", this);
    }

    @Override
    public void setIndication(final boolean enable)
    {
        assert check(isControlSurfaceThread());

        deprecated(10, 17);

        // The feedback frame is looked up on the control-surface thread. If there is none, the
        // assert reports it when assertions are on, and the request is otherwise dropped without
        // scheduling.
        final ClipLauncherControllerFeedbackFrame ancestorOfType = getAncestorOfType(
                ClipLauncherControllerFeedbackFrame.class);
        assert check(ancestorOfType != null);

        if (ancestorOfType != null)
        {
            exec(() -> doSetIndication(enable, ancestorOfType));
        }
    }

    /**
     * mShouldIndicate keeps begin and end calls on the frame paired. For example, enable true,
     * true, false gives exactly one begin and one end, because the second true returns early at
     * the equality check.
     */
    private void doSetIndication(final boolean enable, final ClipLauncherControllerFeedbackFrame ancestorOfType)
    {
        assert check(isDocumentThread());

        if (enable == mShouldIndicate)
        {
            // Don't do anything is status has not changed
            return;
        }

        if (mShouldIndicate)
        {
            // if we are already showing the feedback and are turning it off.
            ancestorOfType.endShouldShowClipLauncherFeedback();
        }

        mShouldIndicate = enable;

        if (mShouldIndicate)
        {
            // if we are turning it on
            ancestorOfType.beginShouldShowClipLauncherFeedback();
        }
    }

    /**
     * The three insertion points are created once per proxy, and the same objects are returned on
     * every call.
     */
    private final NextSceneInsertionPoint mNextSceneInsertionPoint = new NextSceneInsertionPoint(
            this);
    private final ClipLauncherInsertionProvider mPreviousSceneInsertionPoint = new ClipLauncherInsertionProvider(
            this);
    private final ReplaceInsertionPoint mReplaceInsertionPoint = new ReplaceInsertionPoint(this);

    /**
     * These helpers are used only to turn quantization and launch-mode strings into enum values.
     * The launch-mode helper is constructed with LaunchMode.FROM_START.
     */
    private final SettableEnumAttributeProxy mLaunchQuantizationHelper = new LaunchQuantizationProxy(this, true);
    private final SettableEnumAttributeProxy mLaunchModeHelper = new SettableEnumAttributeProxy(this, LaunchMode.FROM_START);

    private final SettableStringValueProxy mName;
    private final SettableColorValueProxy mColor;
    private final SettableBooleanValueProxy mIsQueued;
    private final ListValueLengthProxy mClipCount;
    private final ComputedIntegerValue mPosition;

    /**
     * True while this scene has called beginShouldShowClipLauncherFeedback without a matching end.
     * It is read and written only in doSetIndication on the document thread.
     */
    private boolean mShouldIndicate = false;
}
