// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoostRouteOptions: a page name, its
// arguments, the request code of the opener and the page's unique id.
package com.idlefish.flutterboost;

import java.util.HashMap;
import java.util.Map;

public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final int requestCode;
    private final String uniqueId;

    private FlutterBoostRouteOptions(Builder builder) {
        pageName = builder.pageName;
        arguments = builder.arguments;
        requestCode = builder.requestCode;
        uniqueId = builder.uniqueId;
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public int requestCode() {
        return requestCode;
    }

    public String uniqueId() {
        return uniqueId;
    }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments = new HashMap<>();
        private int requestCode;
        private String uniqueId;

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        /** A null map counts as no arguments. */
        public Builder arguments(Map<String, Object> arguments) {
            this.arguments = arguments == null ? new HashMap<>() : arguments;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public FlutterBoostRouteOptions build() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}
