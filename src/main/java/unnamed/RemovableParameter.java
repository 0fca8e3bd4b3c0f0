/*
 * Has no members, so a reference of this type offers no calls beyond those of Object.
 */
package unnamed;

public interface RemovableParameter {
}
