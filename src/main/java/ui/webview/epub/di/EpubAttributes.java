/*
 * Attribute names id and idref, as carried by EPUB manifest items and spine itemrefs.
 */
package ui.webview.epub.di;

public class EpubAttributes {
    public static String ATTR_ID = "id";
    public static String ATTR_IDREF = "idref";
}
