/*
 * Keeps a control binding in step with a ParameterMapping. Whenever the mapping changes, refresh
 * tears down the previous attachment, rebuilds the binding from the mapping's action, channel and
 * index, and attaches the action to the current target. Subclasses only supply the raw and direct
 * binding factories. mappingTarget and mappingAction are snapshots taken in refresh, so detach
 * undoes what the last attach used even if the mapping has changed since. refresh, setBinding and
 * createBinding assert they run on the document thread, and dispose removes both listeners.
 */
package unnamed;

abstract class ParameterMappingBinding {

    /**
     * The active binding; only setBinding replaces it, deactivating the old one first.
     */
    private
    ControlBinding binding;
    protected final ParameterMapping mapping;
    private com.drarovan.ramona.core.DocumentObject mappingTarget;
    private ControllerMappingAction mappingAction;
    /**
     * Set only when the mapping had no target at construction; cleared once the target appears in
     * rebind, or in dispose.
     */
    private
    ParameterValue actionListener;
    private final
    ParameterValue parameterListener;
    private static final boolean assertionsOff = !SurfaceParent.class.desiredAssertionStatus();
    final
    SurfaceParent context;

    protected
    ParameterMappingBinding(
        final SurfaceParent context, final ParameterMapping mapping)
    {
        super();
        this.context = context;
        parameterListener = obj -> onMappingChanged();
        this.mapping = mapping;
        // With no target yet, refresh builds the binding but skips attach; this listener waits for
        // the target and triggers rebind.
        if ((mapping.target()) == null)
        {
            actionListener =
                    obj -> rebind();
            mapping.addTargetListener(actionListener);
        }
        mapping.addListener(parameterListener);
        // Runs after mapping is assigned, since refresh reads it for the first snapshot.
        refresh();
    }

    public
    ParameterMapping getMapping()
    {
        return mapping;
    }

    public
    void dispose()
    {
        if (actionListener != null)
        {
            mapping.removeTargetListener(actionListener);
            actionListener = null;
        }
        mapping.removeListener(parameterListener);
        // Detaches only when both snapshots exist, which is the same condition under which refresh
        // attached.
        if (mappingTarget != null && mappingAction != null)
        {
            detach();
        }
        // Passing null deactivates the current binding and leaves none.
        setBinding(null);
    }

    protected final
    void refresh()
    {
        if (!assertionsOff && !context.check(context.isDocumentThread()))
        {
            throw new AssertionError();
        }
        if (mappingTarget != null && mappingAction != null)
        {
            detach();
        }
        mappingTarget = mapping.target();
        mappingAction = mapping.action();
        setBinding(createBinding());
        if (mappingTarget != null && mappingAction != null)
        {
            attach();
        }
    }



    private
    void setBinding(final ControlBinding newBinding)
    {
        if (!assertionsOff && !context.check(context.isDocumentThread()))
        {
            throw new AssertionError();
        }
        // The identity check avoids deactivating and reactivating the same binding object.
        if (newBinding == binding)
        {
            return;
        }
        if (binding != null)
        {
            binding.deactivate();
        }
        binding = newBinding;
        if (binding != null)
        {
            binding.activate();
        }
    }

    private
    ControlBinding createBinding()
    {
        if (!assertionsOff && !context.check(context.isDocumentThread()))
        {
            throw new AssertionError();
        }
        final ControllerMappingAction action = mapping.action();
        // With no action there is no binding, and refresh then skips attach because mappingAction
        // is also null.
        if (action == null)
        {
            return null;
        }
        if (action instanceof RawMappingAction)
        {
            return newRawBinding(mapping.channel(), mapping.index());
        }
        if (mappingAction instanceof DirectMappingAction)
        {
            return newDirectBinding(mapping.channel(), mapping.index());
        }
        throw new IllegalStateException(
                "Unknown mapping action type "
                        + action.type().name());
    }

    /**
     * Fired by the target listener. It unregisters that listener so it runs at most once, then
     * refresh attaches to the newly arrived target.
     */
    private
    void rebind()
    {
        if (!assertionsOff && !context.check(mapping.target() != null))
        {
            throw new AssertionError();
        }
        if (!assertionsOff && !context.check(actionListener != null))
        {
            throw new AssertionError();
        }
        if (!assertionsOff && !context.check(mappingTarget == null))
        {
            throw new AssertionError();
        }
        mapping.removeTargetListener(actionListener);
        actionListener = null;
        refresh();
    }

    protected
    void onMappingChanged()
    {
        refresh();
    }


    protected abstract
    RawBinding newRawBinding(final int channel, final int index);

    protected abstract
    DirectBinding newDirectBinding(final int channel, final int index);

    /**
     * Binds the action to the control that the binding's source address resolves to on the
     * context's MappingSurface. Raw actions get a channel and data pair. Direct actions get the
     * relative control when the binding is a RelativeBinding, and the absolute control otherwise.
     * If the target is not of the matching mappable type, the action stays unbound, but the
     * binding is still attached to the mapping.
     */
    private
    void attach()
    {
        if (!assertionsOff && !context.check(binding != null))
        {
            throw new AssertionError();
        }
        if (!assertionsOff && !context.check(mappingTarget != null))
        {
            throw new AssertionError();
        }
        if (!assertionsOff && !context.check(mappingAction != null))
        {
            throw new AssertionError();
        }
        if (!assertionsOff && !context.check(mappingAction.target() == null))
        {
            throw new AssertionError();
        }
        if (!assertionsOff && !context.check(mappingTarget == mapping.target()))
        {
            throw new AssertionError();
        }
        if (!assertionsOff && !context.check(mappingAction == mapping.action()))
        {
            throw new AssertionError();
        }
        if (!assertionsOff && !context.check(context.getTarget() != null))
        {
            throw new AssertionError();
        }
        if (mappingAction instanceof RawMappingAction)
        {
            final RawMappingAction rawAction = (RawMappingAction) mappingAction;
            if (!assertionsOff && !context.check(rawAction.boundTarget() == null))
            {
                throw new AssertionError();
            }
            if (mappingTarget instanceof RawMappable)
            {
                final RawAddress address = ((MappingSurface) context.getTarget()).rawAddress(binding.source().address());
                rawAction.bind(address.channel(), address.data(), (RawMappable) mappingTarget);
            }
        }
        else
        {
            final DirectMappingAction directAction = (DirectMappingAction) mappingAction;
            if (mappingTarget instanceof DirectMappable)
            {
                directAction.bind(
            (
                (binding instanceof RelativeBinding)
                    ? ((MappingSurface) context.getTarget()).relativeControl(binding.source().address())
                    : ((MappingSurface) context.getTarget()).absoluteControl(binding.source().address())
            )
                   ,
                mappingTarget);
            }
        }
        binding.attach(mapping);
    }

    private
    void detach()
    {
        if (!assertionsOff && !context.check(binding != null))
        {
            throw new AssertionError();
        }
        if (!assertionsOff && !context.check(mappingTarget != null))
        {
            throw new AssertionError();
        }
        if (!assertionsOff && !context.check(mappingAction != null))
        {
            throw new AssertionError();
        }
        // Runs for both action kinds; the type checks made in attach are not repeated here.
        mappingAction.unbind();
        binding.detach(mapping);
    }

}
