package unnamed;

/**
 * Base view that binds to a ViewParameter. It handles the value and controller slots, the listener
 * registration and the marks overlay.
 */
public abstract class AbstractDrawableView extends IntegerValueAtom
	implements ParameterView, Displayable
{
	private ParameterValue value = new ViewValueListener( this );

	/** The slot the shown parameter's value source is connected to while the view is bound. */
	private final KeyHandle valueSlot = new SimpleKeyHandle( null );

	/** The slot the shown parameter's controller source is connected to. */
	private final KeyHandle controllerSlot = new SimpleKeyHandle( null );


	protected AbstractDrawableView()
	{
	}

	protected final void layout()
	{
	    super.updateLayout();
        setPosition( 0, 0 );
	}

    protected void configure( InputConfiguration configuration )
    {
        configuration.setEnabled( true );
        configuration.onDrag( ( dragEvent ) -> handleDrag( dragEvent.getDelta() ) );
        configuration.onScroll( ( scrollEvent ) -> handleScroll( scrollEvent.getDelta() ) );
    }

	protected abstract void bind( ViewParameter parameter );

	protected abstract void unbind( ViewParameter parameter );

	/** Whether the view has a controller slot beside its value slot. */
	protected abstract boolean hasController();

	/** Whether the marks overlay (the difference between target and current level) is painted. */
	protected abstract boolean showsMarks();

	protected abstract int getTargetLevel();

	protected abstract int getCurrentLevel();

	/** Takes up the parameter's state; connect calls it last, once the listener is added. */
	protected abstract void applyState( com.drarovan.ramona.core.ResParameter state );


	public KeyHandle getValueSlot()
	{
		return valueSlot;
	}

	public KeyHandle getControllerSlot()
	{
		return controllerSlot;
	}

	/** Connects a source to a slot of the view: the slot takes it as its value. */
	protected void connectSlot( KeyHandle slot, Object source )
	{
		slot.setValue( source );
	}

	/** Disconnects whatever source the slot holds. */
	protected void disconnectSlot( KeyHandle slot )
	{
		slot.setValue( null );
	}

	@Override
	public ViewParameter getParameter()
	{
		return super.getParameter();
	}

	/**
	 * Order matters here. The subclass binds first, then the origin and renderer are set up from
	 * the parameter, the slots are connected, and the listener is added last before the initial
	 * state is applied.
	 */
	@Override
	protected void connect( Connectable parameter )
	{
		super.connect( parameter );
		ViewParameter param = ( ViewParameter ) parameter;
		bind( param );
		attachValue( param.getValueModel() );
		setRenderer( createRenderer() );
		setTextProvider( new DefaultTextProvider( param ) );
		connectSlot( getValueSlot(), param.getValueSource() );
		if ( hasController() )
		{
			connectSlot( getControllerSlot(), param.getControllerSource() );
		}
		param.addListener( value );
		applyState( param.getState() );
	}

	/**
	 * Teardown runs roughly in reverse of connect, with the superclass disconnect done last.
	 */
	@Override
	protected void disconnect( Connectable parameter )
	{
		if ( hasController() )
		{
			disconnectSlot( getControllerSlot() );
		}
		disconnectSlot( getValueSlot() );
		ViewParameter param = ( ViewParameter ) parameter;
		param.removeListener( value );
		detachValue( param.getValueModel() );
		unbind( ( ViewParameter ) parameter );
		super.disconnect( parameter );
	}

	@Override
	protected void onShow()
	{
		super.onShow();
		if ( getParameter() != null && hasController() )
		{
			// Connects the controller slot when a parameter is present and the view has a
			// controller.
			connectSlot( getControllerSlot(), getParameter().getControllerSource() );
		}
	}

	@Override
	protected void onHide()
	{
		if ( getParameter() != null )
		{
			disconnectSlot( getControllerSlot() );
		}
		super.onHide();
	}

	@Override
	protected void paint( com.drarovan.graphics.GraphicsContext painter )
	{
		super.paint( painter );
		if ( showsMarks() )
		{
			drawMarks( painter );
		}
	}

	// draws one small square per level of difference, stacked in columns from the right edge
	protected void drawMarks( com.drarovan.graphics.GraphicsContext painter )
	{
        // The difference is capped at 100 squares. Squares sit on a 5-pixel grid and fill columns
        // from the right edge. For example, a height of 22 gives (22-2)/5 = 4 squares per column.
        int diff = getTargetLevel() - getCurrentLevel();
        int levelDiff = Math.min( 100, Math.abs( diff ) );

        painter.setColor( diff > 0 ? getTheme().getIncreaseColor().resolve( this )
            : getTheme().getDecreaseColor().resolve( this ) );
        int numPerColumn = Math.max( 1, ( getHeight() - 2 ) / 5 );
        // A positive difference stacks the squares upward from the bottom edge. Otherwise they
        // stack downward from the top.
        if( diff > 0 )
        {
            for( int i = 0; i < levelDiff; i++ )
            {
                int localY = ( i % numPerColumn );
                int x = i / numPerColumn;
                painter.addRoundedRect( getWidth() - 5 - x * 5, getHeight() - 5 - localY * 5, 4, 4, 2 );
            }
        }
        else
        {
            for( int i = 0; i < levelDiff; i++ )
            {
                int localY = ( i % numPerColumn );
                int x = i / numPerColumn;
                painter.addRoundedRect( getWidth() - 5 - x * 5, 1 + localY * 5, 4, 4, 2 );
            }
        }
        painter.fill();
	}

	@Override
	protected void mousePressed( int pressedButtons )
	{
		super.mousePressed( pressedButtons );
		repaint();
	}

	@Override
	protected void mouseReleased( int releasedButtons )
	{
		super.mouseReleased( releasedButtons );
		repaint();
	}

	protected void attachValue( ValueModel beforeValue )
	{
		updateOrigin();
	}

	protected void detachValue( ValueModel afterValue )
	{
		return; 
	}

	public abstract ValueController getController();

	protected void updateOrigin()
	{
		ValueModel value = getParameter().getValueModel();
		ValueFormat format = value.getValueFormat();
		ValueController controller = getController();
		// Sets the controller origin from the value format: MIN gives 0, MAX gives 1, CENTER gives
		// 0.5, and DEFAULT gives the normalized default value.
		switch ( format )
		{
			case MIN:
				controller.setOrigin( 0.0 );
				break;
			case MAX:
				controller.setOrigin( 1.0 );
				break;
			case CENTER:
				controller.setOrigin( 0.5 );
				break;
			case DEFAULT:
				controller.setOrigin( value.normalize(value.getDefaultValue() ));
				break;

		}
	}

    protected abstract void setRenderer( ParameterRenderer canvas );

    protected abstract void setTextProvider( TextProvider context );

    private ParameterRenderer createRenderer()
    {
        final ViewParameter param = getParameter();
        return new DefaultParameterRenderer( param );
    }


	/** The descriptor of this view, as the {@link AbstractDrawableViewType} a view is described by. */
	public AbstractDrawableViewType getAbstractDrawableViewType()
	{
		return ( AbstractDrawableViewType ) getDescriptor();
	}

	/** A deep copy of this view; the name the view subclasses override. */
	public AbstractDrawableView copyAsAbstractDrawableView()
	{
		return ( AbstractDrawableView ) copyModelObject();
	}

	@Override
	public ViewModel getViewModel()
	{
		return getParameter();
	}


	@Override
	public Connectable getConnected()
	{
		return getParameter();
	}


	/** The theme the view is drawn with: the application's. */
	public com.drarovan.flt.widget.theme.Theme getTheme()
	{
		return com.drarovan.flt.app.Application.getInstance().getTheme();
	}
}
