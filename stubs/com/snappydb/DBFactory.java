package com.snappydb;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for SnappyDB's factory: a small working replacement written from the app's calls.
 * The served snappydb-lib keeps its data in a native Android library that does not load on the
 * JVM, so each database here is a folder under getFilesDir()/snappydb/ holding one JSON file a key.
 */
public class DBFactory {

    /**
     * Name of the database opened when the caller gives none.
     */
    private static final String DEFAULT_DB_NAME = "snappydb";

    private DBFactory() {
    }

    /**
     * Opens the app's default database.
     */
    public static DB open(Context context) throws SnappydbException {
        return open(context, DEFAULT_DB_NAME);
    }

    /**
     * Opens (creating when needed) the database of the given name.
     */
    public static DB open(Context context, String dbName) throws SnappydbException {
        if (context == null) {
            throw new SnappydbException("Context must not be null");
        }
        if (dbName == null || dbName.isEmpty()) {
            throw new SnappydbException("Database name must not be empty");
        }
        File dir = new File(new File(context.getFilesDir(), "snappydb"), dbName);
        try {
            // safe when two threads open a new database at once (File.mkdirs fails for one of them)
            Files.createDirectories(dir.toPath());
        } catch (IOException e) {
            throw new SnappydbException("Could not open database " + dbName + " in " + dir, e);
        }
        return new DB(dir);
    }
}
