/*
 * Room row for favorite_table: one file path, whose id stays 0 until insert, when SQLite assigns
 * the next autoincrement value.
 */
package com.drarelor.pdfreader.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "favorite_table")
public class FavoriteFile {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;

    public FavoriteFile(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }
}
