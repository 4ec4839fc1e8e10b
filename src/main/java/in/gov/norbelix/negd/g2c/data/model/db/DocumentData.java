/*
 * Describes one document. Fields with @SerializedName (id, name, type, issuer, parent,
 * isDownloaded, uri, mime, size, date, description) map to JSON keys of the same spelling, while
 * documentType, imageUrl, localFilePath, uploadProgress and isUploading have no annotation and use
 * their field names under Gson's default naming. With no constructor declared, Java supplies an
 * empty one. The static encryptUri and decryptUri wrap AesCipher's hex methods and never touch the
 * instance's uri field, so a caller passes a string in and stores the result itself, for example
 * with setUri.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.AesCipher;

public class DocumentData {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("issuer")
    public String issuer;

    @Expose
    @SerializedName("parent")
    public String parent;

    /**
     * Defaults to false and stays false when the key is absent.
     */
    @SerializedName("isDownloaded")
    @Expose
    public boolean isDownloaded;

    @Expose
    @SerializedName("uri")
    public String uri;

    @Expose
    @SerializedName("mime")
    public String mime;

    /**
     * Size is kept as the string received; nothing here parses it or attaches a unit.
     */
    @SerializedName("size")
    @Expose
    public String size;

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    public String documentType;

    @SerializedName("description")
    @Expose
    public String description;

    /**
     * Not read from the annotated keys above; it is a separate field from uri.
     */
    @Expose
    public String imageUrl;

    @Expose
    public String localFilePath;

    /**
     * Progress is a string and is not tied to isUploading below; each must be set on its own.
     */
    @Expose
    public String uploadProgress;

    @Expose
    public boolean isUploading;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getParent() {
        return parent;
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

    // Returns the input unchanged if encryption fails
    public static String encryptUri(String uri) {
        try {
            // Any Exception from AesCipher.encryptHex lands in the catch below, so the caller gets
            // either the encrypted form or its own input back and cannot tell which from the
            // result alone.
            String enc = AesCipher.encryptHex(uri);
            return enc;
        } catch (Exception ex) {
            return uri;
        }
    }

    // Returns the input unchanged if decryption fails
    public static String decryptUri(String uri) {
        try {
            // Same pattern as encryptUri; the catch block is empty and control falls through to
            // the return below, handing back the input.
            String decrypt = AesCipher.decryptHex(uri);
            return decrypt;
        } catch (Exception ex) {

        }
        return uri;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUploadProgress() {
        return uploadProgress;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUploadProgress(String uploadProgress) {
        this.uploadProgress = uploadProgress;
    }
}
