/*
 * Runs FirstActivity's start-up, resolves the incoming file's path, and stores it as a favourite
 * unless a stored favourite has an exactly equal path. Because loadPath keeps a path once it is
 * set, the later loadPath call from the ad step reuses this result.
 */
package com.drarelor.pdfreader.view.activity;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.model.FavoriteFile;

import java.util.List;

public class FirstFavoriteActivity extends FirstActivity {
    @Override
    protected void initView() {
        super.initView();
        loadPath();
        // If the lookup throws, isFavorite stays false, so the file is still added.
        boolean isFavorite = false;
        try {
            List<FavoriteFile> allFavorite = App.getInstance().getDatabase().favoriteDao().getList();
            for (int i = 0; i < allFavorite.size(); i++) {
                if (path.equals(allFavorite.get(i).getPath())) {
                    isFavorite = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isFavorite) {
            App.getInstance().getDatabase().favoriteDao().add(new FavoriteFile(path));
        }
    }
}
