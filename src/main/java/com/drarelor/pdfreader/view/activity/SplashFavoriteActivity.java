/*
 * Runs the SplashActivity launch flow, then resolves the incoming file path and saves it as a
 * favorite unless a stored favorite already has the same path.
 */
package com.drarelor.pdfreader.view.activity;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.model.FavoriteFile;

import java.util.List;

public class SplashFavoriteActivity extends SplashActivity {

    @Override
    protected void initView() {
        super.initView();
        loadPath();
        boolean isExists = false;
        // Any exception while reading or scanning the list is printed and leaves isExists false,
        // so the add below still runs.
        try {
            List<FavoriteFile> listFavoriteFile = App.getInstance().getDatabase().favoriteDao().getList();
            for (int i = 0; i < listFavoriteFile.size(); i++) {
                if (path.equals(listFavoriteFile.get(i).getPath())) {
                    isExists = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isExists)
            App.getInstance().getDatabase().favoriteDao().add(new FavoriteFile(path));
    }
}
