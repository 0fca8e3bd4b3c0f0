/*
 * Tracks a chosen set of a device's parameters by id and reports their display strings to a
 * control surface callback. setObservedParameterIds runs on the control surface thread, normalises
 * the ids and hands them to the document thread through owner.exec. There,
 * doSetObservedParameterIds detaches from the previous set, resolves each id on the owner's
 * current target and attaches to ChainView parameters. Initial display values are then queued back
 * to the callback through the owner.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ChainView;
import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.ListFilters;
import unnamed.ResourceOwner;

class DeviceProxy$DirectParamterDisplayedValueObserverInfo implements EventHandler<EventArgs>, DirectParameterValueDisplayObserver {
    final DirectParameterDisplayedValueChangedCallback mCallback;
     final int mMaxChars;
     /**
      * The last sorted id array applied on the document thread, assigned after the initial values
      * are queued.
      */
     String[] mObservedParameterIds;

    public DeviceProxy$DirectParamterDisplayedValueObserverInfo(final DeviceProxy owner, final DirectParameterDisplayedValueChangedCallback callback, final int maxChars) {
        this.owner = owner;
        mCallback = callback;
        mMaxChars = maxChars;
    }

    final DeviceProxy owner;

    @Override
    public void setObservedParameterIds(final String[] parameterIds) {
        assert owner.check(owner.isControlSurfaceThread());

        String[] parameterIdsValidated;
        // Null and zero-length input both become a fresh empty array, so the document thread never
        // receives null. For example, {"b","a"} is applied as {"a","b"} while the caller keeps
        // {"b","a"}.
        if (parameterIds != null && parameterIds.length > 0) {
            // Make a sorted defensive copy:
            parameterIdsValidated = parameterIds.clone();
            Arrays.sort(parameterIdsValidated);
        } else {
            parameterIdsValidated = new String[0];
        }

        final String[] validatedParameterIds = parameterIdsValidated;
        owner.exec(() -> {
            doSetObservedParameterIds(validatedParameterIds);
        });
    }

    private void doSetObservedParameterIds(String[] parameterIds) {
        assert owner.check(owner.isDocumentThread());
        assert owner.check(parameterIds != null);
        assert owner.check(ListFilters.containsNoNulls(parameterIds));

        // Listeners from the previous set are removed and the list emptied before the new ids are
        // resolved, so a parameter present in both sets is registered only once.
        if (mObservedPluginParameters != null) {
            for (final Object mObservedPluginParameter : mObservedPluginParameters) {
                ChainView view = (ChainView) mObservedPluginParameter;
                view.removeListener(this);
            }
            mObservedPluginParameters.clear();
        }

        assert owner.check(mObservedPluginParameters == null || mObservedPluginParameters.isEmpty());

        final Device2 device = owner.getTarget();
        // displayValues lines up index by index with the sorted ids. An id with no matching
        // parameter, or any id when the device is null, gets an empty string.
        final String[] displayValues = new String[parameterIds.length];
        if (device != null) {

            for (int i = 0; i < parameterIds.length; i++) {
                final ResourceOwner param = device.getParameter(parameterIds[i]);
                assert owner.check(param != null);
                if (param != null) {

                    // Only ChainView parameters get a listener; other parameters still report
                    // their display value once.
                    if (param instanceof ChainView) {
                        final ChainView chainView = (ChainView) param;

                        if (mObservedPluginParameters == null) {
                            mObservedPluginParameters = new ArrayList(parameterIds.length);
                        }

                        assert owner.check(mObservedPluginParameters != null);
                        mObservedPluginParameters.add(chainView);
                        chainView.addListener(this);
                    }

                    displayValues[i] = param.getDisplayValue();
                } else {
                    displayValues[i] = "";
                }
            }
        } else {
            for (int i = 0; i < parameterIds.length; i++) {
                displayValues[i] = "";
            }
        }

        owner.queueNotifyDirectParameterInitialDisplayedValues(mCallback, parameterIds, displayValues);
        mObservedParameterIds = parameterIds;
    }

    /**
     * Created on the first ChainView parameter and sized to the id count.
     */
    private List mObservedPluginParameters;

    @Override
    public void eventOccurred(final EventArgs eventArgs) {
    }
}
