/*
 * Supplies a value on demand through get().
 */
package di;

public interface Dependency {
    Object get();
}
