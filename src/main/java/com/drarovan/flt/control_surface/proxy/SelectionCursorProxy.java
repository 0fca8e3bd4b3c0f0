/*
 * Turns a document-side ResultHolder into a steppable cursor for controller scripts. The holder's
 * cursor item is pushed into a second proxy, and next, previous, first and last requests change
 * the holder's selection. On every holder event, cursorChanged re-reads the cursor item and passes
 * it to the second proxy only if its class fits that proxy's target type. It then recomputes
 * hasNext and hasPrevious. The select* methods arrive on the control-surface thread and use exec,
 * while connect, disconnect, select and the do* methods assert the document thread.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.ramona.core.Res;

import unnamed.EventHandler;
import unnamed.SteppableCursor;
import unnamed.ResultHolder;

public class SelectionCursorProxy extends ControlSurfaceProxy<ResultHolder> implements SteppableCursor
{
    /**
     * The second proxy must be non-null. Its target type decides which items count as valid, and
     * its target is replaced on every cursor change.
     */
    public SelectionCursorProxy(final ControlSurfaceObject parent, final ControlSurfaceProxy proxyToUpdateWithCursor)
    {
        super(parent);

        assert check(proxyToUpdateWithCursor != null);
        mProxyToUpdateWithCursor = proxyToUpdateWithCursor;

        mHasNextValue = new ComputedBooleanValue(this);
        mHasPreviousValue = new ComputedBooleanValue(this);
    }

    @Override
    public Class getTargetType()
    {
        return ResultHolder.class;
    }

    @Override
    protected void connectToTarget(final ResultHolder target)
    {
        assert check(isDocumentThread());

        // The listener is added before cursorChanged runs once, so the second proxy and both flags
        // match the holder's state immediately rather than after the first event.
        target.addListener(mCursorListener);

        cursorChanged();
    }

    @Override
    protected void disconnectFromTarget(final ResultHolder target)
    {
        assert check(isDocumentThread());

        target.removeListener(mCursorListener);

        // After disconnect the second proxy has no target and both flags read false.
        mProxyToUpdateWithCursor.clearTarget();

        mHasNextValue.setBoolValue(false);
        mHasPreviousValue.setBoolValue(false);
    }

    @Override
    public void selectPrevious()
    {
        assert check(isControlSurfaceThread());

        exec(this::doSelectPrevious);
    }

    /**
     * The holder supplies the neighbouring item. When there is none, for example already at the
     * start, the selection is left as it is. Unlike select, the neighbour is not passed through
     * getValidItem.
     */
    private void doSelectPrevious()
    {
        assert check(isDocumentThread());

        final ResultHolder rh = getTarget();
        if (rh != null)
        {
            final Res prev = rh.getPrevious();
            if (prev != null)
            {
                rh.selectItem(prev);
            }
        }
    }

    @Override
    public HardwareActionBindable selectPreviousAction()
    {
        return new DocumentAction(this, this::doSelectPrevious);
    }

    /**
     * Calls doSelectPrevious directly without exec, so the caller must already be on the document
     * thread for its assert to hold.
     */
    @Override
    public void doStepBackwards()
    {
        doSelectPrevious();
    }

    @Override
    public void selectNext()
    {
        assert check(isControlSurfaceThread());

        exec(this::doSelectNext);
    }

    private void doSelectNext()
    {
        assert check(isDocumentThread());

        final ResultHolder rh = getTarget();
        if (rh != null)
        {
            final Res next = rh.getNext();
            if (next != null)
            {
                rh.selectItem(next);
            }
        }
    }

    @Override
    public HardwareActionBindable selectNextAction()
    {
        return new DocumentAction(this, this::doSelectNext);
    }

    @Override
    public void doStepForwards()
    {
        doSelectNext();
    }

    @Override
    public void selectFirst()
    {
        assert check(isControlSurfaceThread());

        exec(this::doSelectFirst);
    }

    /**
     * First means the holder's primary result, filtered by getValidItem. Nothing is selected when
     * it is missing or of the wrong class.
     */
    private void doSelectFirst()
    {
        assert check(isDocumentThread());

        final ResultHolder rh = getTarget();
        if (rh != null)
        {
            final Res first = getFirstItem();
            if (first != null)
            {
                rh.selectItem(first);
            }
        }
    }

    @Override
    public void selectLast()
    {
        assert check(isControlSurfaceThread());

        exec(this::doSelectLast);
    }

    /**
     * Last means the holder's secondary result, with the same filtering as doSelectFirst.
     */
    private void doSelectLast()
    {
        assert check(isDocumentThread());

        final ResultHolder rh = getTarget();
        if (rh != null)
        {
            final Res last = getLastItem();
            if (last != null)
            {
                rh.selectItem(last);
            }
        }
    }

    /**
     * Valid means non-null and of the second proxy's target type or a subtype of it. An item whose
     * class extends that type passes; null always fails.
     */
    private boolean isValidItem(final Res item)
    {
        return item != null && mProxyToUpdateWithCursor.getTargetType().isAssignableFrom(item.getClass());
    }

    protected Res getValidItem(final Res item)
    {
        assert check(isDocumentThread());

        return isValidItem(item) ? item : null;
    }

    private Res getFirstItem()
    {
        assert check(isDocumentThread());
        assert check(getTarget() != null);

        return getValidItem(getTarget().getPrimaryResult());
    }

    private Res getLastItem()
    {
        assert check(isDocumentThread());
        assert check(getTarget() != null);

        return getValidItem(getTarget().getSecondaryResult());
    }

    @Override
    public BooleanValue hasNext()
    {
        return mHasNextValue;
    }

    @Override
    public BooleanValue hasPrevious()
    {
        return mHasPreviousValue;
    }

    @Override
    public void addCanSelectPreviousObserver(final BooleanValueChangedCallback callback)
    {
        deprecated(1, 2, "Use hasPrevious().addValueObserver(callback) instead");
        mHasPreviousValue.addValueObserver(callback);
    }

    @Override
    public void addCanSelectNextObserver(final BooleanValueChangedCallback callback)
    {
        deprecated(1, 2, "Use hasNext().addValueObserver(callback) instead");
        mHasNextValue.addValueObserver(callback);
    }

    /**
     * With a valid cursor item, the flags follow the holder's neighbours. With none, hasNext is
     * true only if a valid first item exists, and hasPrevious only if a valid last item exists.
     */
    private void cursorChanged()
    {
        assert check(isDocumentThread());
        assert check(getTarget() != null);

        final ResultHolder rh = getTarget();

        final Res item = getValidItem(rh.getCursorItem());
        mProxyToUpdateWithCursor.setTarget(item);

        if (item != null)
        {
            mHasNextValue.setBoolValue(rh.getNext() != null);
            mHasPreviousValue.setBoolValue(rh.getPrevious() != null);
        }
        else
        {
            final Res first = getFirstItem();
            mHasNextValue.setBoolValue(first != null);
            mHasPreviousValue.setBoolValue(getLastItem() != null);
        }
    }

    /**
     * Read from the second proxy rather than from the holder, so it gives whatever cursorChanged
     * last assigned there.
     */
    public Res getCursor()
    {
        return (Res) mProxyToUpdateWithCursor.getTarget();
    }

    /**
     * The item is checked with getValidItem first, so null or an item of the wrong class leaves
     * the selection unchanged.
     */
    public void select(final Res item)
    {
        assert check(isDocumentThread());

        final ResultHolder rh = getTarget();

        if (rh != null)
        {
            final Res validItem = getValidItem(item);
            if (validItem != null)
            {
                rh.selectItem(validItem);
            }
        }
    }

    /**
     * Every holder event triggers a full cursorChanged; the event's contents are not inspected.
     */
    private final EventHandler mCursorListener = event -> cursorChanged();
    private final ControlSurfaceProxy mProxyToUpdateWithCursor;
    private final ComputedBooleanValue mHasNextValue;
    private final ComputedBooleanValue mHasPreviousValue;
}
