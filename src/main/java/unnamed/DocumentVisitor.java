/*
 * A callback interface that receives AudioEndpoint instances through its single visit method.
 */
package unnamed;

public interface DocumentVisitor {
    void visit(AudioEndpoint audioEndpoint);
}
