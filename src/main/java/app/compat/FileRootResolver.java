package app.compat;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileRootResolver {
    public final HashMap roots = new HashMap<>();

    /**
     * Maps a uri path "/root/rest" to a file under the root registered as "root". Throws
     * IllegalArgumentException for an unknown root or an unresolvable path.
     */
    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // The first path segment names the root, the rest is relative to that root
        int separatorIndex = encodedPath.indexOf(47, 1);
        String rootName = Uri.decode(encodedPath.substring(1, separatorIndex));
        String relativePath = Uri.decode(encodedPath.substring(separatorIndex + 1));
        File root = (File) roots.get(rootName);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File resolved = new File(root, relativePath);
        try {
            // The prefix check runs on the canonical path, so ".." segments and links are resolved
            // before it; it ends at a separator, so a sibling named like the root does not pass.
            File canonicalFile = resolved.getCanonicalFile();
            String rootPath = root.getPath();
            if (canonicalFile.getPath().equals(rootPath) || canonicalFile.getPath().startsWith(rootPath + File.separator)) {
                return canonicalFile;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + resolved);
        }
    }
}
