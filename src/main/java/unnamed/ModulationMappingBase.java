/*
 * Shared base for GUI nodes that show one ModulationMapping, which it holds in the context field.
 * endInit calls onAttach once a mapping is set, and dispose calls onDetach and then clears the
 * mapping, so subclasses get attach and detach hooks around their life. The node is bindable: it
 * lazily builds and caches an evaluation scope, and it registers itself in that scope as
 * "modulation_mapping". Accessors that return a descriptor all return the one shared descriptor
 * instance. Accessors that return a node or object build a new duplicate on every call.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.EvaluationScope;

/**
 * Base of the representation of a ModulationMapping in the GUI.
 *
 */
public abstract class ModulationMappingBase extends BaseNode implements ModulationContextOwner 
{
	/**
	 * Null until setContext runs, and null again after dispose. Methods that read it without a
	 * check need a mapping to be attached.
	 */
	protected ModulationMapping context;
	/**
	 * Evaluation scope built on first use by getEvaluator. resetEvaluator drops it so the next
	 * call builds it again.
	 */
	private EvaluationScope cachedEvaluator;

	protected ModulationMappingBase() {
	}
	
    protected final void setContext(final ModulationMapping context) {
        // A null mapping is rejected, so onAttach and onDetach only ever receive a mapping that
        // was set.
        assert Assertions.check(context != null);
        this.context = context;
    }
    
    @Override
    public void endInit() {
        super.endInit();
        if (context != null) {
            onAttach(context);
        }
    }
    
    @Override
    public void dispose() {
        // The node must be inactive before disposal. The mapping is detached before the base
        // dispose runs, and the field is cleared so later calls can see that nothing is attached.
        assert Assertions.check(! isActive());
        if (context != null) {
            onDetach(context);
            context = null;
        }
        super.dispose();
    }
	
	/**
	 * Every call makes a new DuplicationSession and returns a new duplicate. The casts require the
	 * node to be a ModulationMappingView, otherwise a ClassCastException is thrown.
	 */
	public ModulationMappingView copy() {
        DuplicationSession session = new DuplicationSession();
        return (ModulationMappingView) session.duplicate((ModulationMappingView) this);
    }
	
    public ModulationMappingDescriptor getDescriptor() {
        return ModulationMappingDescriptor.INSTANCE;
    }

    @Override
    public AbstractBinding getBindingModel() {
        // Builds a new ResParameter on each call, so two calls give two distinct model objects.
        return createModel();
    }
	
    /**
     * Hook run from endInit. It does nothing here, and subclasses override it to react to the
     * attached mapping.
     */
    protected void onAttach(ModulationMapping ctx) {
        assert ctx != null;
    }

    protected void onDetach(ModulationMapping ctx) {
        assert ctx != null;
    }
    
	/**
	 * Runs as a callback of the mapping it shows: the view is drawn anew.
	 */
	@Override
	public void execute() {
		repaint();
	}

	public ModulationMapping getModulationMapping() {
		return context;
	}

	/**
	 * The view's label: the description of the mapped parameter; the kind's name while the view
	 * shows no mapping.
	 */
	@Override
	public String getLabel() {
		return context != null && context.getSource() != null
			? ParameterNames.describe(context.getSource(), false) : getDescriptor().getName();
	}
	
	public ResParameter createModel() {
        // Only valid after initialization. The resource type comes from the shared descriptor.
        assert isInitialized();
		return new ResParameter(this, getDescriptor().getResourceType());
	}
	
    @Override
    public boolean isBindable() {
        return true;
    }
	
    @Override
    public EvaluationScope getEvaluator() {
        // Needs a scope and a bindable node. The first call stores the result, and later calls
        // return the same scope until resetEvaluator clears it.
        assert hasScope();
        assert isBindable();
        if (cachedEvaluator == null) {
            cachedEvaluator = createEvaluator();
        }
        return cachedEvaluator;
    }
    
    @Override
    protected void resetEvaluator() {
        assert isBindable();
        super.resetEvaluator();
        // The cache is cleared after the base reset, so the next getEvaluator call builds the
        // scope from the current state.
        cachedEvaluator = null;
    }
    
    @Override
    protected void populate(final EvaluationScope se) {
        super.populate(se);
        // Scripts evaluated in this scope can reach the node under this name, and each populate
        // call binds a new model object.
        se.define("modulation_mapping", createModel());
    }
	
    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
        // When a context value is expected, a mapping must be attached. Otherwise the check always
        // passes.
        assert Assertions.check(hasContextValue() ? getModulationMapping() != null : true);
    }

    
    // ------------------------------------------------------------------------
    // --  Duplication and Binding Accessors
    
    @Override
	public ModulationMappingDescriptor getItemDescriptor() {
		return getDescriptor();
	}
	
	@Override
	public Res asResource() {
		// Converting to a resource yields a new duplicate and not this node. The other
		// node-returning accessors below do the same.
		return copy();
	}

	@Override
	public BaseNodeDescriptor asDescribed() {
		return getDescriptor();
	}

	@Override
	public BaseNode asModelBase() {
		return copy();
	}

	@Override
	public ComponentDescriptor asTagged() {
		return getDescriptor();
	}

	@Override
	public Component asBooleanTarget() {
		return copy();
	}

	@Override
	public WidgetDescriptor asCellWidget() {
		return getDescriptor();
	}

	@Override
	public Widget asItemAccess() {
		return copy();
	}

	@Override
	public TargetDescriptor asWidgetSpec() {
		return getDescriptor();
	}

	@Override
	public Target asTarget() {
		return copy();
	}

	@Override
	public ItemLinkDescriptor asSpec() {
		return getDescriptor();
	}

	@Override
	public ItemLink asItemLink() {
		return copy();
	}

	@Override
	public ModelObject asModelObject() {
		return copy();
	}

	@Override
	public ModelObjectDescriptor asItemFactory() {
		return getDescriptor();
	}

	@Override
	public Definition asDefinition() {
		return getDescriptor();
	}

	@Override
	public BaseDefinition getBaseDefinition() {
		return getDescriptor();
	}

	@Override
	public BaseNode asNode() {
		return copy();
	}

	@Override
	public com.drarovan.ramona.core.ModelNode asModelNode() {
		return copy();
	}
	
    @Override
    public Object clone() {
    	// Cloning goes through the duplication session, so it behaves like copy rather than a
    	// field-by-field copy.
    	return copy();
    }
    
}
