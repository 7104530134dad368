package com.google.mlkit.common;

/** Stand-in for ML Kit's MlKitException (ML Kit is served only from Google's Maven): a message and an error code. */
public class MlKitException extends Exception {
    private final int code;

    public MlKitException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
