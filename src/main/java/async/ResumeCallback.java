package async;

/**
 * Resumed once with the result of suspended work, or with why it failed.
 */
public interface ResumeCallback {
    void resume(Object result);

    void resumeWithException(Throwable error);
}
