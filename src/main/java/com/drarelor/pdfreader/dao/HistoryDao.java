/*
 * Declares the Room queries on search_table: an insert that skips conflicting rows, delete by id
 * or of all rows, and a list with the highest id first.
 */
package com.drarelor.pdfreader.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.drarelor.pdfreader.model.SearchHistory;

import java.util.List;

@Dao
public interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void add(SearchHistory searchHistory);

    @Query("SELECT * FROM search_table ORDER BY id DESC")
    List<SearchHistory> getList();
    @Query("DELETE  FROM search_table WHERE id=?")
    void delete(int id);

    @Query("DELETE  FROM search_table")
    void deleteAll();
}
