package unnamed;

/**
 * ClipParamView: the type its users hold, pass and cast to.
 */
public interface ClipParamView extends Clippable, ParamView {
}
