// Stand-in for Flutter's io.flutter.plugin.common.StandardMessageCodec. In-process the creation
// arguments of platform views are already Java objects, so nothing is encoded or decoded.
package io.flutter.plugin.common;

public class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
