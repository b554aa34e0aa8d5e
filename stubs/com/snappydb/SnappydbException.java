package com.snappydb;

/**
 * Stand-in for SnappyDB's exception: a small working replacement written from the app's calls.
 * Thrown when the store cannot be opened, a key is missing, or a value cannot be written or read.
 */
public class SnappydbException extends Exception {

    public SnappydbException(String message) {
        super(message);
    }

    public SnappydbException(String message, Throwable cause) {
        super(message, cause);
    }
}
