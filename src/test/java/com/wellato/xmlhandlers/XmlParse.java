package com.wellato.xmlhandlers;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/** Test helper: builds small replies and parses them the way the app does (namespace-aware SAX). */
final class XmlParse {

    static <T extends DefaultHandler> T parse(T handler, String xml) throws Exception {
        SAXParserFactory f = SAXParserFactory.newInstance();
        f.setNamespaceAware(true);
        f.newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
        return handler;
    }

    /** &lt;root&gt;&lt;rec&gt;&lt;k&gt;v&lt;/k&gt;...&lt;/rec&gt;&lt;/root&gt;; no rec wrapper when rec is null. */
    static String doc(String root, String rec, String... kv) {
        return root(root, rec(rec, kv));
    }

    static String root(String root, String body) {
        return "<" + root + " xmlns=\"http://tempuri.org/\">" + body + "</" + root + ">";
    }

    static String rec(String rec, String... kv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            b.append('<').append(kv[i]).append('>').append(kv[i + 1]).append("</").append(kv[i]).append('>');
        }
        return rec == null ? b.toString() : "<" + rec + ">" + b + "</" + rec + ">";
    }

    /** Values joined with '|', to compare a whole record in one assertion. */
    static String join(Object... values) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            b.append(i == 0 ? "" : "|").append(values[i]);
        }
        return b.toString();
    }
}
