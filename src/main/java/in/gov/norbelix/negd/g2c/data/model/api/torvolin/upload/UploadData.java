/*
 * Payload of the upload reply, decoded from "pd": six strings "path", "uri", "mime", "size",
 * "date" and "parent", each exposed by a getter and none by a setter. Size and date arrive as text
 * and are not parsed here, so callers convert them as needed.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadData {

    @SerializedName("path")
    @Expose
    public String path;

    @SerializedName("uri")
    @Expose
    public String uri;

    @SerializedName("mime")
    @Expose
    public String mime;

    @SerializedName("size")
    @Expose
    public String size;

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("parent")
    @Expose
    public String parent;

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getMime() {
        return mime;
    }

    public String getSize() {
        return size;
    }

    public String getDate() {
        return date;
    }

    public String getParent() {
        return parent;
    }
}
