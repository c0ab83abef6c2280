/*
 * A pipe exposes a reading source end and a writing target end.
 */
package pipe;

public interface Pipe {
    PipeSource getSource();

    PipeTarget getTarget();
}
