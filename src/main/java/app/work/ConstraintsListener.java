/*
 * Callback that receives a list of constraints when they become met or not met.
 */
package app.work;

import java.util.List;

public interface ConstraintsListener {
    void onConstraintsMet(List constraints);
    void onConstraintsNotMet(List constraints);
}
