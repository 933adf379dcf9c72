/*
 * Holds event-name constants and static helpers that forward breadcrumbs and session attributes to
 * the New Relic agent. Any Exception the agent throws is swallowed, so a failure to record never
 * reaches callers. The single instance carries no state, and both recording methods are static.
 */
package com.wellato.utils;

import com.newrelic.agent.android.NewRelic;

import java.util.Map;

public class AppInsights {
    public static final String SEARCH = "Search";
    public static final String CLOCK_IN_FOREMAN = "Clock In Foreman";
    public static final String CLOCK_OUT_FOREMAN = "Clock Out Foreman";
    public static final String MY_SCHEDULE_ADD_NOTE = "My Schedule Add Note";
    public static final String MY_SCHEDULE_CHANGE_ORDER = "My Schedule Change Order";
    public static final String MY_SCHEDULE_ADD_ATTACHMENT = "My Schedule Add Attachment";
    public static final String MY_SCHEDULE_NEXT_DAY = "My Schedule Next Day";
    public static final String MY_SCHEDULE_PREVIOUS_DAY = "My Schedule Previous Day";
    public static final String MY_SCHEDULE_ADD_REFERRALS = "My Schedule Add Referrals";
    public static final String MY_SCHEDULE_ADD_PUNCH_WORK = "My Schedule Add Punch Work";
    public static final String MY_SCHEDULE_ENTER_MATERIAL_USED = "My Schedule Enter Material Used";
    public static final String MY_SCHEDULE_PRODUCTS_TO_INSTALL = "My Schedule Products To Install";
    public static final String MY_SCHEDULE_TAKE_PAYMENT = "My Schedule Take Payment";
    public static final String MY_SCHEDULE_PROJECT_STATUS = "My Schedule Project Status";
    public static final String LOG_OUT = "Log Out";
    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    private static final AppInsights APP_INSIGHTS = new AppInsights();

    private AppInsights() {
        // exists only to defeat instantiation
    }

    public static AppInsights getInstance() {
        return APP_INSIGHTS;
    }

    /**
     * The raw Map goes to NewRelic.recordBreadcrumb unchanged; an Exception is discarded silently,
     * but an Error still propagates.
     */
    public static void dbgRecordBreadcrumb(String breadcrumbname, Map attributes) {
        try {
            NewRelic.recordBreadcrumb(breadcrumbname, attributes);
        } catch (Exception ignored) {

        }
    }
    /**
     * Sets a key/value attribute on the agent with the same silent-failure handling as
     * breadcrumbs.
     */
    public static void dbgRecordAttribute(String key, String val) {
        try {
            NewRelic.setAttribute(key, val);
        } catch (Exception ignored) {
        }
    }

}
