/*
 * Record of one stored content item: content URL, document path and id, user id, date-time, file
 * name, size, format, thumbnail URL, author, type and title, all strings. Each field maps to a
 * JSON key spelled exactly like its name, including the underscores in doc_path and doc_id.
 * Getters and setters only read and write the public fields, so nothing here checks, parses or
 * links values.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NdliData {
    public NdliData() {
    }

    @Expose
    @SerializedName("contentUrl")
    public String contentUrl;

    @Expose
    @SerializedName("doc_path")
    public String doc_path;

    @Expose
    @SerializedName("doc_id")
    public String doc_id;

    /**
     * The key is "userid" in lower case; NotificationData uses "UserId", so the two records do not
     * share a key spelling.
     */
    @Expose
    @SerializedName("userid")
    public String userid;

    /**
     * Kept as a string; no date format is enforced or parsed here.
     */
    @Expose
    @SerializedName("dateTime")
    public String dateTime;

    @Expose
    @SerializedName("fileName")
    public String fileName;

    /**
     * Size is a string with no unit or parsing here, so any numeric use needs conversion first.
     */
    @Expose
    @SerializedName("contentSize")
    public String contentSize;


    @Expose
    @SerializedName("fileFormat")
    public String fileFormat;

    @Expose
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;

    @Expose
    @SerializedName("author")
    public String author;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("fileTitle")
    public String fileTitle;

    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * Accessors for the underscored fields keep the underscore, as getDoc_path and getDoc_id.
     */
    public String getDoc_path() {
        return doc_path;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getUserid() {
        return userid;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentSize() {
        return contentSize;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getAuthor() {
        return author;
    }

    public String getType() {
        return type;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setDoc_path(String doc_path) {
        this.doc_path = doc_path;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setContentSize(String contentSize) {
        this.contentSize = contentSize;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }
}
