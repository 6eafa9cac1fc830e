// Stand-in for the TheRouter library (com.therouter.TheRouter): opens pages by path. The real
// library builds its route table at compile time from @Route annotations; the project's classes
// carry none, so the app fills the table itself with addRoute(path, className) before routing.
package com.therouter;

import com.therouter.router.Navigator;

import java.util.HashMap;
import java.util.Map;

public final class TheRouter {
    private static final Map<String, String> ROUTES = new HashMap<>();

    private TheRouter() {
    }

    /** Registers the Activity or Fragment class that path opens; a later call for path replaces it. */
    public static void addRoute(String path, String className) {
        synchronized (ROUTES) {
            ROUTES.put(path, className);
        }
    }

    public static Navigator build(String path) {
        return new Navigator(path);
    }

    /** The class registered for path, or null when none is. */
    public static Class<?> routeClass(String path) {
        String className;
        synchronized (ROUTES) {
            className = ROUTES.get(path);
        }
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("TheRouter: route " + path + " names a missing class " + className, e);
        }
    }
}
