/*
 * Reads and sets one binder, and returns a raw, untyped list of binders.
 */
package unnamed;

import java.util.List;

public interface ButtonBinding {
    ButtonBinder getBinder();

    List getBinders();

    void setBinder(ButtonBinder buttonBinder);
}
