/*
 * Builds and runs the on-screen widget for one modulation mapping. The build step lays out a row
 * with a close button, a value slider, a feedback-delay icon, a transfer-function picker and an
 * amount field. Opacities are bound to the mapping's state and to mouse hover. Listeners on the
 * mapping show, rebuild or hide a second panel that holds a slider for the selected target
 * parameter. The background is tinted when a candidate parameter from the owner can map to the
 * source. Mouse presses are routed to select, enable-toggle or drag handlers. create must be used,
 * so that build runs before endInit, and dispose removes the same listener instances that build
 * added.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

import com.drarovan.flt.document.core.iface.ParameterBinding;
import com.drarovan.flt.document.core.iface.TempoTrack;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.core.ValueBinding;
import com.drarovan.ramona.core.ValueEvent;

/**
 * Representation of a ModulationMapping in the GUI.
 *
 */
public class ModulationMappingView extends ModulationMappingBase implements ModulationSelectable, 
    ModulationEditable, ModulationHost {
	/**
	 * Opacity of the whole view while the mapping's value provider reads false. It is static, so
	 * changing it affects every view that binds afterwards.
	 */
	public static double inactiveOpacity = 0.4;
	/**
	 * Opacity of the transfer-function picker while its Boolean binding reads false. It is also
	 * static and shared.
	 */
	public static double dimmedOpacity = 0.2;
	/**
	 * Candidate parameter that passed the check in matchParameter. It stays package-visible
	 * because ModulationSelectHandler passes it to select.
	 */
	Parameter matchedParameter;
	/**
	 * Parameter given through setParameter. shouldShowParameter compares it by identity with the
	 * source and target parameters.
	 */
	private Parameter parameter;
	/**
	 * Owner that supplies candidate parameters. When build receives null, the nearest ancestor
	 * owner is looked up later.
	 */
	private ParameterOwner modulationOwner;
	private ContainerWidget container;
	/**
	 * Panel for the selected target parameter, or null while hidden. showPanel and hidePanel keep
	 * at most one instance in the container.
	 */
	private Target modulationPanel;
	/**
	 * Slider inside modulationPanel, or null while the panel is hidden. isHeld and the overlay
	 * arrow depend on it.
	 */
	private SliderWidget amountSlider;
	/**
	 * The three listeners are kept in fields so that dispose can remove exactly the instances that
	 * build registered.
	 */
	private ParameterValue enabledListener;
	private ParameterValue modulationListener;
	private ParameterValue repaintListener;
	/**
	 * True while the pointer is over the view. It dims the tint color and feeds the transfer
	 * picker's opacity binding.
	 */
	private BooleanHolder dimmedState = new BooleanHolder(false);
	
	/**
	 * Factory that enforces the order: build first, then endInit, which calls onAttach with the
	 * mapping already set.
	 */
	public static ModulationMappingView create(ModulationMapping mod, 
	        ParameterOwner modulationOwner, 
	        boolean isTarget, 
	        boolean invertable) {
	    final ModulationMappingView view = new ModulationMappingView();
	    view.build(mod, modulationOwner, isTarget, invertable);
        view.endInit();
        assert Checks.isValid(view.isMounted());
        return view;
	}
	
	protected ModulationMappingView() {
	}
	
    protected final void build(ModulationMapping mod, 
            ParameterOwner modulationOwner, 
            boolean isTarget, 
            boolean invertable) {
        // Initialization starts before setContext, so the context is in place by the time endInit
        // attaches it.
        super.beginInit();
        setContext(mod);
        
        // These fields are cleared before the widgets are built, so the panel logic starts from a
        // hidden state.
        this.matchedParameter = null;
        this.parameter = null;
        this.modulationPanel = null;
        
        final Parameter value = mod.getSource();
        final ParameterBinding model = mod.getBinding();
        this.modulationOwner = modulationOwner;
        
        // Set icon to selectable if we support the type
        final ResourceOwner itemDescr = model.getValueDescriptor();
        // If the descriptor is null, we just assume that we can connect
        final boolean compatible = itemDescr == null || value.accepts(itemDescr);

		container = ContainerWidget.createVertical(0);
        // The container and control row both start half transparent. The bound opacity at the end
        // of build then governs the whole view.
        container.setOpacity(0.5f);
		
        // Indicate the delay caused by feedback
        SvgView delayIcon = SvgView.create("transport_clock_time.svg");
        // The delay icon takes its color from the panel context, like the close button.
        delayIcon.setColor((TrackItemRef)getPanelContext().getIconColor());
        delayIcon.setTooltip("This modulation will be delayed by one audio buffer due to feedback");
        
        // The delay icon is only visible when the mapping is delayed
        bind(delayIcon.visibleProperty(), mod.getFeedbackDelayed());
        
        // Slider where the modulated value is visualized
        final SliderWidget amountSlider = createAmountSlider(invertable ? model.getValueSource(true) : mod.getSource().getValueSource(), isTarget, compatible);
        
        // Control to edit the amount
        final Target amountControl = createAmountControl(mod);     
        // Only the amount field expands, so extra row width goes to it.
        amountControl.setSizePolicy(SizePolicy.EXPAND);
        
        // Widget responsible for selecting the transfer function 
		final Target transferModePanel = createTransferControl(mod, isTarget);
        
        // This close button removes the binding from the source parameter. The panel's own close
        // button instead dismisses the mapping.
        final IconButton closeButton = createCloseButton(() -> {
            value.removeModulation(model);
        });
       
        final ContainerWidget controlBox = ContainerWidget.createHorizontal(0);
        controlBox.setOpacity(0.5f);
        controlBox.add(closeButton);
        controlBox.addSpacing(4L);
        controlBox.add(amountSlider);
        controlBox.addGap(2L);
        controlBox.add(delayIcon);
        controlBox.add(transferModePanel);
        controlBox.add(amountControl);
        
        final PassThroughValue inputValue = mod.getInputValue();
        // The picker's opacity maps the Boolean binding to 1 when true and to dimmedOpacity (0.2
        // by default) when false.
        final SourceBinding isSelectedIfBinding = new SourceBinding(this.dimmedState, new CurveMapper(inputValue, TransferFunction.LINEAR));
        final ValueBinding reverseIconBinding = new ValueBinding(isSelectedIfBinding, (Boolean isSelected) -> isSelected? 1 : dimmedOpacity);
        bind(transferModePanel.opacityProperty(), reverseIconBinding);
        
        // The row tooltip is set only when the binding has a value descriptor.
        if (itemDescr != null) {
            final String valueDisplayString = ParameterNames.describe(itemDescr, true);
            controlBox.setTooltip(valueDisplayString);
        }
        
		container.add(controlBox);
		
		setContent(container);
        setPadding(0);
        
        // When the enabled value changes, the target panel is shown or hidden. The Boolean event
        // value decides which, with isTarget passed through.
        enabledListener = (state) -> {
           updateTransferPanel(((Boolean) ((ValueEvent) state).getValue()).booleanValue(), isTarget);
        };
        
        mod.addEnabledListener(enabledListener);
        
        // When the mapping's resource parameter reports a new TempoTrack, the target panel is
        // rebuilt.
        modulationListener = (it) -> {
            updatePanel((TempoTrack) ((ValueEvent) it).getValue(), isTarget);
        };
        final ResParameter modulationParameter = mod.getResParameter();
        // A mapping without a resource parameter gets no listener. dispose performs the same null
        // check before removing it.
        if (modulationParameter != null) {
            modulationParameter.addListener(modulationListener);
        }
        
        repaintListener = (t) -> {
            repaint();                
        };
        mod.addRepaintListener(repaintListener);
        
        // The whole view is drawn at full opacity when the provider is true, and at
        // inactiveOpacity (0.4 by default) otherwise.
        final ValueBinding enabledBinding = new ValueBinding(mod.getValueProvider(), (Boolean isSelected) -> isSelected? 1 : inactiveOpacity);
        bind(opacityProperty(), enabledBinding);
        
        // Sets the starting panel state from the current selection, instead of waiting for the
        // first enabled event.
        updateTransferPanel(mod.isSelected(), isTarget);
        
        // Matches once against the owner's current parameter. onMount repeats this once ancestors
        // can be found.
        refreshOwnerParameter();
        
        repaint();
    }
    
    @Override
    public void dispose() {
    	// Listeners are removed before super.dispose, because the base dispose sets context to
    	// null and these calls read it.
    	context.removeEnabledListener(this.enabledListener);
    	final ResParameter nd = context.getResParameter();
    	if (nd != null) {
        	nd.removeListener(this.modulationListener);
    	}
    	
        context.removeRepaintListener(this.repaintListener);
    	super.dispose();
    }
    
    /** Matches against the current parameter of the owner. */
    private void refreshOwnerParameter() {
		// The ancestor is searched only when no owner was given. An owner found this way is kept
		// for later refreshes.
		if (modulationOwner == null) {
            modulationOwner = findAncestor(ParameterOwner.class);
        } 
        if (modulationOwner != null) {
    		final Parameter parameterValue = modulationOwner.getParameter();
    		// A null owner parameter leaves matchedParameter unchanged.
    		if (parameterValue != null) {
    			matchParameter(parameterValue);
    		}
        }
    }
    
    @Override
    public void onMount() {
        super.onMount();
        refreshOwnerParameter();
    }
    
    @Override
    protected void onUnmount() {
        // Leaving the tree drops any match, so an unmounted view draws no tint.
        matchParameter(null);
        super.onUnmount();
    }
    
	// ------------------------------------------------------------------------
	// --  Model Rendering
	
    @Override
	public void setParameter(Parameter param) {
        this.parameter = param;
        repaint();
	}
	
    /** Called whenever there is a new possible binding candidate. */
	@Override
	public void matchParameter(Parameter param) {
		// A match needs a candidate, a source descriptor and a positive canMapTo. Any failure
		// clears the match, and both branches repaint so the tint follows the change.
		if (param != null && getSourceDescriptor() != null && param.canMapTo(getSourceParameter(),getSourceDescriptor())) {
			this.matchedParameter = param;
		    repaint();
		} else {
			this.matchedParameter = null;
	        repaint();
		}
	}

	private boolean shouldShowParameter() {
		// The view shows the parameter when it is the source itself. It also shows it when the
		// mapping is selected and the parameter is the current target.
		return parameterMatches() || (context.isSelected() && fallbackParameterMatches());
	}
	
    private boolean fallbackParameterMatches() {
        return (parameter != null && parameter == getTargetParameter());
    }
	    
	private boolean parameterMatches() {
		return parameter != null && getSourceParameter() == parameter;
	}
	
    private boolean hasMatchedParameter() {
		return matchedParameter != null;
	}

	/**
	 * A parameter is compatible when it is non-null, it and the source are both modulatable, and
	 * both lookups return the same ParameterType instance.
	 */
	protected boolean isCompatible(Parameter p) {
		if (p == null) {
			return false;
		}
		
		final boolean typeMatches = getSourceParameter().lookup(ParameterType.class) == p.lookup(ParameterType.class);
		return p.isModulatable() && getSourceParameter().isModulatable() && typeMatches;
	}
	  
	/**
	 * Fills the whole bounds with the match or mismatch color. While the pointer hovers, the color
	 * is blended 30% toward white.
	 */
	private void drawMapping(final GraphicsContext t, final Parameter p) {
		final boolean typeMatches = isCompatible(p);
		
		Color2 color = typeMatches ? getPanelContext().getMatchColor().get() : getPanelContext().getMismatchColor().get();
		if (this.dimmedState.getBoolValue()) {
            color = color.blend(Color2.WHITE, 0.3f);
        }
		t.setColor(color);
        t.addRect(0, 0, width(), height());
        t.fill();
	}
	
	@Override
    protected void paintBackground(final GraphicsContext t) {
        super.paintBackground(t);
        
        // A matched candidate takes precedence, and the given parameter is drawn only when there
        // is no match.
        if (hasMatchedParameter()) {
        	drawMapping(t, matchedParameter);
        } else if (shouldShowParameter()) {
        	drawMapping(t, parameter);
        }
    }
	
    // ------------------------------------------------------------------------
	// --  Mouse Handling
    
    private boolean isEmptyAt(final double x, final double y) {
    	return HitTest.findAt(this, x, y, (e) -> {
        	return e instanceof TransferControlSmall || 
        			e instanceof TransferControl ||
        			e instanceof AmountControl ||
        			e instanceof IconButton;
        }) == null;
    }
    
	@Override
    protected ActionBase2 createMouseHandler(final MouseButton btn, 
    		final double xpos, 
    		final double ypos, 
    		final DragPoint mode, 
    		final int m) {
		// The first rule that fits wins. A primary press with no modifiers selects while there is
		// a match. A secondary press with no modifiers on an empty spot toggles enabled. Any other
		// primary press, with or without modifiers, starts a drag. Everything else goes to the
		// base class.
		if (hasMatchedParameter() && btn == MouseButton.SELECTION && mode.equals(DragPoint.PRIMARY) && m == 0) {
			return new ModulationSelectHandler(this);
		}
		
		// support #mouse.modulation_mapping.toggle_modulation_enable
		if (btn == MouseButton.SELECTION && mode.equals(DragPoint.SECONDARY) && m == 0 && isEmptyAt(xpos, ypos)) {
			return new ModulationEnableToggleHandler(this);
		}
		
		// support #mouse.drag_modulation_mapping
		if (btn == MouseButton.SELECTION && mode.equals(DragPoint.PRIMARY)) {
			return new ModulationDragHandler(this);
		}
		
		return super.createMouseHandler(btn, xpos, ypos, mode, m);
	}
	
	// ------------------------------------------------------------------------
	// --  Amount Control 
	
	/** Builds the widget to input the actual numeric range 
	 * of the mapping. */
	private Target createAmountControl(final ModulationMapping mod) {
		final ParameterBinding model = mod.getBinding();
		
		final NumericValue displayValue = model.getRange();
		final ModuleView host = getModuleView();
		final AmountControl amountControl = AmountControl.create((ModulatedAmount)mod.getAmount());
		amountControl.setBipolar(true);
		amountControl.setEditable(true);
		amountControl.setStyle(host.getControlStyles().get());
		amountControl.setVerticalAlignment(0.5f);
		amountControl.setWidth(new FixedSize(45));
		final double initialAmount = displayValue.getNumericValue();
		amountControl.setMinimum(-initialAmount);
		amountControl.setMaximum(initialAmount);
		amountControl.setClamped(false);
		// Formatting through the value descriptor is used only when the binding has one. Otherwise
		// the control keeps its default format.
		if (model.hasValueDescriptor()) {
		    amountControl.setFormatter(new ModulationTransferFormatter(this, model.getValueDescriptor()));
		}
		amountControl.setDragScale(1f);
		return amountControl;
	}
	
	/** Builds the widget to select and control the actual transfer func 
	 * of the mapping. */
	private Target createTransferControl(final ModulationMapping mod, boolean isTarget) {
		// Each listed TransferFunction gets its own icon. Any other value, including a null value
		// or a constant not listed, falls back to the default linear icon.
		final ShapeProvider iconCreator = (c) -> {
			if (c instanceof TransferFunction) {
				switch ((TransferFunction)c) {
					case LINEAR: return new ShapeIcon("transfer/lin.svg");
					case CUBIC: return new ShapeIcon("transfer/cubic.svg");
					case INV_CUBIC: return new ShapeIcon("transfer/cubic-root.svg");
					
					case INV_ABS_LINEAR: return new ShapeIcon("transfer/inv-abs.svg");
					case ABS_LINEAR: return new ShapeIcon("transfer/abs.svg");
					
					case RECTIFY_POS: return new ShapeIcon("transfer/rect-pos.svg");
					case RECTIFY_NEG: return new ShapeIcon("transfer/rect-neg.svg");
				}
			}
			return new DefaultShapeIcon("transfer/lin.svg");
		};
		
		final PassThroughValue amount = mod.getInputValue();
		
		// Target views get the small transfer control, and other views get the full one. Both are
		// 15-unit squares that show icons only.
		if (isTarget) {
			final String tooltip = "Modulation Transfer Function";
			
			final TransferControlSmall transferControl = TransferControlSmall.create(amount);
			transferControl.setTitle(tooltip);
			transferControl.setIconProvider(iconCreator);
			transferControl.setDisplayMode(IconTextModeValue.ICONS_ONLY);
			
			final FixedSize ick = new FixedSize(15);
			transferControl.setWidth(ick);
			transferControl.setHeight(ick);
			return transferControl;
		} else {
			final String tooltip = "Modulation Transfer Function";
			
			final TransferControl transferControl = TransferControl.create(amount);
			transferControl.setLabel(tooltip);
			transferControl.setIconProvider(iconCreator);
			transferControl.setDisplayMode(IconTextModeValue.ICONS_ONLY);
			
			final FixedSize itemSize = new FixedSize(15);
			transferControl.setWidth(itemSize);
			transferControl.setHeight(itemSize);
			return transferControl;
		}
	}

	// ------------------------------------------------------------------------
    // --  Style and Colors
	
    private IconButton createCloseButton(Runnable ccr) {
        final ModuleView moduleView = getModuleView();
        final PanelContext pcon = getPanelContext();

        final IconButton button = IconButton.create();
        button.setIcon("close.svg");
        
        final TrackModel trackModel = moduleView.getTrackModel();
        final FixedSize itemSize = new FixedSize(13);
        
        final StyleSheet styleSheet = (StyleSheet) trackModel.getStyle("Icon button");
        button.setStyle(styleSheet);
        button.setColor((TrackItemRef)pcon.getHighlightColor());
        button.setVerticalAlignment(0.5f);
        button.setWidth(itemSize);
        button.setHeight(itemSize);
        button.setAction(ccr);
        return button;
	}
	
	/**
	 * Targets use the module's target label style. Sources use the inactive source style.
	 */
	private LabelStyle createLabelStyle(boolean isTarget) {
	    return isTarget ? getModuleView().getTargetStyles().get() 
	            : getModuleView().getSourceStyles().getInactive();	    
	}

    private TrackItemRef pickColor(boolean isTarget) {
        final PanelContext pcon = getPanelContext();
        // True selects the highlight color and false selects the dimmed color.
        return isTarget ? pcon.getHighlightColor() : pcon.getDimmedColor();
    }

	private SliderWidget createAmountSlider(final ValueSource model, 
	        boolean isTarget,
	        boolean compatible) {
	    final LabelStyle labelStyle = createLabelStyle(isTarget);
	    // The value color follows compatible, so an incompatible source is drawn in the dimmed
	    // color.
	    final TrackItemRef propType = pickColor(compatible);
	    
	    // Slider itself shows the modulated parameter position and the modulation value
	    final SliderWidget slider = SliderWidget.create(model);
        // Right-aligned and vertically centered in the row. The width comes from the position
        // extractor rather than a fixed size.
        slider.setAlignment(Alignment.RIGHT);
	    slider.setVerticalAlignment(0.5f);
	    slider.setWidth(PositionExtractor.getInstance());
	    slider.setLabelStyle((StyleTarget)labelStyle);
	    slider.setValueColor(propType);
	    
		return slider;
	}
	
	private void updateTransferPanel(boolean selected, boolean showCloseButton) {
        // The panel is hidden when the mapping is not selected or has no target. Otherwise it is
        // rebuilt for the current target.
        if (!selected || getTargetParameter() == null) {
            hidePanel();
        } else {
            final Parameter parameter = getTargetParameter();
            showPanel(parameter, showCloseButton);
		}
	}
	   
    private void updatePanel(final TempoTrack value, boolean showCloseButton) {
    	// Does nothing when no panel is currently shown, so a track change cannot open a panel on
    	// its own.
    	if (modulationPanel == null || value == null) {
    		return;
    	}

    	// Rebuilds the panel from scratch
    	updateTransferPanel(false, showCloseButton);
    	updateTransferPanel(true, showCloseButton);	
    }
    
    private void showPanel(final Parameter source, boolean showCloseButton) {
    	// The old panel is removed before the new one is added, so the container never holds two.
    	if (modulationPanel != null) {
			 container.remove(modulationPanel);
		}
    	modulationPanel = createPanel(source, showCloseButton);
    	container.add(modulationPanel);
    }
    
    private void hidePanel() {
    	if (modulationPanel != null) {
    		 container.remove(modulationPanel);
		}
    	// Clearing the slider stops the overlay arrow and makes isHeld report false.
    	this.amountSlider = null;
    	modulationPanel = null;
	}
    
	private Target createPanel(final Parameter source, boolean showCloseButton) {
		final ContainerWidget c = ContainerWidget.create();
		
		// Close button dismisses the mapping
		c.add(createCloseButton(() -> {
		    // Dismisses only while a target is still present. A click after the target is gone
		    // does nothing.
		    if (getTargetParameter() != null) {
		        context.dismiss();
		    }
		}));
		
		// The slider tracks the target's value source and always uses the compatible color.
		amountSlider = createAmountSlider(source.getValueSource(), showCloseButton, true);
		
		c.addSpacing(4L);
		c.add(amountSlider);
		c.addStretch();
		
		final String valueDisplayString = ParameterNames.describe(source, true);
		c.setTooltip(valueDisplayString);
		
		return c;
	}
	
    @Override
    public boolean isEditable() {
        return true;
    }

    // ------------------------------------------------------------------------
    // --  Additional Painting and Mouse Handlers
    
    @Override
    protected void onMouseEnter(MouseEnterEvent wu) {
        super.onMouseEnter(wu);
        // Hover sets the dimmed state. This lightens the tint and drives the picker's opacity
        // binding.
        this.dimmedState.setBoolValue(true);
    }
    
    @Override
    protected void onMouseExit(MouseExitEvent ww) {
        super.onMouseExit(ww);
        this.dimmedState.setBoolValue(false);
    }

    @Override
    protected boolean isHeld() {
        // The view counts as held only while the target panel's slider is being dragged.
        return amountSlider != null && amountSlider.isDragging();
    }
    
    @Override
    protected void paintOverlay(GraphicsContext t) {
        super.paintOverlay(t);
        // The arrow is drawn only while the target panel, and so its slider, exists.
        if (amountSlider != null) {
            drawArrow(t);
        }
    }
    
    private void drawArrow(GraphicsContext t) {
        t.setLineWidth(t.getScale() * 1.0);
        t.setColor(getPanelContext().getHighlightColor().resolve(this));
        
        // Worked example: slider bounds with y 10 and height 20 give y = round(10 + 10 + 1) = 21.
        // The line runs from dp(8) right of the slider to width minus dp(20), then rises toward y
        // - dp(8), stopping at the base of the head.
        final com.drarovan.base.geom.Rectangle r = HitTest.boundsIn(amountSlider, this);

        final double y = Math.round(r.getY() + r.getHeight() * 0.5 + 1);
        final double y2 = y - dp(8);
        final double x2 = width() - dp(20);
        final double headHeight = dp(4);
        // Half the width of the arrow head, scaled with the context, so the head keeps its size on
        // screen.
        final double zd = t.getScale() * 3.0;

        // Line from the slider to the right, then up towards the arrow head
        t.moveTo(r.getMaxX() + dp(8), y);
        t.lineTo(x2, y);
        t.lineTo(x2, y2 + headHeight);
        t.endLayer();

        // Arrow head
        t.moveTo(x2, y2);
        t.lineTo(x2 + zd, y2 + headHeight);
        t.lineTo(x2 - zd, y2 + headHeight);
        t.fill();
    }
    
    // ------------------------------------------------------------------------
    // --  Helper Functions
    
    private boolean isModulationSelected() {
        return context.isSelected();
    }
    
    private Parameter getSourceParameter() {
        return context.getSource();
    }
    
    private ResourceOwner getSourceDescriptor() {
        return context.getBinding().getValueDescriptor();
    }
        
    private static boolean hasValue(TempoTrack ps) {
        return ps != null && ps.getItem() != null;
    }
    
    public Parameter getTargetParameter() {
        // Returns a parameter only while the mapping is selected and its TempoTrack holds an item.
        // A selected mapping must have a non-null track.
        if (isModulationSelected()) {
            final TempoTrack transferSource = context.getTempoTrack();
            assert Checks.isTrue(transferSource != null);
            if (hasValue(transferSource)) {
                return (Parameter) transferSource.getItem();
            }
        }
        return null;
    }
}
