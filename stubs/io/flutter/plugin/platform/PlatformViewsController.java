// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewsController: keeps the registered
// view factories and creates views the way the engine does when a Flutter page shows a native
// widget (createView), then attaches them to a plain View standing for the Flutter view.
package io.flutter.plugin.platform;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController {

    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new HashMap<>();

    private final PlatformViewRegistry registry = (viewTypeId, factory) -> {
        synchronized (factories) {
            if (factories.containsKey(viewTypeId)) {
                return false;
            }
            factories.put(viewTypeId, factory);
            return true;
        }
    };

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    public PlatformViewFactory getFactory(String viewTypeId) {
        synchronized (factories) {
            return factories.get(viewTypeId);
        }
    }

    /** What the engine does when Dart creates a platform view of viewType with id and args. */
    public PlatformView createView(Context context, String viewType, int id, Object args) {
        PlatformViewFactory factory = getFactory(viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        if (views.containsKey(id)) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + id);
        }
        PlatformView view = factory.create(context, id, args);
        views.put(id, view);
        view.onFlutterViewAttached(new View(context));
        return view;
    }

    public PlatformView getPlatformViewById(int id) {
        return views.get(id);
    }

    /** What the engine does when Dart disposes the platform view. */
    public void disposeView(int id) {
        PlatformView view = views.remove(id);
        if (view != null) {
            view.onFlutterViewDetached();
            view.dispose();
        }
    }
}
