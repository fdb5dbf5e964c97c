/*
 * Room row for recent_table: one file path, whose id stays 0 until insert, when SQLite assigns the
 * next autoincrement value.
 */
package com.drarelor.pdfreader.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "recent_table")
public class RecentFile {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;

    public RecentFile(String path) {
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
