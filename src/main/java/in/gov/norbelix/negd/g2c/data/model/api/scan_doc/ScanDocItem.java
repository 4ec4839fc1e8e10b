package in.gov.norbelix.negd.g2c.data.model.api.scan_doc;

import java.io.File;
import java.util.Date;

/**
 * One file of the user's scanner folder, as ScannedDocumentsViewModel lists it: the file itself,
 * its name, the display date ("dd MMM yyyy"), the formatted size, the kind ("pdf", "image" or "")
 * and the raw modification date that the date sort compares.
 */
public class ScanDocItem {

    public String name;
    public String date;
    public String size;
    public String type;
    public File file;
    public Date originalDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Date getOriginalDate() {
        return originalDate;
    }

    public void setOriginalDate(Date originalDate) {
        this.originalDate = originalDate;
    }
}
