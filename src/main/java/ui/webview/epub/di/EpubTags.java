/*
 * Element names in an EPUB package document: package, manifest with its items, and spine with its
 * itemrefs.
 */
package ui.webview.epub.di;

public class EpubTags {
    public static String TAG_ITEM = "item";
    public static String TAG_ITEMREF = "itemref";
    public static String TAG_MANIFEST = "manifest";
    public static String TAG_PACKAGE = "package";
    public static String TAG_SPINE = "spine";
}
