// Stand-in for the Flutter engine's io.flutter.embedding.engine.dart.DartExecutor, the engine's
// BinaryMessenger. No Dart code runs here; this is where a test plays the Dart side:
// invokeFromDart calls a channel method as Dart would and hands back the answer, and
// setDartMethodCallHandler answers the calls the platform side makes on a channel. Calls made to
// Dart with no such handler are kept in getCallsToDart() and answered "not implemented".
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();
    private final List<String> channelsOfCallsToDart = new ArrayList<>();
    private final List<MethodCall> callsToDart = new ArrayList<>();

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (platformHandlers) {
            if (handler == null) {
                platformHandlers.remove(channel);
            } else {
                platformHandlers.put(channel, handler);
            }
        }
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        MethodChannel.MethodCallHandler dart;
        synchronized (dartHandlers) {
            dart = dartHandlers.get(channel);
            channelsOfCallsToDart.add(channel);
            callsToDart.add((MethodCall) message);
        }
        if (dart == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        dart.onMethodCall((MethodCall) message, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                if (callback != null) {
                    callback.reply(Arrays.asList(result));
                }
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                if (callback != null) {
                    callback.reply(Arrays.asList(errorCode, errorMessage, errorDetails));
                }
            }

            @Override
            public void notImplemented() {
                if (callback != null) {
                    callback.reply(null);
                }
            }
        });
    }

    /**
     * Calls method on channel as the Dart side would; result gets the platform's answer, or
     * notImplemented() when no platform handler is set on the channel.
     */
    public void invokeFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        BinaryMessageHandler handler;
        synchronized (platformHandlers) {
            handler = platformHandlers.get(channel);
        }
        if (handler == null) {
            result.notImplemented();
            return;
        }
        handler.onMessage(new MethodCall(method, arguments), reply -> MethodChannel.deliverReply(reply, result));
    }

    /** Sets what the Dart side answers to calls made on channel; null removes it. */
    public void setDartMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        synchronized (dartHandlers) {
            if (handler == null) {
                dartHandlers.remove(channel);
            } else {
                dartHandlers.put(channel, handler);
            }
        }
    }

    /** The calls the platform side made to Dart on channel, oldest first. */
    public List<MethodCall> getCallsToDart(String channel) {
        List<MethodCall> calls = new ArrayList<>();
        synchronized (dartHandlers) {
            for (int i = 0; i < callsToDart.size(); i++) {
                if (channelsOfCallsToDart.get(i).equals(channel)) {
                    calls.add(callsToDart.get(i));
                }
            }
        }
        return calls;
    }
}
