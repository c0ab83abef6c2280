/*
 * Loads bytes asynchronously, reports through a ResumeCallback, and names itself.
 */
package loader;

import async.ResumeCallback;

public interface ByteLoader {
    Object loadBytes(ResumeCallback callback);

    String getName();
}
