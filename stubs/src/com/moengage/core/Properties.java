// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
// Only the members the app calls. Nothing is sent anywhere and nothing throws.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Attributes of a tracked event. */
public class Properties {

    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(String name, Object value) {
        if (name != null) {
            attributes.put(name, value);
        }
        return this;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
