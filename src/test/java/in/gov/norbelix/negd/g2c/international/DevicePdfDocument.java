/*
 * Replaces PdfDocument's drawing for tests. startPage hands out a canvas over a fresh white ARGB
 * bitmap of the page's size, and finishPage files that bitmap together with the page's info.
 * writeTo turns the filed pages into a PDF 1.4 file in which each page draws its bitmap, stored as
 * a JPEG, across the whole media box. Calls must come in the order startPage and finishPage per
 * page, then writeTo, then close. A second startPage before finishPage throws, as do writeTo or
 * close with a page open and writeTo after close.
 */
package in.gov.norbelix.negd.g2c.international;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device's PDF writer. Android's PdfDocument draws through a native PDF canvas that
 * Robolectric's native graphics do not include (its document handle stays 0, so startPage
 * throws "document is closed!"). This one gives each page a canvas over a white bitmap of the
 * page's size and writes the pages as a PDF whose page shows that bitmap (a JPEG image).
 */
@Implements(PdfDocument.class)
public class DevicePdfDocument {

    /**
     * Kept in step with drawings: index i of both lists is the i-th finished page, and writeTo
     * pairs them by that index.
     */
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> drawings = new ArrayList<>();
    /**
     * The page now open and its bitmap; both are null between pages, which is what startPage,
     * close and writeTo check for.
     */
    private PdfDocument.Page current;
    private Bitmap currentDrawing;
    /**
     * Set only by close; after it, startPage, finishPage and writeTo throw.
     */
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (current != null) {
            throw new IllegalStateException("Current page not finished!");
        }
        if (pageInfo == null) {
            throw new IllegalArgumentException("page cannot be null");
        }
        // The bitmap has the page's full size and is erased white, so areas left undrawn come out
        // white in the JPEG rather than as the transparent black a new ARGB_8888 bitmap starts
        // with.
        currentDrawing = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        currentDrawing.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(currentDrawing);
        Rect content = pageInfo.getContentRect();
        // Clipping to the content rect and then moving the origin to its top-left corner makes a
        // draw at (0,0) land at the content's corner. For example, content (36,36,576,756) puts
        // (0,0) at pixel (36,36) and cuts off anything outside it.
        canvas.clipRect(content);
        canvas.translate(content.left, content.top);
        // Page's constructor is not public, so it is called reflectively with the canvas and the
        // page info.
        current = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        // Only the page returned by the latest startPage can be finished; a stale or foreign page
        // throws.
        if (page == null || page != current) {
            throw new IllegalStateException("invalid page");
        }
        pages.add(page.getInfo());
        drawings.add(currentDrawing);
        current = null;
        currentDrawing = null;
        // Page's own finish runs last, through reflection since it is not public, after the page
        // and bitmap are filed and the open slot is cleared.
        ReflectionHelpers.callInstanceMethod(page, "finish");
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        // A read-only view over the live list, so pages finished later show up in it too.
        return Collections.unmodifiableList(pages);
    }

    @Implementation
    protected void close() {
        // Closing with an open page throws and leaves closed false; closing twice is allowed.
        if (current != null) {
            throw new IllegalStateException("Current page not finished!");
        }
        closed = true;
    }

    /** A PDF 1.4 file: catalog, page tree, and per page its page object, content and image. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // Writing needs an open document with no page in progress.
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (current != null) {
            throw new IllegalStateException("Current page not finished!");
        }
        // The whole file is built in memory first, because each xref entry needs the byte offset
        // of its object and startxref needs the offset of the table itself.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            // Object numbers are fixed by position: 1 is the catalog, 2 the page tree, and page i
            // takes 3+3i for the page, 4+3i for its content and 5+3i for its image. With two pages
            // the kids read "3 0 R 6 0 R ".
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        for (int i = 0; i < pages.size(); i++) {
            int w = pages.get(i).getPageWidth(), h = pages.get(i).getPageHeight();
            int page = 3 + 3 * i;
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents " + (page + 1)
                    + " 0 R /Resources << /XObject << /Im" + i + " " + (page + 2) + " 0 R >> >> >>");
            // The content stream scales the image's unit square to the page; for a 595x842 first
            // page it is "q 595 0 0 842 0 0 cm /Im0 Do Q".
            byte[] content = String.format(Locale.US, "q %d 0 0 %d 0 0 cm /Im%d Do Q", w, h, i).getBytes(StandardCharsets.US_ASCII);
            stream(pdf, offsets, "<< /Length " + content.length + " >>", content);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Quality 90 JPEG; the image dictionary's /Length is the exact byte count of this
            // output, and DCTDecode tells readers the data is JPEG.
            drawings.get(i).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            stream(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>", jpeg.toByteArray());
        }
        int xref = pdf.size();
        // Entry 0 is the head of the free list, so the table and /Size count one more than the
        // objects: two pages make 8 objects, "0 9" and /Size 9. Each entry is exactly 20 bytes.
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        pdf.writeTo(out);
    }

    /**
     * Records the object's offset before writing it and takes its number from the list's new size,
     * so numbers run 1, 2, 3 in the order objects are written, matching the numbers writeTo
     * assumes.
     */
    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) throws IOException {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void stream(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] data) throws IOException {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + dictionary + "\nstream\n");
        pdf.write(data);
        write(pdf, "\nendstream\nendobj\n");
    }

    /**
     * ISO-8859-1 writes one byte per char, so the stream's size, and with it every recorded
     * offset, equals the character count written.
     */
    private static void write(ByteArrayOutputStream pdf, String text) throws IOException {
        pdf.write(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
