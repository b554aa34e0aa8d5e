package com.snappydb;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for SnappyDB's key-value store: a small working replacement written from the app's
 * calls. Every key is a file "<url-encoded key>.json" in the database folder, holding the value
 * as JSON written by Gson, so a value put by one screen is read back by another.
 */
public class DB {

    private static final String SUFFIX = ".json";
    /**
     * All handles, on any thread, read and write the files under this one lock.
     */
    private static final Object LOCK = new Object();

    private final File dir;
    private final Gson gson = new Gson();
    private boolean closed;

    DB(File dir) {
        this.dir = dir;
    }

    /**
     * Stores value under key as JSON. A String is kept as a JSON string, any other object as its
     * Gson form.
     */
    public void put(String key, Object value) throws SnappydbException {
        checkKey(key);
        if (value == null) {
            throw new SnappydbException("Value must not be null");
        }
        String json;
        try {
            json = gson.toJson(value);
        } catch (RuntimeException e) {
            throw new SnappydbException("Could not serialize the value of " + key, e);
        }
        File file = fileOf(key);
        File tmp = new File(dir, file.getName() + ".tmp");
        synchronized (LOCK) {
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new SnappydbException("Could not write " + key, e);
            }
            if (file.exists() && !file.delete() || !tmp.renameTo(file)) {
                tmp.delete();
                throw new SnappydbException("Could not write " + key);
            }
        }
    }

    /**
     * Returns the String stored under key; a value stored as an object comes back as its JSON.
     * A missing key throws.
     */
    public String get(String key) throws SnappydbException {
        String json = read(key);
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonNull()) {
                return null;
            }
            if (element.isJsonPrimitive()) {
                return element.getAsString();
            }
            return json;
        } catch (JsonSyntaxException e) {
            throw new SnappydbException("Could not read " + key, e);
        }
    }

    /**
     * Returns the value stored under key as an object of the given class. A missing key throws.
     */
    public <T> T getObject(String key, Class<T> className) throws SnappydbException {
        String json = read(key);
        try {
            return gson.fromJson(json, className);
        } catch (RuntimeException e) {
            throw new SnappydbException("Could not read " + key + " as " + className.getName(), e);
        }
    }

    /**
     * Removes key and its value; removing a missing key does nothing.
     */
    public void del(String key) throws SnappydbException {
        checkKey(key);
        File file = fileOf(key);
        synchronized (LOCK) {
            if (file.exists() && !file.delete()) {
                throw new SnappydbException("Could not delete " + key);
            }
        }
    }

    /**
     * Counts the stored keys that start with prefix.
     */
    public int countKeys(String prefix) throws SnappydbException {
        checkOpen();
        if (prefix == null) {
            throw new SnappydbException("Prefix must not be null");
        }
        int count = 0;
        synchronized (LOCK) {
            String[] names = dir.list();
            if (names == null) {
                return 0;
            }
            for (String name : names) {
                if (name.endsWith(SUFFIX)) {
                    String key = decode(name.substring(0, name.length() - SUFFIX.length()));
                    if (key.startsWith(prefix)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Closes this handle; later calls on it throw. The stored values stay.
     */
    public void close() throws SnappydbException {
        checkOpen();
        closed = true;
    }

    private String read(String key) throws SnappydbException {
        checkKey(key);
        File file = fileOf(key);
        synchronized (LOCK) {
            if (!file.isFile()) {
                throw new SnappydbException("Failed to get a String: NotFound: " + key);
            }
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new SnappydbException("Could not read " + key, e);
            }
        }
    }

    private void checkKey(String key) throws SnappydbException {
        checkOpen();
        if (key == null || key.isEmpty()) {
            throw new SnappydbException("Key must not be empty");
        }
    }

    private void checkOpen() throws SnappydbException {
        if (closed) {
            throw new SnappydbException("Database is closed");
        }
    }

    private File fileOf(String key) {
        try {
            return new File(dir, URLEncoder.encode(key, "UTF-8") + SUFFIX);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String name) {
        try {
            return URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return name;
        }
    }
}
