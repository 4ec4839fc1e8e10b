/*
 * Stand-in for the XmlToJson library (fr.arnaudguyon.xmltojsonlib), written for this project: only
 * the members the app calls. It converts as the library does by default: an element becomes an
 * object of its attributes and children, children of the same name become an array, an element's
 * text is stored under "content", and an element with only text becomes that text.
 */
package fr.arnaudguyon.xmltojsonlib;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An XML document converted to JSON. */
public class XmlToJson {

    private static final String CONTENT_KEY = "content";

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    /** The document as a JSON object: {"rootName": {...}}; empty when the XML does not parse. */
    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    /** Reads the XML given as a string. */
    public static class Builder {
        private final String xml;

        public Builder(String xmlString) {
            this.xml = xmlString;
        }

        public XmlToJson build() {
            JSONObject result = new JSONObject();
            try {
                Element root = parse(xml);
                if (root != null) {
                    result.put(root.name, root.toJsonValue());
                }
            } catch (XmlPullParserException | IOException | JSONException e) {
                result = new JSONObject();
            }
            return new XmlToJson(result);
        }
    }

    private static Element parse(String xml) throws XmlPullParserException, IOException {
        if (xml == null || xml.trim().isEmpty()) {
            return null;
        }
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(new StringReader(xml));
        List<Element> open = new ArrayList<>();
        Element root = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                Element element = new Element(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (open.isEmpty()) {
                    root = element;
                } else {
                    open.get(open.size() - 1).children.add(element);
                }
                open.add(element);
            } else if (event == XmlPullParser.END_TAG) {
                open.remove(open.size() - 1);
            } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                open.get(open.size() - 1).text.append(parser.getText());
            }
        }
        return root;
    }

    private static final class Element {
        final String name;
        final Map<String, String> attributes = new LinkedHashMap<>();
        final List<Element> children = new ArrayList<>();
        final StringBuilder text = new StringBuilder();

        Element(String name) {
            this.name = name;
        }

        Object toJsonValue() throws JSONException {
            String content = text.toString().trim();
            if (attributes.isEmpty() && children.isEmpty()) {
                return content;
            }
            JSONObject object = new JSONObject();
            for (Map.Entry<String, String> attribute : attributes.entrySet()) {
                object.put(attribute.getKey(), attribute.getValue());
            }
            for (Element child : children) {
                Object value = child.toJsonValue();
                Object existing = object.opt(child.name);
                if (existing == null) {
                    object.put(child.name, value);
                } else if (existing instanceof JSONArray) {
                    ((JSONArray) existing).put(value);
                } else {
                    JSONArray array = new JSONArray();
                    array.put(existing);
                    array.put(value);
                    object.put(child.name, array);
                }
            }
            if (!content.isEmpty()) {
                object.put(CONTENT_KEY, content);
            }
            return object;
        }
    }
}
