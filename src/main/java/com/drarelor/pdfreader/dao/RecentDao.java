/*
 * Declares the Room queries on recent_table, whose rows pair an id with a file path; getList
 * returns them highest id first, and getObject returns one row of a path.
 */
package com.drarelor.pdfreader.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.drarelor.pdfreader.model.RecentFile;

import java.util.List;

@Dao
public interface RecentDao {
    /**
     * IGNORE skips a row that breaks a constraint instead of throwing; update uses ABORT, which
     * throws.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void add(RecentFile recentFile);
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(RecentFile recentFile);

    @Query("DELETE FROM recent_table WHERE id =? ")
    void delete(int id );

    @Query("SELECT * FROM recent_table WHERE path =? ")
    RecentFile getObject(String path);
    @Query("DELETE FROM recent_table WHERE path =? ")
    void delete(String path );
    @Query("SELECT * FROM recent_table ORDER BY id DESC")
    List<RecentFile> getList();
    @Query("DELETE FROM recent_table")
    void deleteAll();
}
