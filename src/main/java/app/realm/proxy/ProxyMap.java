package app.realm.proxy;

/**
 * The map a ValueBinder binds a value into. Nothing in the tree binds into one yet, so it names no
 * members.
 */
public interface ProxyMap {
}
