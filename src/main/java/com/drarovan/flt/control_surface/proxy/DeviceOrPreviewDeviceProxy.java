/*
 * Stands in for a cursor device but redirects to a preview device while a preview session is
 * active in the same container. Its own target comes from the superclass. The delegate proxy's
 * target is recomputed whenever the own target, the preview session or the preview device changes.
 * Listeners are added in initOnEventThread and removed in disposeOnEventThread, both on the
 * document thread. Changes from the session, its state, its device or the cursor channel only mark
 * the preview device stale, and one end-of-event update then recomputes it.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Device;
import com.drarovan.flt.document.core.iface.Container;

import unnamed.ContextInsertSession;
import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.ParameterValue;
import unnamed.PreviewSession;
import unnamed.PreviewSessionContext;

public class DeviceOrPreviewDeviceProxy extends DelegatingDeviceProxy implements ObjectThatWantsToInitAndDisposeOnEventThread {
    private final ChannelProxy mCursorChannelProxy;
    /**
     * True from when invalidatePreviewDevice schedules an update until updatePreviewDevice runs.
     * While it is set, the delegate target must not be recomputed, as the asserts in
     * updateDelegateTarget and computeDelegateTarget require.
     */
    private boolean mHasInvalidatedPreviewDevice;
    private Device2 mPreviewDevice;
    private PreviewSession mPreviewSession;
    private final EventHandler mContextInsertSessionListener = event -> {
        final ContextInsertSession value = (ContextInsertSession) ((EventArgs) event).getValue();
        setContextInsertSession(value);
    };
    private final ParameterValue mInvalidatePreviewDeviceListener = o -> invalidatePreviewDevice();

    protected DeviceOrPreviewDeviceProxy(final ControlSurfaceObject proxyObject, final Device device, final ChannelProxy cursorChannelProxy) {
        super(proxyObject, device);
        this.mCursorChannelProxy = cursorChannelProxy;
    }

    @Override
    public Class getTargetType() {
        return Device2.class;
    }

    @Override
    public void initOnEventThread() {
        assert check(isDocumentThread());

        ContextInsertSession contextInsertSession = ContextInsertSession.getCurrent();
        contextInsertSession.addListener(mContextInsertSessionListener);

        mCursorChannelProxy.getTargetValue().addListener(mInvalidatePreviewDeviceListener);
    }

    @Override
    public void disposeOnEventThread() {
        assert check(isDocumentThread());

        ContextInsertSession contextInsertSession = ContextInsertSession.getCurrent();
        contextInsertSession.removeListener(mContextInsertSessionListener);

        mCursorChannelProxy.getTargetValue().removeListener(mInvalidatePreviewDeviceListener);

        // The preview session listeners are added in setPreviewSession rather than at init, so
        // they are removed here only if a session is still held.
        if (mPreviewSession != null) {
            mPreviewSession.removeStateListener(mInvalidatePreviewDeviceListener);
            mPreviewSession.removeDeviceListener(mInvalidatePreviewDeviceListener);
            mPreviewSession = null;
        }
    }

    @Override
    protected void connectToTarget(Device2 device) {
        assert check(isDocumentThread());
    }

    @Override
    protected void disconnectFromTarget(Device2 device) {
        assert check(isDocumentThread());
    }

    @Override
    protected void targetChanged() {
        super.targetChanged();

        // Recomputing the preview device first clears any pending invalidation flag, which
        // updateDelegateTarget asserts is clear.
        updatePreviewDevice();

        updateDelegateTarget();
    }

    private void updateDelegateTarget() {
        assert check(isDocumentThread());
        assert check(!mHasInvalidatedPreviewDevice);

        Device2 proxyTarget = computeDelegateTarget();

        // Only a newly chosen target is checked for a document; a target equal to the delegate's
        // current one is passed on as is.
        if (proxyTarget != null && proxyTarget != getDelegateProxy().getTarget()) {
            // A new target that no longer belongs to a document is not used:
            if (proxyTarget.getDocument() == null) {
                assert check(false);
                proxyTarget = null; // Clear it instead:
            }
        }

        setDelegateTarget(proxyTarget);
    }

    private Device2 computeDelegateTarget() {
        assert check(!mHasInvalidatedPreviewDevice);

        Device2 proxyTarget = getTarget();
        if (mPreviewDevice == null) {
            return proxyTarget;
        }

        // The preview device replaces the own target only when both sit in the same container.
        // With no own target, the cursor channel's target serves as the container to compare
        // against. For example, with own target null and cursor channel on track T, a preview in T
        // yields the preview device, and a preview elsewhere yields null.
        Container bestContainer = (proxyTarget != null ? (Container) proxyTarget.getContainer() : (Container) mCursorChannelProxy.getTarget());
        Container previewContainer = (Container) mPreviewDevice.getContainer();
        assert check(previewContainer != null);

        if (bestContainer != previewContainer)
            return (proxyTarget);

        return (mPreviewDevice);
    }

    private void setPreviewDevice(Device2 previewDevice) {
        assert check(isDocumentThread());

        if (previewDevice != mPreviewDevice) {
            mPreviewDevice = previewDevice;

            updateDelegateTarget();
        }
    }

    private void setContextInsertSession(ContextInsertSession insertSession) {
        assert check(isDocumentThread());

        // Only an insert session whose context is a PreviewSessionContext yields a preview
        // session; a null session or any other context clears it.
        if (insertSession != null) {
            final Object context = insertSession.getContext();
            if (context instanceof PreviewSessionContext) {
                final PreviewSessionContext previewSessionContext = (PreviewSessionContext) context;
                final PreviewSession previewSession = previewSessionContext.getPreviewSession();
                assert check(previewSession != null);
                setPreviewSession(previewSession);
                return;
            }
        }
        setPreviewSession(null);
    }

    private void setPreviewSession(PreviewSession session) {
        assert check(isDocumentThread());
        // Listeners move from the old session to the new one, and the preview device is
        // invalidated so the next end-of-event update reads the new session's device.
        if (session != mPreviewSession) {
            if (mPreviewSession != null) {
                mPreviewSession.removeStateListener(mInvalidatePreviewDeviceListener);
                mPreviewSession.removeDeviceListener(mInvalidatePreviewDeviceListener);
            }

            mPreviewSession = session;

            if (mPreviewSession != null) {
                mPreviewSession.addStateListener(mInvalidatePreviewDeviceListener);
                mPreviewSession.addDeviceListener(mInvalidatePreviewDeviceListener);
            }

            invalidatePreviewDevice();
        }
    }

    @Override
    public void browseToReplaceDevice() {
        assert check(isControlSurfaceThread());
        deprecated(2, 7, "Use replaceDeviceInsertionPoint().browse() instead.");
        exec(this::doBrowseToReplaceDevice);
    }

    private void doBrowseToReplaceDevice() {
        assert check(isDocumentThread());
        Device2 device = getTarget();
        if (device != null) {
            ContextInsertSession.openReplaceBrowser(null, device);
        }
    }

    /**
     * Repeated calls within one event collapse into a single scheduled updatePreviewDevice.
     */
    private void invalidatePreviewDevice() {
        if (!mHasInvalidatedPreviewDevice) {
            mHasInvalidatedPreviewDevice = true;
            runAtEndOfEvent(this::updatePreviewDevice);
        }
    }

    private void updatePreviewDevice() {
        assert check(isDocumentThread());
        mHasInvalidatedPreviewDevice = false;
        Device2 previewDevice = calculatePreviewDevice();
        setPreviewDevice(previewDevice);
    }

    /**
     * Returns null when no session exists or the session is inactive, so an inactive preview falls
     * back to the own target in computeDelegateTarget.
     */
    private Device2 calculatePreviewDevice() {
        if (mPreviewSession == null) {
            return null;
        }

        if (!mPreviewSession.isActive())
            return (null);

        return mPreviewSession.getPreviewDevice();
    }
}
