/*
 * Parameter kinds whose toString gives the lower-case label instead of the constant name.
 */
package unnamed;

enum ParamType {
    BOOL("bool"),
    INT("int");
    
    private final String label;

    ParamType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
