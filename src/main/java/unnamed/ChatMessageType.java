/*
 * Item descriptor for chat message records, registered as "chat_message". It creates ChatMessage
 * instances and exposes two string fields, user name and message text. Both field settings are
 * built lazily on first request and kept in static fields. collectFields adds them after the
 * inherited fields. String reads and writes are routed by field index, with unknown indexes passed
 * to the superclass.
 */
package unnamed;

import java.util.List;

public class ChatMessageType extends ItemDescriptor
{
	public static final ChatMessageType INSTANCE;
	private static StringSetting userNameField;
	private static StringSetting messageField;

	static
	{
		INSTANCE = new ChatMessageType();
		// INSTANCE is assigned before the settings are reset to null, and the field getters build
		// the settings on demand.
		userNameField = null;
		messageField = null;
	}

	private ChatMessageType()
	{
		super( "chat_message", 165 );
	}

	/** The group chat records are listed under, as initialize sets it from the schema's default category. */
	private String category;

	public void setCategory( final String category )
	{
		this.category = category;
	}

	@Override
	public String getCategory()
	{
		return category;
	}

	@Override
	public void initialize()
	{
		// getCategory returns null until initialize has run.
		setCategory( getSchema().getCategories().getDefault() );
	}

	@Override
	protected void collectFields( final List list )
	{
		super.collectFields( list );
		addField( getUserNameField(), list );
		addField( getMessageField(), list );
		// Tags the descriptor as not_engine, consistent with isEngineBacked returning false.
		setAttribute( "not_engine", Boolean.TRUE );
	}

	@Override
	public void postInitialize()
	{
		super.postInitialize();
	}

	@Override
	public Class getInstanceClass()
	{
		return ChatMessage.class;
	}

	protected ChatMessage createRecord()
	{
		return new ChatMessage();
	}

	@Override
	public boolean isEngineBacked()
	{
		return false;
	}

	public StringSetting getUserNameField()
	{
		// The static field is read through this. The field index 416 set here is the same value
		// that setField and getField switch on.
		if( this.userNameField == null )
			this.userNameField = new StringSetting( "user_name", 416, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264 );
		assert FloatCoreEnumRegistry.isCodeGenEnabled( this.userNameField != null );
		return this.userNameField;
	}

	public StringSetting getMessageField()
	{
		if( this.messageField == null )
			this.messageField = new StringSetting( "message", 417, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264 );
		assert FloatCoreEnumRegistry.isCodeGenEnabled( this.messageField != null );
		return this.messageField;
	}

	protected void setField( final ChatMessage record, final int index, final String value )
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( record != null );
		assert FloatCoreEnumRegistry.isCodeGenEnabled( index != 0 );
		// Index 416 writes userName and 417 writes text; any other nonzero index goes to the
		// superclass. Example: setField(r, 417, "hi") sets r.text to "hi".
		switch( index )
		{
		case 416:
			record.userName = value;
			break;
		case 417:
			record.text = value;
			break;
		default:
			super.setStringField( record, index, value );
			break;
		}
	}

	public String getField( final ChatMessage record, final int index )
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( record != null );
		assert FloatCoreEnumRegistry.isCodeGenEnabled( index != 0 );
		switch( index )
		{
		case 416:
			return record.getUserName();
		case 417:
			return record.getText();
		default:
			return super.getStringField( record, index );
		}
	}

	@Override
	protected void setStringField( final com.drarovan.ramona.core.Res obj, final int index, final String value )
	{
		// Casts to ChatMessage, so a Res of any other type throws ClassCastException.
		setField( (ChatMessage)obj, index, value );
	}

	@Override
	public String getStringField( final com.drarovan.ramona.core.Res obj, final int index )
	{
		return getField( (ChatMessage)obj, index );
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject createInstance()
	{
		return createRecord();
	}
}
