/*
 * Declares no members, so naming it as a type carries no behavior.
 */
package unnamed;

public interface ModuleFile {
}
