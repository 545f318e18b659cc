/*
 * Holds weak references to the ServiceLocator instance and a login delegate, merges the rides of
 * an optional AuthService into one new list, and returns the server configuration kept on
 * ServiceLocator. The summary field starts null and is assigned from outside; until then,
 * collectRides returns an empty list.
 */
package app.api;

import app.session.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class RideSummaryCollector {
    public final WeakReference appRef;
    public final WeakReference delegateRef;
    public auth.AuthService summary;

    public RideSummaryCollector(ApiClientHolder loginDelegate) {
        ServiceLocator instance = ServiceLocator.instance;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginDelegate, "loginDelegate");
        this.appRef = new WeakReference(instance);
        this.delegateRef = new WeakReference(loginDelegate);
    }

    /**
     * Builds a fresh list on each call, current rides first and then other rides, so callers can
     * change it without altering authService's lists. Both fields must hold ArrayLists or the
     * casts throw.
     */
    public final ArrayList collectRides() {
        ArrayList arrayList;
        auth.AuthService authService = this.summary;
        if (authService != null) {
            arrayList = new ArrayList();
            arrayList.addAll((ArrayList) authService.currentRides);
            arrayList.addAll((ArrayList) authService.otherRides);
        } else {
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    public final servers.ServerConfig getServer() {
        // The weak reference must still resolve: checkNotNull throws if the referenced instance
        // has been collected, before the static server field is read.
        Object obj = appRef.get();
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
        config.ApiConfig app = (config.ApiConfig) obj;
        servers.ServerConfig field = ServiceLocator.server;
        // ServiceLocator.server is assigned elsewhere; reading it before that throws Kotlin's
        // uninitialized-property exception naming "server".
        if (field == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("server");
            throw null;
        }
        return field;
    }

    /** The servers listed in the server settings. */
    public final ArrayList getServers() {
        return servers.ServerList.getServers();
    }

    /**
     * Same result as getServer, including the same exceptions.
     */
    public final servers.ServerConfig getCurrentServer() {
        return getServer();
    }
}
