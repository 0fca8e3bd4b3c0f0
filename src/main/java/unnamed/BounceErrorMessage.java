package unnamed;

import java.io.File;
import java.util.function.Consumer;

/**
 * User-visible error notification for a failed audio bounce.
 */
public class BounceErrorMessage extends NotificationBase {

	private final File file;
	private final String fileName;

	public BounceErrorMessage( final File file, final String fileName ) {
		this.file = file;
		this.fileName = fileName;
	}

	@Override
	public Severity getSeverity( ) {
		return Severity.ERROR;
	}

	@Override
	protected void describe( final LocalizationVisitor target ) {
		target.visitLocalizationKey( AssertUtil.ERROR_CATEGORY, "error_bouncing_audio" );
	}

	@Override
	protected void collectArguments( final Consumer target ) {
		// NotificationBase has no arguments of its own. In order: absolute path, then fileName; a
		// null file throws a NullPointerException here.
		target.accept( this.file.getAbsolutePath( ) );
		target.accept( this.fileName );
	}

	@Override
	public boolean isUserVisible( ) {
		return true;
	}
}
