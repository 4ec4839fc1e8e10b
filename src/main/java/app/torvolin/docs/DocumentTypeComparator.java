/*
 * Orders DocumentData entries so that type "dir" comes before type "file", ignoring case. Every
 * other pair compares equal, so a stable sort keeps their existing order.
 */
package app.torvolin.docs;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

import java.util.Comparator;

public class DocumentTypeComparator implements Comparator<DocumentData> {

    // folders ("dir") sort before files
    @Override
    public int compare(DocumentData left, DocumentData right) {
        // A null on either side falls through to the final return and compares equal to anything.
        if (left == null || right == null) {
        } else if (left == right) {
            return 0;
        } else if (left != null && right != null) {
            // Example: types "DIR" and "file" give -1, "File" and "dir" give 1, and two dirs or
            // any null type give 0.
            if (left.getType() != null && right.getType() != null) {
                if (left.getType().equalsIgnoreCase("dir") && right.getType().equalsIgnoreCase("file")) {
                    return -1;
                }
                if (left.getType().equalsIgnoreCase("file") && right.getType().equalsIgnoreCase("dir")) {
                    return 1;
                }
            }
        }
        return 0;
    }
}
