/*
 * An empty completion callback type with no methods.
 */
package callback;

public interface CompletionCallback {
}
