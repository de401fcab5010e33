// Stand-in for the Volley HTTP library (own small version; see README): the disk cache. It keeps
// each answer's body in a file of the folder it is given, and serves it back while the answer's
// Cache-Control max-age has not run out.
package com.android.volley.toolbox;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiskBasedCache {
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    private final File directory;

    public DiskBasedCache(File directory) {
        this.directory = directory;
    }

    private File fileFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(directory, String.format("%040x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored answer for key while it is fresh, else null. */
    public synchronized HurlStack.Response get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long expires = in.readLong();
            String contentType = in.readUTF();
            byte[] body = in.readAllBytes();
            // A stale entry gives null, whereas Volley returns it with its expiry so that it can
            // be revalidated.
            return System.currentTimeMillis() < expires ? new HurlStack.Response(200, contentType, null, body) : null;
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    public synchronized void put(String key, HurlStack.Response response) {
        long maxAge = 0;
        // Only max-age counts; Expires, no-cache and no-store are ignored, unlike Volley's header
        // parser. Without max-age, expires equals the write time, so the file is never served.
        Matcher matcher = MAX_AGE.matcher(response.cacheControl == null ? "" : response.cacheControl);
        if (matcher.find()) {
            maxAge = Long.parseLong(matcher.group(1));
        }
        // Unlike Volley's cache, this one has no size limit and no pruning.
        directory.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileFor(key)))) {
            out.writeLong(System.currentTimeMillis() + maxAge * 1000);
            out.writeUTF(response.contentType == null ? "" : response.contentType);
            out.write(response.body);
        } catch (IOException e) {
            fileFor(key).delete();
        }
    }
}
