/*
 * Room row for search_table: one search text, whose id stays 0 until insert, when SQLite assigns
 * the next autoincrement value.
 */
package com.drarelor.pdfreader.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "search_table")
public class SearchHistory {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String text;

    public SearchHistory(String text) {
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }
}
