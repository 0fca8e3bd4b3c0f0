/*
 * An enum of panel brightness choices, each pairing a level with a label and exposed through
 * NamedBinding. getLength returns the level and getName returns the label, while every constant
 * shares the same order and label key. Declaration order differs from level, for example DARK has
 * level 0 and ordinal 2, so ordinal() cannot be used in place of the level.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum PanelBrightness implements NamedBinding {
    DISPLAY( 3, "display"),    
    DARKER(5, "darker"),
    DARK(0,  "dark"),
    NORMAL(1, "normal"),
    BRIGHT( 4, "bright"),
    BRIGHTER( 2, "brighter")
    ;

    private final String label;
    private final int level;

    /**
     * Null until setOwner runs, and getDefinition returns it as is. Its asserts against null and a
     * second assignment apply only when assertions are enabled.
     */
    private ActionBinding owner;
    
    private PanelBrightness( int level, final String label ) {
    
      assert label != null;
      assert ! label.isEmpty();
      
      
      this.level = level;
      this.label = label;
    
    }
    

    
    @Override
    public int getLength() {
        return this.level;
    }
    
    @Override
    public String getName() {
        return this.label;
    }
    
    @Override
    public int getOrder() {
        return 1707;
    }

    @Override
    public String getLabel() {
        return "float_core.panel_container_brightness";
    }
    
    @Override
    public ActionBinding getDefinition() {
        return this.owner;
    }
    
    public void setOwner( ActionBinding owner ) {
        assert owner != null;
        assert this.owner == null;
        this.owner = owner;
    }

}
