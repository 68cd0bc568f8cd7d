/*
 * Empties the cache directory of the app context depth first, each subdirectory before itself,
 * through one lazily created shared instance; the cache directory itself is kept.
 */
package com.jalmetor.shengchong.utils;

import com.lorveto.common.App;

import java.io.File;

/**
 * Deletes what the app keeps in its cache directory.
 */
public class CacheManager {

    private static CacheManager instance;

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void clearCache() {
        deleteContents(App.getAppContext().getCacheDir());
    }

    private void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when the path is not a readable directory, which ends that branch.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            // Runs after the recursion because a directory can only be deleted once it is empty.
            file.delete();
        }
    }
}
