/*
 * Declares one callback that receives a value of type T together with a ProxyMap.
 */
package app.realm.proxy;

public interface ValueBinder<T> {
    void bind(T value, ProxyMap proxyMap);
}
