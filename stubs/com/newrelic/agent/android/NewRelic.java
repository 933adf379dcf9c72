/*
 * Stand-in for New Relic's Android agent (not served here): the analytics service is not rebuilt,
 * each call keeps what it is given so that it can be read back.
 */
package com.newrelic.agent.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NewRelic {

    public static final List<String> breadcrumbs = new ArrayList<String>();
    public static final Map<String, Map> breadcrumbAttributes = new HashMap<String, Map>();
    public static final Map<String, String> attributes = new HashMap<String, String>();

    private NewRelic() {
    }

    public static void recordBreadcrumb(String name, Map attributes) {
        breadcrumbs.add(name);
        breadcrumbAttributes.put(name, attributes);
    }

    public static void setAttribute(String name, String value) {
        attributes.put(name, value);
    }
}
