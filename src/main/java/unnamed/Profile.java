package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A user-interface profile: how the program lays out its windows for one kind of display set-up.
 * The application registers one of each kind at start (the display profiles).
 */
public class Profile extends ModelObject {
    public Profile() {
    }
}
