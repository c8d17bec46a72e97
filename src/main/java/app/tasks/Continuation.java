/*
 * Callback that receives a Task and returns a value, which callers use either as a plain result or
 * as a further Task.
 */
package app.tasks;

public interface Continuation {
    Object then(Task task);
}
