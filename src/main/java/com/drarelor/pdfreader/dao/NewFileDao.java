/*
 * Declares the Room queries on newfile_table, shaped like the favorites DAO: an insert ignoring
 * conflicts, an update aborting on conflict, lookup and delete by path or id, a list with the
 * highest id first, and a full wipe.
 */
package com.drarelor.pdfreader.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.drarelor.pdfreader.model.NewFile;

import java.util.List;

@Dao
public interface NewFileDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void add(NewFile newFile);
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(NewFile newFile);

    @Query("DELETE FROM newfile_table WHERE id =? ")
    void delete(int id );
    @Query("SELECT * FROM newfile_table WHERE path =? ")
    NewFile getObject(String path);
    @Query("DELETE FROM newfile_table WHERE path =? ")
    void delete(String path );
    @Query("SELECT * FROM newfile_table ORDER BY id DESC")
    List<NewFile> getList();
    @Query("DELETE FROM newfile_table")
    void deleteAll();
}
