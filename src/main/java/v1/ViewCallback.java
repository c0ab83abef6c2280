/*
 * An interface with no methods, so any class can implement it without adding members.
 */
package v1;

public interface ViewCallback {
}
