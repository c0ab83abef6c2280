/*
 * Holds one shared configuration instance, DEFAULT, with no fields.
 */
package upload;

public final class UploadConfig {
    public static final UploadConfig DEFAULT = new UploadConfig();
}
