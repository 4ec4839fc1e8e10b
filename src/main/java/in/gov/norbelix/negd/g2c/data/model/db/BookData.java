/*
 * Record of a book for a user: user and book ids, class, category, name, subject, image and
 * language, a download flag, an int id, and a group of c-prefixed strings such as cTitle, cPath
 * and cEpubLink. No field has @SerializedName, so with Gson's default naming each JSON key equals
 * its field name. Most fields have a getter and setter pair that only reads or writes the public
 * field, so nothing here checks or links values.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;

public class BookData {

    public BookData() {
    }

    /**
     * An int, so it is 0 until set; there is no getter or setter for it here, so code reads and
     * writes the public field.
     */
    @Expose
    public int id;
    @Expose
    public String userId;

    @Expose
    public String bookClass;

    /**
     * Defaults to false; its accessors are isDownloaded and setDownloaded, the setter dropping the
     * "is" prefix.
     */
    @Expose
    public boolean isDownloaded;

    @Expose
    public String bookId;

    /**
     * Separate from category further down; setting one leaves the other unchanged.
     */
    @Expose
    public String bookCategory;
    @Expose
    public String bookName;
    @Expose
    public String bookSub;
    @Expose
    public String bookImage;
    @Expose
    public String bookLang;
    /**
     * The c-prefixed fields below are independent strings; nothing in this class fills one from
     * another.
     */
    @Expose
    public String cId;
    @Expose
    public String cNo;
    @Expose
    public String cTitle;
    @Expose
    public String cHashKey;
    @Expose
    public String cClassBook;
    @Expose
    public String cEnmType;
    @Expose
    public String cEnmLay;
    @Expose
    public String cPath;
    @Expose
    public String cEpubLink;
    @Expose
    public String cAllData;
    /**
     * Distinct from bookCategory above, with its own getter and setter.
     */
    @Expose
    public String category;

    public String getBookClass() {
        return bookClass;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookCategory() {
        return bookCategory;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookSub() {
        return bookSub;
    }

    public String getBookImage() {
        return bookImage;
    }

    public String getBookLang() {
        return bookLang;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Accessors for the c-prefixed fields keep the lowercase c right after get or set, as in
     * getcAllData and setcAllData, so callers must use that spelling.
     */
    public String getcAllData() {
        return cAllData;
    }

    public String getcClassBook() {
        return cClassBook;
    }

    public String getcEnmLay() {
        return cEnmLay;
    }

    public String getcEnmType() {
        return cEnmType;
    }

    public String getcEpubLink() {
        return cEpubLink;
    }

    public String getcHashKey() {
        return cHashKey;
    }

    public String getcId() {
        return cId;
    }

    public String getcNo() {
        return cNo;
    }

    public String getcPath() {
        return cPath;
    }

    public String getcTitle() {
        return cTitle;
    }

    public void setBookClass(String bookClass) {
        this.bookClass = bookClass;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookCategory(String bookCategory) {
        this.bookCategory = bookCategory;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookSub(String bookSub) {
        this.bookSub = bookSub;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public void setBookLang(String bookLang) {
        this.bookLang = bookLang;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setcAllData(String cAllData) {
        this.cAllData = cAllData;
    }

    public void setcClassBook(String cClassBook) {
        this.cClassBook = cClassBook;
    }

    public void setcEnmLay(String cEnmLay) {
        this.cEnmLay = cEnmLay;
    }

    public void setcEnmType(String cEnmType) {
        this.cEnmType = cEnmType;
    }

    public void setcEpubLink(String cEpubLink) {
        this.cEpubLink = cEpubLink;
    }

    public void setcHashKey(String cHashKey) {
        this.cHashKey = cHashKey;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public void setcNo(String cNo) {
        this.cNo = cNo;
    }

    public void setcPath(String cPath) {
        this.cPath = cPath;
    }

    public void setcTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    /**
     * userId sits apart from the other accessors but follows the same plain read and write of the
     * public field.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
