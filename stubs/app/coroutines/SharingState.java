// Stand-in for the kotlinx.coroutines Job a SharedFlowImpl/StateFlowImpl collect frame keeps, under
// an invented name: hands on to the real Job.
package app.coroutines;

public interface SharingState extends kotlinx.coroutines.Job {
}
