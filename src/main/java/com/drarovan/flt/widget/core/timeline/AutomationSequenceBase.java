/*
 * Holds an optional sequence handle and a lazily built expression context for a sequence-backed
 * timeline element. onAttach binds the handle if one is set, and onDetach unbinds it and clears
 * it. getExpressionContext builds the context on first use and keeps it until
 * clearExpressionContext drops it. The many accessor overrides resolve to one of two things. Some
 * return the shared SequenceSettings singleton. The others return a duplicate of this element made
 * by toSnapshot.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValueRef;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueRef;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import unnamed.Assertions;
import unnamed.SequenceHandle;
import unnamed.SequenceSpec;
import unnamed.ActionRef;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.ItemAccess;
import unnamed.CellWidgetBase;
import unnamed.SettingsSource;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;

public abstract class AutomationSequenceBase
    extends BaseSequenceElement implements SequenceSpec
{

    protected AutomationSequenceBase()
    {
    }

    @Override
    public void onAttach()
    {
        // The base class attaches first. The handle starts out null, so only a handle set before
        // attachment is bound here.
        super.onAttach();
        if (automationSequence != null)
        {
            bindSequence(automationSequence);
        }
    }

    @Override
    public void onDetach()
    {
        // Callers must already have put the element into the detached state before this runs, or
        // the check fails.
        assert Assertions.verify(! isAttached());
        if (automationSequence != null)
        {
            // The handle is unbound before the field is cleared, so the hook still receives it.
            // After this, a later onAttach binds nothing until a new handle is set.
            unbindSequence(automationSequence);
            automationSequence = null;
        }
        // The base class detaches last, which reverses the order used in onAttach.
        super.onDetach();
    }

    public TimelineSnapshot toSnapshot()
    {
        // Each call opens a new DuplicationSession and returns its duplicate of this element.
        // Several accessors below delegate here, so each of those calls gets its own result rather
        // than this instance.
        return (TimelineSnapshot) new  DuplicationSession().duplicate((TimelineSnapshot) this);
    }

    public SequenceSettings getDefaultSettings()
    {
        // Every instance returns the same singleton, so the settings are shared rather than held
        // per element.
        return SequenceSettings.INSTANCE;
    }

    @Override
    public ValueRef getSequenceRes()
    {
        // Each call builds a new ObjectValueRef through createSequence, so the element must be
        // registered.
        return createSequence();
    }

    /**
     * This is a hook for subclasses. The base version only requires a non-null handle, which
     * onAttach guarantees.
     */
    protected void bindSequence(SequenceHandle sequence)
    {
        assert sequence != null;
    }

    protected void unbindSequence(SequenceHandle sequence)
    {
        assert sequence != null;
    }

    public ObjectValueRef createSequence()
    {
        // The reference pairs this element with the value of the shared default settings.
        assert isRegistered();
        return new ObjectValueRef(this, getDefaultSettings()
                .getSettingsValue());
    }

    public SequenceHandle getSequence()
    {
        // This is null until a subclass assigns the protected field, and null again after
        // onDetach.
        return automationSequence;
    }

    @Override
    public boolean isSequenceBacked()
    {
        return true;
    }

    @Override
    public EvaluationContext getExpressionContext()
    {
        // The context is created on the first call after initialization and reused by later calls.
        assert isInitialized();
        assert isSequenceBacked();
        if (expressionContext == null)
        {
            expressionContext = createExpressionContext();
        }
        return expressionContext;
    }

    @Override
    protected void clearExpressionContext()
    {
        assert isSequenceBacked();
        super.clearExpressionContext();
        // Clearing the cache makes the next getExpressionContext call rebuild the context through
        // createExpressionContext.
        expressionContext = null;
    }

    protected void setupExpressionContext(EvaluationContext ctx)
    {
        super.setupExpressionContext(ctx);
        // Expressions see a fresh sequence reference under the name "automation_sequence". Because
        // createSequence asserts registration, the context can only be set up on a registered
        // element.
        ctx.setVariable("automation_sequence", createSequence());
    }

    @Override
    public void validate() throws InvariantFailedException
    {
        super.validate();
        // When a sequence source exists, a bound handle must be present. Without a source, no
        // handle is required.
        assert Assertions.verify(hasSequenceSource() ? (getSequence() != null) : true);
    }

    /**
     * This is set by subclasses and bound or unbound by onAttach and onDetach.
     */
    protected SequenceHandle      automationSequence = null;
    private EvaluationContext expressionContext;

    /**
     * From here on, type-like accessors return the shared settings singleton and instance-like
     * accessors return a new duplicate through toSnapshot.
     */
    @Override
    public ItemDescriptor getSettings()
    {
        return getDefaultSettings();
    }

    @Override
    public Res getRes()
    {
        return toSnapshot();
    }

    @Override
    public ClipHeaderContentWidget getDefaultSettingsSource()
    {
        return getDefaultSettings();
    }

    @Override
    public BaseSequenceElement getBaseSource()
    {
        return toSnapshot();
    }

    @Override
    public BackgroundPainterType getSettingsSource()
    {
        return getDefaultSettings();
    }

    @Override
    public BackgroundPainter getBackgroundPainter()
    {
        return toSnapshot();
    }

    @Override
    public BaseItemType getItemType()
    {
        return getDefaultSettings();
    }

    @Override
    public BaseItem getBaseItem()
    {
        return toSnapshot();
    }

    @Override
    public CellWidgetBase getCellWidget()
    {
        return getDefaultSettings();
    }

    @Override
    public ItemAccess getItemAccess()
    {
        return toSnapshot();
    }

    @Override
    public WidgetSpec getWidgetSpec()
    {
        return getDefaultSettings();
    }

    @Override
    public Target getTarget()
    {
        return toSnapshot();
    }

    @Override
    public AbstractSpec getSpec()
    {
        return getDefaultSettings();
    }

    @Override
    public ActionRef getActionRef()
    {
        return toSnapshot();
    }

    @Override
    public ModelObject getModelObject()
    {
        return toSnapshot();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return getDefaultSettings();
    }

    @Override
    public Object clone()
    {
        // Cloning yields a duplicate made by toSnapshot instead of the result of Object.clone.
        return toSnapshot();
    }
}
