package unnamed;

/**
 * A label that shows the message of an error model, and only while there is one.
 */
public class ErrorLabel extends TextLabel
{
    private final ErrorModel error;

    protected ErrorLabel(final ErrorModel error) {
        super(error.getErrorMessage());
        this.error = error;
        setVisible(!error.getErrorMessage().isEmpty());
    }

    public static ErrorLabel create(final ErrorModel error) {
        return new ErrorLabel(error);
    }
}
