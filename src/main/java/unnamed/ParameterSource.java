/*
 * Joins ParameterSourceBase, ValueSource and RootItem without adding members.
 */
package unnamed;

public abstract interface ParameterSource
    extends ParameterSourceBase, ValueSource, RootItem
{
}
