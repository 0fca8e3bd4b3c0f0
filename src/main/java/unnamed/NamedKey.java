/*
 * Base for keys named by a non-empty string that create an ActionKey for a project; equality needs
 * the same runtime class plus the subclass's keyEquals.
 */
package unnamed;

public abstract class NamedKey {
	
	protected NamedKey( final String name) {
		assert AssertUtil.holds( name != null);
		assert AssertUtil.holds( ! name.isEmpty());
		this.name = name;
	}
	
	public String getName() { return this.name; }
	
	public abstract ActionKey createKey( Project2 owner);
	
	@Override
	public boolean equals( final Object object) {
		if (object == this) return true;
		// An exact class match keeps a subclass from equaling its parent, so keyEquals only
		// receives objects of its own class.
		return (object != null && object.getClass() == this.getClass() && this.keyEquals( (NamedKey) object));
	}
	
	protected abstract boolean keyEquals( NamedKey key);
	
	private final String name;
}
