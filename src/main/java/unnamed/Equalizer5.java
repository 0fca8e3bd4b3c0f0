package unnamed;

/**
 * A type that {@link Equalizer5Base} implements; no caller uses members of it, so it declares none.
 */
public interface Equalizer5 {
}
