/*
 * Gson model for one spine reference. @Expose keeps idref when Gson excludes unannotated fields.
 */
package ui.webview.epub.di;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpubSpineRef {

    @Expose
    @SerializedName(value = "idref")
    public String idref;

    public String getIdref() {
        return idref;
    }

    public void setIdref(String idref) {
        this.idref = idref;
    }
}
