package unnamed;

/**
 * The parameter a clip selection editor shows, as a clip's settings container keeps it between
 * edits: {@link #setParam} takes over the parameter another selection holds.
 */
public class ParamSelection {
    private Object param;

    /** The parameter shown, or null while none is chosen. */
    public Object getParam() {
        return param;
    }

    /** Takes over the parameter the other selection shows. */
    public void setParam(final ParamSelection other) {
        this.param = other.param;
    }
}
