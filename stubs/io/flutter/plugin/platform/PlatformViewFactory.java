// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewFactory.
package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.StandardMessageCodec;

public abstract class PlatformViewFactory {
    private final StandardMessageCodec createArgsCodec;

    public PlatformViewFactory(StandardMessageCodec createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }

    /** Creates the view for one Flutter widget; args are the creation parameters from Dart. */
    public abstract PlatformView create(Context context, int viewId, Object args);

    public final StandardMessageCodec getCreateArgsCodec() {
        return createArgsCodec;
    }
}
