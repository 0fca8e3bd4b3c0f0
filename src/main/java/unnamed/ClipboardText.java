package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text held on a clipboard, read back as a UTF-8 stream.
 */
public class ClipboardText
{
	public ClipboardText(String text)
	{
		this.text = text;
	}

	public String getText()
	{
		return text;
	}

	public String getString()
	{
		return getText();
	}

	public InputStream getStream()
	{
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}

	private final String text;
}
