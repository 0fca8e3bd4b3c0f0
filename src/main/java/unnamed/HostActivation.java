package unnamed;

/**
 * One computer's activation of the user's licence, as the license dialog lists it for
 * deactivation: the dialog hands it to its deactivate-host action. Its users call no members on
 * it, so it declares none.
 */
public interface HostActivation {
}
