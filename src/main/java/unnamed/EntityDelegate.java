/*
 * Abstract subclass of BaseNode2 implementing DeviceRef; it declares no members, only inheriting.
 */
package unnamed;

public abstract class EntityDelegate extends BaseNode2 implements DeviceRef {
}
