/*
 * Gives out a module view through getView, its only member.
 */
package unnamed;

public interface ClipViewHolder {
    ModuleView getView();
}
