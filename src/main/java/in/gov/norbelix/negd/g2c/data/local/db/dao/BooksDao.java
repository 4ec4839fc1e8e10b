/*
 * Declares reads of book and chapter records selected by bookId, chapterId or udId, insertion of
 * one record that returns a Long, and deletion of one chapter that returns an int.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.BookData;

import java.util.List;

public interface BooksDao {

    List<BookData> getUniqueBooksData(String udId);

    List<BookData> getChaptersDataFromBookId(String bookId, String udId);

    List<BookData> getChaptersIdFromBookId(String bookId, String udId);

    BookData getChapterDetailFromChapterId(String bookId, String chapterId);

    Long insertBookData(BookData data);

    List<BookData> getBooksWithUserId(String udid);

    int deleteChapter(String bookId, String chapterId);
}
