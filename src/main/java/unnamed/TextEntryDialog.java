/*
 * Dialog whose content is a text source. Pressing OK submits that text to the app controller
 * before the superclass handles the button.
 */
package unnamed;

public class TextEntryDialog extends CloudDocumentBase implements ActionHandler, Sized2
{
	private TextSource textSource;

	protected TextEntryDialog()
	{
		textSource = new TextSource();
		setContent( textSource );
	}

	@Override
	public void onButtonPressed( final int buttonId )
	{
		// Any button other than OK skips submission but still reaches the superclass handler.
		if( buttonId == ButtonId.OK.ordinal() )
		{
			final String text = textSource.getText();

			com.drarovan.flt.app.AppController.getInstance().submitText( text, true );
		}

		super.onButtonPressed( buttonId );
	}
}
