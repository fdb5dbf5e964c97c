/*
 * Declares the Room queries on favorite_table: an insert that skips conflicting rows, an update
 * that aborts on conflict, lookup and delete by path or id, a list in descending id order, and a
 * full wipe.
 */
package com.drarelor.pdfreader.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.drarelor.pdfreader.model.FavoriteFile;

import java.util.List;

@Dao
public interface FavoriteDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void add(FavoriteFile favoriteFile);
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(FavoriteFile favoriteFile);

    @Query("DELETE FROM favorite_table WHERE id =? ")
    void delete(int id );

    /**
     * Returns null when no row has this path.
     */
    @Query("SELECT * FROM favorite_table WHERE path =? ")
    FavoriteFile getObject(String path);
    @Query("DELETE FROM favorite_table WHERE path =? ")
    void delete(String path );
    @Query("SELECT * FROM favorite_table ORDER BY id DESC")
    List<FavoriteFile> getList();
    @Query("DELETE FROM favorite_table")
    void deleteAll();
}
