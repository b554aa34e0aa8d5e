package Decoder;

import java.util.Base64;

/**
 * Stand-in for the Base64 encoder the app imports from package "Decoder": a small working
 * replacement written from the app's calls, handing on to java.util.Base64 (one line, no breaks).
 */
public class BASE64Encoder {

    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
