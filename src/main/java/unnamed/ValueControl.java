/*
 * A control whose value can be set and reset. Its default methods reach the host's key handle and
 * treat the model as a CheckableModel.
 */
package unnamed;

public interface ValueControl extends Control
{

	void setValue( double value );

	void reset();

	boolean isEditable();

	TimePosition getTimePosition();

	boolean isActive();

	ValueContext getContext();

	/** The host of this control; its key handle is the control's. */
	@Override
	ControlHost getHost();


	Option createOption( int width, int height );


	default KeyHandle getKeyHandle()
	{
		return getHost().getKeyHandle();
	}


	/**
	 * These checked-state defaults cast getModel to CheckableModel and fail with a class cast for
	 * any other model; toggle reads the flag and writes its opposite.
	 */
	default BooleanParameter getBooleanParameter()
	{
		return ( ( CheckableModel ) getModel() ).getBooleanParameter();
	}


	default boolean isChecked()
	{
		return ( ( CheckableModel ) getModel() ).isChecked();
	}


	default void setChecked( boolean checked )
	{
		( ( CheckableModel ) getModel() ).setChecked( checked );
	}

	default void uncheck()
	{
		setChecked( false );
	}

	default void toggle()
	{
		setChecked( !isChecked() );
	}

}
