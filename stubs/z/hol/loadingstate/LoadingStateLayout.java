// Stand-in for z.hol.loadingstate (an outside loading-state view library that no registry serves):
// only its reloading listener, which the project's SwipeRefreshLoadingStateLayout reports to.
package z.hol.loadingstate;

public class LoadingStateLayout {
    /** Reloading listener: a() on a tap on the empty view, b() on a tap on the error view. */
    public interface c {
        void a();

        void b();
    }
}
