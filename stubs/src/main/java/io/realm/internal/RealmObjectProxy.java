// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// Implemented by the generated proxies. Each proxy implements one spelling of the injection
// method and of the proxy-state getter; the others lead to it.
package io.realm.internal;

import io.realm.ProxyState;

/**
 * Realm declares realm$injectObjectContext and realmGet$proxyState abstract; here all four methods
 * have default bodies.
 */
public interface RealmObjectProxy {

    default void realm$injectObjectContext() {
        injectObjectContext();
    }

    default void injectObjectContext() {
        realm$injectObjectContext();
    }

    default ProxyState<?> realmGet$proxyState() {
        return getProxyState();
    }

    default ProxyState<?> getProxyState() {
        return realmGet$proxyState();
    }

    /** An object already copied while detaching a graph, and the depth it was copied at. */
    final class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
