/*
 * An empty status callback type with no methods.
 */
package callback;

public interface StatusCallback {
}
